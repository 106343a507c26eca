/*
 * Tests the live-class list and the screens it leads to. Covered are the rows' status and counts,
 * joining a live class into a RoomKit room, enrolment with ID-number checks, the join tab's lookup
 * by room number, and the password screen. homeScreen opens the list through its ARouter route and
 * builds the activity from the intent that was started, returning the controller so that one test
 * can recreate it. enrol takes user 1001 through the enrolment screen for a given room. setUp
 * clears the toast helper's remembered text before each test, and tearDown calls leaveRoom after
 * each test, whether or not a room was joined.
 */
package com.brivoro.sportsguide.live.ui.activity

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.live.R
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.click
import com.brivoro.sportsguide.main.ui.activity.text
import com.brivoro.sportsguide.main.ui.activity.type
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.luck.picture.lib.utils.ToastUtils
import im.zego.roomkit.activity.RoomKitRoomActivity
import im.zego.roomkitcore.common.AppGlobals
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LiveHomeActivityTest {

    @get:Rule
    val server = BackendRule()

    @Before
    fun setUp() {
        server.liveReady()
        // The app's toasts go through PictureSelector's ToastUtils, which drops a text repeating
        // the last one within a second: a test right after another that failed a join would lose its toast.
        ToastUtils::class.java.getDeclaredField("mLastText").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Runs after every test, including those that never join a room.
     */
    @After
    fun tearDown() = leaveRoom()

    /** Opens the class list by its route, as the home page's live icon does. */
    private fun home(): LiveHomeActivity = homeScreen().get()

    private fun homeScreen(): ActivityController<LiveHomeActivity> {
        restartARouter()
        // The route starts the activity from the application, so the intent is taken from the
        // application's shadow and carries whatever extras the route set.
        ARouter.getInstance().build("/module_live/LiveHomeActivity").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(LiveHomeActivity::class.java, intent).setup()
    }

    @Test
    fun recreatedOnTheEnrolledPageItShowsTheClassListAlone() {
        val screen = homeScreen()
        screen.get().click(R.id.live_line_join)
        screen.get().shown("LiveJoinFragment")
        val activity = screen.recreate().get()
        activity.shown("LiveAllFragment")
        // Only fragments that have a view and are not hidden count as shown; the class-list
        // fragment must be the only one.
        val shown = activity.supportFragmentManager.fragments.filter { it.view != null && !it.isHidden }
        assertEquals(listOf("LiveAllFragment"), shown.map { it.tag })
    }

    @Test
    fun theListShowsTheClassesLiveFirst() {
        val activity = home()
        val live = activity.row(R.id.live_recycle_home, 0)
        assertEquals("直播中", live.findViewById<TextView>(R.id.live_text_status).text.toString())
        // The title is compared with the full-width spaces it is displayed with.
        assertEquals("　　　  晨跑热身直播课", live.findViewById<TextView>(R.id.live_text_title).text.toString())
        assertEquals("房间号 880001", live.findViewById<TextView>(R.id.live_text_room).text.toString())
        assertEquals("36人正在观看", live.findViewById<TextView>(R.id.live_text_peoples).text.toString())
        // A class that needs enrolment shows its enrolled count; a cancelled one can't be opened.
        val enrol = activity.row(R.id.live_recycle_home, 1)
        assertEquals("0人已报名", enrol.findViewById<TextView>(R.id.live_text_peoples).text.toString())
        // The fifth row is the cancelled class; pressing it only shows a toast.
        activity.row(R.id.live_recycle_home, 4).performClick()
        assertEquals("直播已取消", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLiveClassJoinsTheVideoRoom() {
        val activity = home()
        activity.row(R.id.live_recycle_home, 0).performClick()
        // The app asks its backend for the room's token and runs RoomKit's join, which opens the room.
        next(activity, RoomKitRoomActivity::class.java)
        // RoomKit was asked to attend that room as user 1001 of product 1669, with the backend's token.
        val attend = AppGlobals.attendSetting
        // Four values in one list, so a mismatch shows all of them; the 32 is the length of the
        // token RoomKit received.
        assertEquals(listOf("880001", 1001L, 1669, 32), listOf(attend.roomID, attend.userID, attend.pid, attend.sdkToken.length))
    }

    @Test
    fun aClassThatNeedsEnrolmentIsEnrolledAndShowsItsPassword() {
        val list = home()
        list.row(R.id.live_recycle_home, 1).performClick()
        val report = next(list, LiveReportActivity::class.java)
        report.type(R.id.live_edit_name, "周晨")
        report.type(R.id.live_edit_id_card, "51010419900101123")
        report.click(R.id.sporty_text_run_btn)
        waitFor { ShadowToast.getTextOfLatestToast() == "身份证号格式不正确" }
        report.type(R.id.live_edit_id_card, "510104199001011234")
        report.click(R.id.sporty_text_run_btn)
        val info = next(report, LiveReportInfoActivity::class.java)
        waitFor { info.text(R.id.live_code_edit) == "246810" }
        assertEquals("篮球基础训练营", info.text(R.id.live_text_room))
        assertEquals("直播中", info.text(R.id.live_text_status))
        assertEquals("60分钟", info.text(R.id.live_text_interval))
    }

    @Test
    fun theJoinTabFindsAClassByItsRoomNumber() {
        val activity = home()
        activity.click(R.id.live_line_join)
        val view = activity.shown("LiveJoinFragment")
        view.findViewById<TextView>(R.id.sporty_text_run_btn).performClick()
        // Pressing join with no room number shows a toast and starts nothing.
        assertEquals("请输入房间号", ShadowToast.getTextOfLatestToast())
        // The fields are set directly on the join fragment's views.
        view.findViewById<TextView>(R.id.live_edit_room_id).text = "880003"
        view.findViewById<TextView>(R.id.live_edit_name).text = "周晨"
        view.findViewById<TextView>(R.id.sporty_text_run_btn).performClick()
        // 880003 starts tomorrow and user 1001 is enrolled: its enrolment opens.
        val info = next(activity, LiveReportInfoActivity::class.java)
        waitFor { info.text(R.id.live_code_edit) == "135790" }
        assertEquals("未开始", info.text(R.id.live_text_status))
    }

    @Test
    fun anEnrolledClassJoinsWithItsPassword() {
        val list = home()
        list.click(R.id.live_line_join)
        val join = list.shown("LiveJoinFragment")
        // 880002 is live; once enrolled, joining it asks for the room password.
        enrol("880002")
        join.findViewById<TextView>(R.id.live_edit_room_id).text = "880002"
        join.findViewById<TextView>(R.id.live_edit_name).text = "周晨"
        join.findViewById<TextView>(R.id.sporty_text_run_btn).performClick()
        val pwd = next(list, LiveInputPwdRoomActivity::class.java)
        assertEquals("房间号：880002", pwd.text(R.id.live_text_room_num))
        // Five digits is rejected for length, 111111 is refused as wrong, and 246810 is accepted.
        pwd.type(R.id.et_input, "12345")
        pwd.click(R.id.sporty_text_run_btn)
        assertEquals("请输入6位房间密码", ShadowToast.getTextOfLatestToast())
        pwd.type(R.id.et_input, "111111")
        pwd.click(R.id.sporty_text_run_btn)
        waitFor { ShadowToast.getTextOfLatestToast() == "房间密码错误" }
        pwd.type(R.id.et_input, "246810")
        pwd.click(R.id.sporty_text_run_btn)
        next(pwd, RoomKitRoomActivity::class.java)
        // The room is joined under the enrolled name.
        assertEquals("周晨", AppGlobals.attendSetting.userName)
    }

    /** Enrols user 1001 in a class through the app's enrolment screen. */
    private fun enrol(roomId: String) {
        // The enrolment screen is built directly with the room id as its "roomId" extra, rather
        // than reached from the list.
        val report = Robolectric.buildActivity(LiveReportActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), LiveReportActivity::class.java).putExtra("roomId", roomId)).setup().get()
        report.type(R.id.live_edit_name, "周晨")
        report.type(R.id.live_edit_id_card, "510104199001011234")
        report.click(R.id.sporty_text_run_btn)
        // A successful enrolment finishes the screen.
        waitFor { report.isFinishing }
        // It goes on to the enrolment's screen.
        assertEquals(LiveReportInfoActivity::class.java.name, shadowOf(report).nextStartedActivity.component!!.className)
    }
}
