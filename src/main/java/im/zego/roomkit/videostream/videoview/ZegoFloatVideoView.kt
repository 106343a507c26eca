/*
 * Shows a floating video tile that swaps the video surface for a host status placeholder. Host
 * state is held as a bit mask: getViewCode folds three booleans into flags. showHostView decodes
 * that mask with a fixed priority of not begun, then host absent, then camera off, to pick the
 * image and tip. showOffline and showOnline pass fixed masks, and init caches the child views and
 * removes padding.
 */
package im.zego.roomkit.videostream.videoview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import im.zego.roomkit.R
import im.zego.roomkitcore.Logger.Logger

/**
 * Floating window video view
 */
open class ZegoFloatVideoView : ZegoMainVideoView {

    /**
     * Used by showHostView without a null check, so any call before init throws.
     */
    lateinit var hostOffLineView: View

    /**
     * Nullable and reached only through safe calls, so a missing view is skipped instead of
     * failing.
     */
    var videoLayout: RelativeLayout? = null

    var hostStatusImg: ImageView? = null

    var hostStatusTip: TextView? = null

    companion object {
        /**
         * Each flag is a distinct bit so flags can be combined, for example not begun plus camera
         * off gives 5.
         */
        const val HOST_CLOSE_CAMERA_FLAG = 1
        const val HOST_NO_TEACH_FLAG = 2
        const val HOST_ROOM_NOT_BEGIN_FLAG = 4
    }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun init() {
        super.init()
        videoLayout = findViewById(R.id.base_video_layout_texture)
        hostOffLineView = findViewById(R.id.host_offline_view)
        hostStatusImg = findViewById(R.id.host_status_img)
        hostStatusTip = findViewById(R.id.roomkit_host_status_tip_text)

        setPadding(0, 0, 0, 0)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.roomkit_zl_float_stream_view
    }

    /**
     * Display offline state, display the host has not started class
     */
    fun showOffline() {
        // Shows the not-begun image with no tip text.
        showHostView(HOST_ROOM_NOT_BEGIN_FLAG)
    }

    /**
     * Calculate the viewCode to determine the final page effect.
     *
     * @param isBegin whether to start class
     * @param hasTeach the host goes online
     * @param isCameraEnable the camera is on
     */
    fun updateHostView(isBegin: Boolean, hasTeach: Boolean, isCameraEnable: Boolean) {
        // For example, begun, no teacher and camera on gives 0 + 2 + 0 = 2, which shows the
        // no-class image and tip.
        val viewCode = getViewCode(isBegin, hasTeach, isCameraEnable)
        showHostView(viewCode)
    }

    /**
     * Change the status of the host placeholder view and prompt according to
     * @param viewCode  combination of HOST_ROOM_NOT_BEGIN_FLAG, HOST_NO_TEACH_FLAG and HOST_CLOSE_CAMERA_FLAG
     */
    fun showHostView(viewCode: Int) {
        // Both default to GONE, so a code with no flag set, such as 0, hides the placeholder and
        // shows the video.
        var viewVisibility = GONE
        var tipTextVisibility = GONE
        Logger.i("ZLMainVideoView", "viewCode = $viewCode")
        // The not-begun bit outranks the others and keeps the tip hidden; any tip text from an
        // earlier call stays but is not visible.
        if (viewCode and HOST_ROOM_NOT_BEGIN_FLAG == HOST_ROOM_NOT_BEGIN_FLAG) {
            viewVisibility = VISIBLE
            hostStatusImg?.setImageResource(R.drawable.roomkit_video_teacher_default2)
        } else {
            // Because of else-if, host absent outranks camera off, so code 3 shows the no-class
            // tip.
            if (viewCode and HOST_NO_TEACH_FLAG == HOST_NO_TEACH_FLAG) {
                viewVisibility = VISIBLE
                tipTextVisibility = VISIBLE
                hostStatusImg?.setImageResource(R.drawable.roomkit_minimize_no_class2)
                hostStatusTip?.text = resources.getString(R.string.roomkit_float_teach_no_room)
            } else if (viewCode and HOST_CLOSE_CAMERA_FLAG == HOST_CLOSE_CAMERA_FLAG) {
                viewVisibility = VISIBLE
                tipTextVisibility = VISIBLE
                hostStatusImg?.setImageResource(R.drawable.roomkit_minimize_close_camera2)
                hostStatusTip?.text = resources.getString(R.string.roomkit_float_teach_close_camera)
            }
        }

        hostOffLineView.visibility = viewVisibility
        hostStatusTip?.visibility = tipTextVisibility
        Logger.i("ZLMainVideoView", "showHostView viewVisibility = $viewVisibility ; tipTextVisibility = $tipTextVisibility")
        // The video layout and the placeholder are never visible together.
        videoLayout?.visibility = if (viewVisibility == VISIBLE) GONE else VISIBLE
        val layoutParams = hostOffLineView.layoutParams
        Logger.i("ZLMainVideoView", "showHostView layoutParams.width = ${layoutParams.width} ; layoutParams.height = ${layoutParams.height}")
        // Height is forced to MATCH_PARENT only when the placeholder is shown, so it fills the
        // tile; a hidden placeholder keeps its params.
        if (viewVisibility == VISIBLE) {
            layoutParams.height = LayoutParams.MATCH_PARENT
            hostOffLineView.layoutParams = layoutParams
            Logger.i("ZLMainVideoView", "showHostView  layoutParams.height = ${layoutParams.height}")
        }
    }

    // Presentation on-line
    fun showOnline() {
        // 0 carries no flags, so the placeholder hides and the video shows.
        showHostView(0)
    }

    fun isOffline(code: Int): Boolean {
        // Comparison binds looser than the infix and, so this tests (code and flag) > 0, which is
        // true whenever the host-absent bit is set.
        return code and HOST_NO_TEACH_FLAG > 0
    }

    fun isCloseCamera(code: Int): Boolean {
        return code and HOST_CLOSE_CAMERA_FLAG > 0
    }

    fun getViewCode(isBegin: Boolean, hasTeacher: Boolean, isCameraEnable: Boolean): Int {
        Logger.i("ZLMainVideoView", "getViewCode  ：：：isBegin = $isBegin  ; hasTeach = $hasTeacher  ; isCameraEnable = $isCameraEnable")
        val a = if (isBegin) {
            0
        } else {
            HOST_ROOM_NOT_BEGIN_FLAG
        }
        val b = if (hasTeacher) {
            0
        } else {
            HOST_NO_TEACH_FLAG
        }
        val c = if (isCameraEnable) {
            0
        } else {
            HOST_CLOSE_CAMERA_FLAG
        }
        // The flags are distinct powers of two, so the sum equals a bitwise or and ranges from 0
        // to 7; all three false gives 7, which shows the not-begun state.
        return a + b + c
    }

}
