/*
 * Tests the points task centre: its point and sign-in totals, its month of sign-in days, its task
 * rows, and where each task's button leads. taskCentre logs in user 1001, builds the screen, and
 * waits until six tasks and a point total have loaded. The task extension then finds a row by its
 * displayed name. Three top-level helpers read list contents in different ways. rows lays out a
 * RecyclerView at a fixed size and returns only its attached children. bound has the adapter
 * create and bind a fresh holder for every position, so it reaches every item regardless of
 * layout. Two tests edit the backend seed before opening the screen, so the screen loads the
 * changed task.
 */
package com.brivoro.sportsguide.integral.ui.activity

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralaro.androidbaseframemvvm.common.logIn
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.integral.R
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.MainHomeActivity
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.brivoro.sportsguide.web.ui.activity.WebH5Activity
import com.mob.MobSDK
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The list's rows, laid out. */
fun rows(list: RecyclerView): List<View> {
    // A measure spec of 0 is UNSPECIFIED with no size; the layout that follows gives the list a
    // 1080 × 6000 px area in which to place its children.
    list.measure(0, 0)
    list.layout(0, 0, 1080, 6000)
    // childCount counts only attached children, so rows beyond the 6000 px area are not returned.
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** Every row of the list, each made and bound by its adapter. */
@Suppress("UNCHECKED_CAST")
fun bound(list: RecyclerView): List<View> {
    // The unchecked cast lets createViewHolder and bindViewHolder accept a holder of any type.
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    // Each position gets its own new holder, never attached to the list or recycled, so no row's
    // state leaks into another's.
    return (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }.itemView }
}

/**
 * Fails with a NullPointerException when the view has no child with that id.
 */
fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

@RunWith(RobolectricTestRunner::class)
class IntegralTaskActivityTest {

    @get:Rule
    val server = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    /** Opens the task centre logged in as user 1001, as the H5 pages' goToIntegral does, and waits for its tasks. */
    private fun taskCentre(): IntegralTaskActivity {
        server.logIn()
        restartARouter()
        val activity = Robolectric.buildActivity(IntegralTaskActivity::class.java).setup().get()
        val tasks = activity.findViewById<RecyclerView>(R.id.integral_recycle_task)
        // Both conditions are needed: the task list and the point total arrive separately.
        waitFor { tasks.adapter!!.itemCount == 6 && activity.text(R.id.integral_text_num).isNotEmpty() }
        return activity
    }

    /** The row of the task named [name] in the task list. */
    private fun IntegralTaskActivity.task(name: String): View =
        bound(findViewById(R.id.integral_recycle_task)).single { it.text(R.id.integral_text_task_name) == name }

    @Test
    fun theTaskCentreShowsPointsSignInDaysAndTasks() {
        val activity = taskCentre()
        // Earned 5+5+5+5+10, spent 8; signed in today and the two days before (not three days ago).
        assertEquals("22", activity.text(R.id.integral_text_num))
        // Today's earnings are the single 5-point sign-in.
        assertEquals("5积分", activity.text(R.id.integral_text_today_num))
        assertEquals("3", activity.text(R.id.integral_text_sign_num))
        assertEquals("已连续签到3天", activity.text(R.id.sporty_text_run_btn))
        val days = activity.findViewById<RecyclerView>(R.id.integral_recycle_sign)
        // One day cell per day of the current month: 31 in January, 28 or 29 in February.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), days.adapter!!.itemCount)
        // Day cells start at index 0, so the 15th is at index 14.
        val today = bound(days)[Calendar.getInstance()[Calendar.DAY_OF_MONTH] - 1]
        assertEquals(View.VISIBLE, today.findViewById<View>(R.id.integral_image_sign).visibility)
        // Today's sign-in is done; joining an activity is not.
        assertEquals("已完成", activity.task("每日签到").text(R.id.integral_text_btn_status))
        assertEquals("0/2次", activity.task("参加活动").text(R.id.integral_text_progress))
    }

    @Test
    fun aTasksButtonOpensItsPageAndADoneTaskNothing() {
        val activity = taskCentre()
        activity.task("每日签到").findViewById<View>(R.id.integral_text_btn_status).performClick()
        // Pressing a done task's button must leave the screen open and start nothing.
        assertEquals(false, activity.isFinishing)
        activity.task("创建活动").findViewById<View>(R.id.integral_text_btn_status).performClick()
        // The create-event task starts its screen from the activity, so it is read from the
        // activity's shadow.
        assertEquals(IntegralCreateAnEventActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.task("邀请好友注册").findViewById<View>(R.id.integral_text_btn_status).performClick()
        // The invite page is read from the application's shadow, so it is started through the
        // application context.
        val page: Intent = shadowOf(app).nextStartedActivity
        assertEquals(WebH5Activity::class.java.name, page.component!!.className)
        // The page's URL carries the logged-in user's id as its uid parameter.
        assertEquals("https://h5.app.example/apph5/index.html#/pages/guideShare/index?uid=1001", page.getStringExtra("url"))
    }

    @Test
    fun aTaskWithNoDailyLimitOpensItsPage() {
        // The seed is edited before taskCentre loads it, so the invite task arrives with a daily
        // limit of 0.
        server.backend.seed("integral").getAsJsonArray("tasks").map { it.asJsonObject }
            .single { it.get("name").asString == "邀请好友注册" }.addProperty("dayLimit", 0)
        val activity = taskCentre()
        activity.task("邀请好友注册").findViewById<View>(R.id.integral_text_btn_status).performClick()
        // Safe calls turn a page that is not started into an assertion failure rather than a
        // NullPointerException.
        assertEquals(WebH5Activity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun aRowReusedFromADoneTaskShowsTheNextTaskUndone() {
        server.backend.seed("integral").getAsJsonArray("tasks").map { it.asJsonObject }
            .single { it.get("name").asString == "邀请好友注册" }.addProperty("dayLimit", 0)
        val list = taskCentre().findViewById<RecyclerView>(R.id.integral_recycle_task)
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val names = bound(list).map { it.text(R.id.integral_text_task_name) }
        // As on a scroll: the holder of the done sign-in is bound to an undone task, then to one with no limit.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(0))
        for (next in listOf("参加活动", "邀请好友注册")) {
            // The done sign-in is bound again on each pass, so each next task starts from the done
            // row's text, colour and background.
            adapter.bindViewHolder(holder, names.indexOf("每日签到"))
            adapter.bindViewHolder(holder, names.indexOf(next))
            val status = holder.itemView.findViewById<TextView>(R.id.integral_text_btn_status)
            assertEquals("去完成", status.text.toString())
            // A row left with the done row's colour or background would fail these checks even if
            // its text were reset.
            assertEquals(app.getColor(R.color.common_text_white), status.currentTextColor)
            assertEquals(true, status.background is GradientDrawable)
        }
    }

    @Test
    fun theCommunityTaskClosesTheCentreOnTheCommunityTab() {
        // MobSDK is initialised before MainHomeActivity is built.
        MobSDK.init(app, "key", "secret") // as after the consent
        // The home screen exists before the task centre opens, so it is there to switch to the
        // community tab.
        val home = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
        val activity = taskCentre()
        activity.task("社区发帖").findViewById<View>(R.id.integral_text_btn_status).performClick()
        assertEquals(true, activity.isFinishing)
        // Moves the main looper's clock ahead by 200 ms so work the click posted with a delay can
        // run.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        waitFor { home.supportFragmentManager.findFragmentByTag("SportyCommunityFragment")?.let { it.isAdded && !it.isHidden } == true }
    }

    @Test
    fun theNumberOpensThePointsHistoryNewestFirst() {
        val activity = taskCentre()
        activity.findViewById<View>(R.id.integral_line_num).performClick()
        // The intent started by the total's row is used to build the history screen, so it
        // receives the same extras.
        val intent = shadowOf(activity).nextStartedActivity
        val history = Robolectric.buildActivity(IntegralPointsDetailsActivity::class.java, intent).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.integral_recycle)
        // The wait for six records comes first; the next wait then holds until the header's total
        // is bound.
        waitFor { list.adapter!!.itemCount == 6 }
        // 30 is the earned total from the task centre's records, 5 + 5 + 5 + 5 + 10.
        waitFor { bound(list)[0].text(R.id.integral_text_get_num) == "30" }
        val rows = bound(list)
        assertEquals(" 已使用 8", rows[0].text(R.id.integral_text_use_num))
        // Today's sign-in first; the towel bought yesterday is spent.
        assertEquals(listOf("每日签到", "+", "5积分"), listOf(rows[0].text(R.id.integral_text_task_name),
            rows[0].text(R.id.integral_text_task_type), rows[0].text(R.id.integral_text_task_score)))
        // Exactly one record has the towel's name, and as spending it shows a minus sign.
        assertEquals("-", rows.single { it.text(R.id.integral_text_task_name) == "兑换运动毛巾" }.text(R.id.integral_text_task_type))
    }
}
