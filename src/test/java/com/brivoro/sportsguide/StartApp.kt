/*
 * Boots the app the way a phone launch would under Robolectric with native graphics, and follows
 * every activity it starts. It then renders the last screen, plus any dialog still showing, into a
 * PNG and prints the visible texts. Control runs through start: launch builds each activity from
 * its intent, the loop ticks the main looper, draw overlays the dialog, and texts walks the view
 * tree.
 */
package com.brivoro.sportsguide

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (tools/start.sh), not a test: runs the app as a phone would, from the
 * manifest's Application and LAUNCHER activity, with the backend stand-in running; follows the
 * activities it starts for `start.seconds`, then saves the screen to target/screen.png and prints
 * the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // MAIN_URL is set to the backend started here before any activity is launched. The backend
        // is stopped at the end.
        val backend = Backend.start()
        System.setProperty("MAIN_URL", backend.url())
        val app = RuntimeEnvironment.getApplication()
        // The launch intent names the manifest's LAUNCHER activity. The !! throws if the package
        // declares none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = launch(launch.component!!.className, launch)
        // Runs start.seconds times 10 steps of 100 ms. The default of 4 gives 40 steps, about four
        // seconds of looper time and four of real time.
        repeat(System.getProperty("start.seconds", "4").toInt() * 10) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // The real sleep gives work on other threads, such as the app's requests, time to
            // finish between looper ticks.
            Thread.sleep(100)
            val next = shadowOf(app).nextStartedActivity
            // Each newly started activity replaces activity, so the picture and the texts come
            // from the last one. Earlier activities are left as they are.
            if (next?.component != null) activity = launch(next.component!!.className, next)
        }
        // A dialog that was shown and then dismissed is ignored.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view has a zero width
        // or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        if (dialog != null) draw(dialog, canvas)
        val out = File(System.getProperty("start.png", "target/screen.png"))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Prints a line such as "screen: A + D, picture: /abs/target/screen.png". The " + D" part
        // appears only when a dialog is drawn.
        println("screen: ${activity.javaClass.name}${dialog?.let { " + " + it.javaClass.name } ?: ""}, picture: ${out.absolutePath}")
        (listOf(root) + listOfNotNull(dialog?.window?.decorView)).forEach { texts(it) }
        // Runs only if nothing above threw.
        backend.stop()
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(name: String, intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()

    private fun draw(dialog: Dialog, canvas: Canvas) {
        val view = dialog.window!!.decorView
        // Dims the whole screen with black at alpha 120 of 255 before the dialog is drawn on top.
        canvas.drawColor(Color.argb(120, 0, 0, 0))
        canvas.save()
        // Centres the dialog. For example, a 1080-pixel-wide canvas and an 800-pixel-wide dialog
        // shift it right by 140. Integer division drops any half pixel.
        canvas.translate(((canvas.width - view.width) / 2).toFloat(), ((canvas.height - view.height) / 2).toFloat())
        view.draw(canvas)
        // Undoes the translation so the canvas is left as it was.
        canvas.restore()
    }

    private fun texts(view: View) {
        // isShown is false if this view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("text: ${view.text}")
        // Depth-first, in child order, so texts print top to bottom as the layout declares them.
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }
}
