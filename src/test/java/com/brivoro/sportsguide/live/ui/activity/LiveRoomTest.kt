/*
 * Tests the RoomKit video room of live class 880001, joined from the class list as a user would
 * join it. room() opens the list by its route, presses the first row, takes the started room
 * activity and waits until the chat shows the join message. It also keeps the list in a field,
 * which a later test reads again. ZegoRoomServer acts on the room from outside, making members
 * speak, join or leave. Shared helpers walk the view tree: texts collects shown words, tap presses
 * the control showing a word, and dialog captures whatever dialog an action shows. Several tests
 * build RoomKit classes directly to check single behaviours: TencentIMClient,
 * MemberSettingPopWindow and ZegoPermission.
 */
package com.brivoro.sportsguide.live.ui.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.restartARouter
import com.brivoro.sportsguide.live.R
import com.brivoro.sportsguide.main.ui.activity.BackendRule
import com.brivoro.sportsguide.main.ui.activity.waitFor
import com.luck.picture.lib.utils.ToastUtils
import im.zego.roomkit.activity.RoomKitRoomActivity
import im.zego.roomkit.activity.RoomKitRoomFragment
import im.zego.roomkit.customjsonui.CustomViewConstructor
import im.zego.roomkit.im.ZegoIMAdapter
import im.zego.roomkit.im.ZegoIMView
import im.zego.roomkit.memberswindow.MemberSettingPopWindow
import im.zego.roomkit.service.ZegoRoomKit
import im.zego.roomkit.widget.dialog.ZegoCheckBoxDialog
import im.zego.roomkitcore.chat.messagemodel.ChatMessageModel
import im.zego.roomkitcore.chatcontroller.TencentIMClient
import im.zego.roomkitcore.permissions.api.ZegoPermission
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.callback.IExecuteCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import zegoroom.ZegoRoomServer
import im.zego.roomkit.R as Room

/** The video room of a live class, joined from the class list with the room service's stand-in behind the gateway. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {

    @get:Rule
    val server = BackendRule()

    /**
     * Set by room(); a test that never calls room() must not read it.
     */
    private lateinit var list: LiveHomeActivity

    @Before
    fun setUp() {
        server.liveReady()
        // The home tab keeps the user's nick name, which the class list joins under.
        SpUtils.put("USER_NAME", "晨跑的小周")
        // Clears the toast helper's last text, as in the class-list tests, so a toast repeated
        // from a previous test still shows.
        ToastUtils::class.java.getDeclaredField("mLastText").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Runs after every test, including the one that never joins a room.
     */
    @After
    fun tearDown() = leaveRoom()

    /** Joins the live class 880001 from the class list, as the user does, and opens the room. */
    private fun room(): RoomKitRoomActivity {
        restartARouter()
        ARouter.getInstance().build("/module_live/LiveHomeActivity").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        list = Robolectric.buildActivity(LiveHomeActivity::class.java, intent).setup().get()
        list.row(R.id.live_recycle_home, 0).performClick()
        val room = next(list, RoomKitRoomActivity::class.java)
        // The room counts as joined once any chat message ends with the joined suffix.
        waitFor { room.texts(Room.id.roomkit_view_message_view).any { it.endsWith("加入了课堂") } }
        return room
    }

    @Test
    fun aLiveClassOpensItsRoom() {
        val room = room()
        // The top bar's words in view order: leave, more, then the class name.
        assertEquals(listOf("离开", "更多", "晨跑热身直播课"), room.texts(Room.id.roomkit_view_top_bar))
        assertEquals(listOf("晨跑的小周加入了课堂"), room.texts(Room.id.roomkit_view_message_view).takeLast(1))
        // The teacher is in the class with the attendee (2); the attendee has no camera, mic or share button.
        assertEquals(listOf("聊天", "成员", "2"), room.texts(Room.id.roomkit_view_bottom_bar))
    }

    @Test
    fun aSentMessageAndATeachersMessageShowInTheChat() {
        val room = room()
        val before = room.messages()
        // A message of spaces only must leave the chat unchanged.
        room.send("   ")
        assertEquals(before, room.messages())
        room.send("你好，老师")
        waitFor { room.messages().lastOrNull() == "晨跑的小周: 你好，老师" }
        // Member 2001 speaks, and the chat shows the message under the teacher's name.
        ZegoRoomServer.say("880001", 2001, "同学们好")
        waitFor { room.messages().lastOrNull() == "李教练: 同学们好" }
        // The user's own message is still just before the teacher's.
        assertEquals("晨跑的小周: 你好，老师", room.messages().dropLast(1).last())
    }

    @Test
    fun theMembersWindowListsTheClassWithTheAttendeeAsMe() {
        val room = room()
        room.tap(Room.id.roomkit_view_bottom_bar, "成员")
        waitFor { room.text(Room.id.title) == "成员(2)" }
        // The host comes first and the attendee last; the command and hand helpers rely on that
        // order.
        assertEquals(listOf("李教练(主持人)", "晨跑的小周(我)"), room.members().map { it.name() })
        // Another attendee comes and goes.
        ZegoRoomServer.join("880001", 1002, "爱跑步的阿杰")
        // The title's count follows members joining and leaving, going from 2 to 3 and back.
        waitFor { room.text(Room.id.title) == "成员(3)" }
        assertTrue(room.members().any { it.name() == "爱跑步的阿杰" })
        ZegoRoomServer.leave("880001", 1002)
        waitFor { room.text(Room.id.title) == "成员(2)" }
    }

    @Test
    fun theAttendeeRaisesAndPutsDownAHandFromTheMembersWindow() {
        val room = room()
        room.tap(Room.id.roomkit_view_bottom_bar, "成员")
        // Re-reads the last member row on each call, so the check sees the current state after
        // each change.
        val hand = { room.members().last().findViewById<View>(Room.id.iv_raise_hand_status).visibility == View.VISIBLE }
        room.command("举手")
        // Both the toast and the hand icon must match before the wait ends.
        waitFor { roomToast() == "你已举手" && hand() }
        room.command("放下")
        waitFor { roomToast() == "你已放下举手" && !hand() }
    }

    @Test
    fun theMoreDialogTurnsTheSpeakerOffAndAudioOnlyOn() {
        val room = room()
        // Each more() call opens the dialog anew, so every call reads its current state.
        assertEquals(listOf("扬声器: 开", "仅音频: 关"), room.more().texts())
        // The middle control switches the speaker, and the right one switches audio-only.
        room.more().findViewById<View>(Room.id.middle).performClick()
        assertEquals("关闭扬声器", roomToast())
        room.more().findViewById<View>(Room.id.right).performClick()
        assertEquals("已开启仅音频模式", roomToast())
        assertEquals(listOf("扬声器: 关", "仅音频: 开"), room.more().texts())
        room.more().findViewById<View>(Room.id.right).performClick()
        assertEquals("已关闭仅音频模式", roomToast())
    }

    @Test
    fun theRoomDetailShowsTheRoomIdAndCopiesIt() {
        val room = room()
        room.findViewById<View>(Room.id.topbar_container_v1).performClick()
        // The room detail is shown as a popup window, read from the application's shadow.
        val detail = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals("880001", detail.findViewById<TextView>(Room.id.tv_room_detail_id_value).text.toString())
        assertEquals("李教练", detail.findViewById<TextView>(Room.id.tv_room_detail_host_value).text.toString())
        // The start the class list shows for the class, however long after the backend began the room is joined.
        val start = SimpleDateFormat("yyyy-MM-dd  HH:mm").parse(detail.findViewById<TextView>(Room.id.tv_room_detail_start_time_value).text.toString())!!
        // The detail's start, reformatted as month-day hour:minute, must match the list row's
        // start label.
        assertEquals(list.row(R.id.live_recycle_home, 0).findViewById<TextView>(R.id.live_text_start_time_top).text.toString(),
            "直播时间 " + SimpleDateFormat("MM-dd HH:mm").format(start))
        detail.findViewById<View>(Room.id.tv_room_detail_copy).performClick()
        assertEquals("复制成功", roomToast())
        val clipboard = room.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("880001", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    @Config(qualifiers = "h780dp") // a phone's height: on the default short screen the chat meets the video
    fun theBarsHideAfterFiveSecondsAndATapBetweenTheVideoAndTheChatBringsThemBack() {
        val room = room()
        // Moves the clock ahead 5 s, enough for the bars to hide.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertFalse(room.findViewById<View>(Room.id.roomkit_view_top_bar).isShown)
        // A tap in the middle of the room, under the video and above the chat.
        val work = room.findViewById<View>(Room.id.roomkit_view_work_view)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The down and up events are given to the decor view at half the work view's width and
            // half its height.
            room.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, work.width / 2f, work.height / 2f, 0))
        }
        ShadowLooper.idleMainLooper()
        // Both bars must come back from a single tap.
        assertTrue(room.findViewById<View>(Room.id.roomkit_view_top_bar).isShown)
        assertTrue(room.findViewById<View>(Room.id.roomkit_view_bottom_bar).isShown)
    }

    @Test
    fun leavingQuitsTheRoomBackToTheClassList() {
        val room = room()
        // The dialog helper returns the leave dialog that the tap shows.
        val leave = room.dialog { room.tap(Room.id.roomkit_view_top_bar, "离开") }
        assertEquals("确定离开课堂吗？", leave.findViewById<TextView>(Room.id.title).text.toString())
        assertEquals("离开课堂", leave.findViewById<TextView>(Room.id.first_choice).text.toString())
        leave.findViewById<TextView>(Room.id.first_choice).performClick()
        // The room leaves 200 ms later, once its laser is cleared from the whiteboard.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        waitFor { room.isFinishing }
        // Only the teacher is still in the room once the user has left.
        assertEquals(listOf("李教练"), ZegoRoomServer.members("880001"))
        // The class list it was joined from comes to the front again.
        val back = shadowOf(room).nextStartedActivity
        assertEquals(LiveHomeActivity::class.java.name, back.component!!.className)
        assertFalse(list.isFinishing)
    }

    @Test
    fun thePluginViewSetBetweenTopAndBottomMarginsFitsInTheWorkView() {
        val room = room()
        // pluginView is placed 48dp from the work view's top and 56dp from its bottom, with no height.
        val plugin = room.findViewById<View>(Room.id.roomkit_view_widget_container).layoutParams as ViewGroup.MarginLayoutParams
        // The margins and the height must add up to the work view's height. At density 1, a 500 px
        // work view would give 48 + 396 + 56.
        assertEquals(CustomViewConstructor.sWorkViewRect!!.height(), plugin.topMargin + plugin.height + plugin.bottomMargin)
    }

    @Test
    fun clearingTheShareChatsFooterKeepsItsMessageRow() {
        val room = room()
        val chat = room.findViewById<ViewGroup>(Room.id.roomkit_view_share_message_view).getChildAt(0) as RecyclerView
        // The count includes the footer row.
        val rows = chat.adapter!!.itemCount // the messages and the footer
        ZegoRoomServer.say("880001", 2001, "同学们好")
        // The teacher's message adds one row.
        waitFor { chat.adapter!!.itemCount == rows + 1 }
        // The new message sits just before the footer: with two messages and a footer (3), it
        // lands at index 2 and the footer moves to 3.
        val message = chat.rows()[rows - 1]
        (chat.adapter as ZegoIMAdapter).clearFootView()
        // The footer goes; the message's row stays as it is, not replaced by a row inserted before it.
        assertSame(message, chat.rows().last())
    }

    @Test
    fun aMessageReceivedWhileTheShareChatIsHiddenShowsWhenItIsShown() {
        val room = room()
        ZegoRoomServer.say("880001", 2001, "先热身五分钟")
        waitFor { room.messages().lastOrNull() == "李教练: 先热身五分钟" }
        // Share mode shows the share chat and binds its rows again, before it has been measured.
        val share = room.findViewById<ZegoIMView>(Room.id.roomkit_view_share_message_view)
        // Makes the share chat visible and rebinds its rows, as share mode does.
        share.visibility = View.VISIBLE
        share.notifyDataSetChanged()
        // Waits until the share chat has been laid out.
        waitFor { !share.isLayoutRequested }
        val text = (share.getChildAt(0) as RecyclerView).rows()
            .mapNotNull { it.findViewById<TextView>(Room.id.tv_msg_content) }.single { it.text.toString() == "先热身五分钟" }
        // A width above zero shows that the message's text view was measured, not left at zero
        // size.
        assertTrue(text.width > 0)
    }

    @Test
    fun aTencentGroupMessageThatFailsToSendIsMarkedFailed() {
        room()
        // The user RoomKit holds after the join, whose id and name the send uses.
        val me = ZegoRoomKitCoreManager.userService.currentUserModel!!
        // The Tencent IM client is not logged in, so the send fails.
        val client = TencentIMClient()
        client.sendMessage(me.userID, me.userName, "你好，老师")
        ShadowLooper.idleMainLooper()
        // The first message in the client's list carries the failed status.
        assertEquals(ChatMessageModel.MSG_STATUS_SEND_FAILED, (client.getMessageAt(0) as ChatMessageModel).status)
    }

    @Test
    fun aTapOnTheChatSwitchAfterARemoteChangeToItsOwnValueIsSent() {
        val room = room()
        val status = ZegoRoomKitCoreManager.roomService.roomStatus
        val allowed = status.isAllowChat
        val settings = MemberSettingPopWindow(room)
        // The remote side sets chat to its current value; the tap that follows must still flip the
        // setting.
        settings.setAllowChat(allowed, false)
        settings.contentView.findViewById<View>(Room.id.allow_attendee_chat_in_word).performClick()
        assertEquals(!allowed, status.isAllowChat)
    }

    @Test
    fun closingAllMicsOnceTheFragmentIsCollectedDoesNothing() {
        val room = room()
        val settings = MemberSettingPopWindow(room)
        // The fragment is held only through a weak reference, so nothing else keeps it alive.
        val fragment = WeakReference(Fragment())
        settings.init(fragment.get()!!)
        // System.gc only requests a collection, so the wait repeats it until the reference is
        // cleared.
        waitFor { System.gc(); fragment.get() == null }
        settings.contentView.findViewById<View>(Room.id.close_all_mic).performClick()
        // No checkbox dialog may be added once the fragment is gone.
        assertEquals(emptyList<Fragment>(), room.supportFragmentManager.fragments.filterIsInstance<ZegoCheckBoxDialog>())
    }

    @Test
    fun aCameraDeniedForGoodOnARepeatRequestAsksForTheSettings() {
        val room = room()
        // The room's single RoomKitRoomFragment makes the permission request.
        val fragment = room.supportFragmentManager.fragments.filterIsInstance<RoomKitRoomFragment>().single()
        val failures = ArrayList<Int>()
        val callback = object : IExecuteCallback<String?> {
            override fun onSuccess(result: String?) {}
            override fun onFailed(errorCode: Int) { failures += errorCode }
        }
        // Denied once, then denied with "don't ask again".
        for (askAgain in listOf(true, false)) {
            ZegoPermission.requestCameraPermissionInner(fragment, 10002, callback)
            shadowOf(room.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, askAgain)
            // The denial is delivered as the result of the permission request activity, using the
            // platform's names and results extras.
            shadowOf(room).receiveResult(shadowOf(room).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.CAMERA))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED)))
            ShadowLooper.idleMainLooper()
        }
        // failures holds exactly one code, so the plain denial reports nothing to onFailed and
        // only the second denial asks for the settings screen.
        assertEquals(listOf(ZegoPermission.ERROR_START_SETTING_UI), failures)
    }

    @Test
    fun theJoinKeepsTheCompanyFilesHidden() {
        room()
        assertTrue(ZegoRoomKit.getInRoomService().joinRoomUIConfig.isCompanyFilesHidden)
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The words shown in a view, in order. */
    private fun View.texts(): List<String> = when {
        // A view that is not shown contributes nothing, and neither do its children.
        !isShown -> emptyList()
        // Empty text is dropped, so blank labels do not appear in the lists.
        this is TextView -> listOf(text.toString()).filter { it.isNotEmpty() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun Activity.texts(id: Int) = findViewById<View>(id).texts()

    /** Taps the control showing [word] inside the view [id]. */
    private fun Activity.tap(id: Int, word: String) = findViewById<View>(id).tap(word)

    private fun View.tap(word: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == word) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The search is depth-first and takes the first TextView whose text equals the word.
        var v = find(this) ?: error("no $word")
        // Climbs to the nearest ancestor with a click listener; if none has one, casting the
        // root's parent to View throws.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** The chat's message texts. */
    private fun Activity.messages() = (findViewById<ViewGroup>(Room.id.roomkit_view_message_view).getChildAt(0) as RecyclerView).rows()
        .mapNotNull { it.findViewById<TextView>(Room.id.tv_msg_content)?.text?.toString() }

    /** Types [message] into the chat's input and sends it. */
    private fun Activity.send(message: String) {
        // Tapping the chat word opens the input dialog, which the dialog helper returns.
        val input = dialog { tap(Room.id.roomkit_view_bottom_bar, "聊天") }
        input.findViewById<TextView>(Room.id.softinput_edittext).text = message
        input.findViewById<View>(Room.id.message_send_textview).performClick()
    }

    private fun Activity.members() = findViewById<RecyclerView>(Room.id.recycler_view).rows()

    private fun View.name() = findViewById<TextView>(Room.id.name).text.toString()

    /** Runs a command of the attendee's own row in the members window. */
    private fun Activity.command(word: String) {
        // The last member row is the attendee's own, as the members test shows.
        members().last().findViewById<View>(Room.id.more_action).performClick()
        // The row's commands open in a popup, where the word is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.tap(word)
    }

    /** Opens the more dialog from the top bar. */
    private fun Activity.more(): View {
        return dialog { tap(Room.id.roomkit_view_top_bar, "更多") }.findViewById(Room.id.top_layout)
    }

    /** The dialog that [open] shows. */
    private fun Activity.dialog(open: () -> Unit): Dialog {
        // The dialog shown last before the action, kept for comparison.
        val before = ShadowDialog.getLatestDialog()
        open()
        // The identity check ignores the earlier dialog even if it is still showing. If the action
        // shows no new dialog, the wait never succeeds.
        waitFor { ShadowDialog.getLatestDialog().let { it !== before && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    /** The room's own toasts show their word in a view of their own. */
    private fun roomToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(Room.id.tv_msg_toast)?.text?.toString()
}
