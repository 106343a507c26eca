package com.brivoro.sportsguide.live.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bralaro.androidbaseframemvvm.base.BaseApplication
import com.bralaro.androidbaseframemvvm.common.logIn
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.waitFor
import im.zego.roomkit.service.ZegoRoomKit
import im.zego.roomkitcore.service.ZegoInitConfig
import im.zego.roomkitcore.service.ZegoLeaveRoomCommand
import im.zego.roomkitcore.service.ZegoLeaveRoomType
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Logs user 1001 in and starts the video room kit as CommonApplication.initLive does. */
fun BackendRule.liveReady() {
    logIn()
    // The kit starts on the test's application; its init callback is ignored.
    ZegoRoomKit.init(ZegoInitConfig().apply { secretID = 0L }, {}, BaseApplication.application)
}

/**
 * Leaves the video room a test joined, as the room's leave does, while the test's application is
 * still there: RoomKit keeps its room (and the receivers it registered) from one test to the next.
 */
fun leaveRoom() {
    // With no current room there is nothing to leave.
    if (ZegoRoomKit.getInRoomService().currentRoomInfo == null) return
    var left = false
    // Leaving is asynchronous, so this waits for its callback.
    ZegoRoomKit.getInRoomService().leaveRoom(ZegoLeaveRoomCommand(ZegoLeaveRoomType.LEAVE)) { left = true }
    waitFor { left }
}

/** The rows of a list, laid out on a tall screen so that every row is bound. */
fun RecyclerView.rows(): List<View> {
    var rows: List<View?> = emptyList()
    waitFor {
        // An exact 1080×20000 size lays every row out. The wait repeats, because rows added after
        // data arrives have no holder until the next layout.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        rows = (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)?.itemView }
        rows.all { it != null }
    }
    return rows.map { it!! }
}

/** The row at [position] of a list, once it is there. */
fun Activity.row(list: Int, position: Int): View {
    // A list not yet inflated counts as empty. The wait ends once the list holds more than
    // position items.
    waitFor { (findViewById<RecyclerView>(list)?.adapter?.itemCount ?: 0) > position }
    return findViewById<RecyclerView>(list).rows()[position]
}

/** The fragment shown under [tag], once its switch has run. */
fun AppCompatActivity.shown(tag: String): View {
    // The view must exist as well, so requireView() below cannot throw.
    waitFor { supportFragmentManager.findFragmentByTag(tag)?.let { it.isAdded && !it.isHidden && it.view != null } == true }
    return supportFragmentManager.findFragmentByTag(tag)!!.requireView()
}

/** Starts the screen that [from] opened next, with its intent. */
fun <T : Activity> next(from: Activity, type: Class<T>): T {
    var intent: Intent? = null
    waitFor {
        // nextStartedActivity removes what it returns, so this polls until a start appears.
        intent = shadowOf(from).nextStartedActivity
        intent != null
    }
    // Fails with the component that was actually opened.
    check(intent!!.component!!.className == type.name) { "opened ${intent!!.component}" }
    return Robolectric.buildActivity(type, intent).setup().get()
}
