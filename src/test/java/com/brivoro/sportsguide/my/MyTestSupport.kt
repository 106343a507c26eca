package com.brivoro.sportsguide.my

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseMessageDialog
import com.brivoro.sportsguide.main.ui.activity.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The screen the app asked to start last, skipping those started before it. */
fun lastStarted(): Intent? {
    var last: Intent? = null
    // This drains the queue, and each read removes one intent. Earlier intents are lost, and a
    // second call with nothing new started returns null.
    while (true) last = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return last
}

/** Starts [intent]'s screen as the system would. */
fun <T : Activity> open(type: Class<T>, intent: Intent?): T = Robolectric.buildActivity(type, intent).setup().get()

/** The view [id] in any window shown now (popups included). */
fun <T : View> shown(id: Int): T = WindowManagerGlobal.getInstance().let { g ->
    g.viewRootNames.reversed().firstNotNullOf { g.getRootView(it).findViewById<T>(id) }
}

/** The row [position] of the list once it is laid out (the next frames run). */
fun RecyclerView.row(position: Int): View {
    // Each pass advances the looper 20 ms so posted layout frames run until the holder exists.
    waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The texts of the view [id] in each row of the list. */
fun RecyclerView.texts(id: Int) = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id)?.text.toString() }

/** Taps the row [position] of the list, or its view [child]. */
fun RecyclerView.clickRow(position: Int, child: Int = View.NO_ID) =
    row(position).let { if (child == View.NO_ID) it else it.findViewById(child) }.performClick()

/** Presses a button of the message dialog the screen shows: the right-hand one, or the left. */
fun FragmentActivity.confirm(right: Boolean = true) {
    // Idling first lets a just-posted dialog be added before the search.
    ShadowLooper.idleMainLooper()
    waitFor { supportFragmentManager.fragments.any { it is BaseMessageDialog } }
    // last picks the newest message dialog when several are stacked.
    val dialog = supportFragmentManager.fragments.last { it is BaseMessageDialog } as BaseMessageDialog
    dialog.requireView().findViewById<View>(if (right) R.id.common_text_ok else R.id.common_text_cancel).performClick()
}

/** The screen's own view model (the one its `by viewModels()` made). */
inline fun <reified VM : ViewModel> ComponentActivity.vm(): VM = ViewModelProvider(this)[VM::class.java]
