/*
 * Shows the waiting screen before a room starts: a host panel with a start button, or a guest
 * panel with a tip and an hours-minutes-seconds countdown. startCountDown runs a one-second
 * CountDownTimer whose ticks feed updateCountDownTime. That method formats the remaining time into
 * a styled span or, at zero, hides the countdown and swaps the guest tip text. mCountTime holds
 * the remaining milliseconds shared by the setters and the timer, and the timer is cancelled when
 * the view leaves its window. setRoomMaskView decides which panel is visible.
 */
package im.zego.roomkit.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import im.zego.roomkit.R
import im.zego.roomkit.service.ZegoRoomKit
import im.zego.roomkitcore.Logger.Logger

class RoomBeginMaskView: FrameLayout {

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    private val TAG = "RoomBeginMaskView"

    private lateinit var mCountDownTV : TextView

    private lateinit var mUnbeginTipTVForGuest : TextView

    private lateinit var mUnbeginTipTVForHost : TextView


    private lateinit var mBeginTV : TextView

    private lateinit var unBeginForHostLayout: LinearLayout

    private lateinit var unBeginForGuestLayout: LinearLayout

    /**
     * Remaining milliseconds until the room begins. The timer updates it on each tick and sets it
     * to zero when it finishes.
     */
    private var mCountTime = 0L

    /**
     * Only one timer is kept. Starting a new one cancels the old one, so two timers never update
     * the same views.
     */
    private var mCountDownTimer : CountDownTimer? = null

    interface MaskViewListener {
        /**
         * 当为房主时，房间未开始的时候“开始”按钮点击回调
         */
        fun roomBeginClick()
    }

    /**
     * Stays null until setListener is called, so clicks on the start button before then are
     * ignored.
     */
    private  var listener: MaskViewListener? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.roomkit_room_begin_mask_layout, this)
        mCountDownTV = findViewById(R.id.count_down_tv)

        mUnbeginTipTVForGuest = findViewById(R.id.tv_room_unbegin_tip)
        mUnbeginTipTVForHost = findViewById(R.id.roomkit_not_start_note)
        mBeginTV = findViewById(R.id.tv_begin_room)
        unBeginForHostLayout = findViewById(R.id.room_un_begin_for_host)
        unBeginForGuestLayout = findViewById(R.id.room_un_begin_for_guest)
        initView()
    }

    private fun initView() {
        mBeginTV.setOnClickListener {listener?.roomBeginClick()}
        // Starts in the no-time state, with the countdown hidden and the guest tip shown without a
        // time.
        updateCountDownTime(0)
    }

    fun setListener(listener: MaskViewListener) {
        this.listener = listener
    }


    /**
     * Only stores the value and returns this for chaining. startCountDown replaces mCountTime with
     * its own argument.
     */
    fun setCountTime(countTime : Long) : RoomBeginMaskView{
        mCountTime = countTime
        return this
    }

    /**
     * beginTimestamp 时间戳单位ms
     */
    fun setBeginTime(beginTimestamp:Long) : RoomBeginMaskView {
        // A begin time already in the past gives a negative value.
        mCountTime = beginTimestamp - System.currentTimeMillis()
        return this
    }

    fun startCountDown( countTime : Long ) {
        Logger.i(TAG, "startCountDown, " + context.resources.configuration.locale + ", countTime:" + countTime)
        mCountTime = countTime
        // A zero or negative time skips the timer and shows the no-time state directly.
        if (mCountTime > 0) {
            mCountDownTimer?.cancel()
            // The timer calls onTick about once a second with the remaining milliseconds, then
            // calls onFinish, which forces the no-time state.
            mCountDownTimer = object : CountDownTimer(mCountTime, 1000) {
                override fun onTick(millisSecond: Long) {
                    mCountTime = millisSecond
                    updateCountDownTime(mCountTime)
                }

                override fun onFinish() {
                    mCountTime = 0
                    updateCountDownTime(mCountTime)
                }
            }.start()
        } else {
            updateCountDownTime(0)
        }
    }

    private fun updateCountDownTime(countDownTime:Long) {

        Logger.i(TAG, "updateCountDownTime:" + countDownTime)
        // Anything below 1 ms counts as having no time to show, which covers both zero and
        // negative input.
        if (countDownTime < 1) {
            mCountDownTV.visibility = View.GONE
            mUnbeginTipTVForGuest.text =
                context.getString(R.string.roomkit_room_tips_not_start_attendee_no_time)
            return
        }

        mCountDownTV.visibility = View.VISIBLE
        mUnbeginTipTVForGuest.text =
            context.getString(R.string.roomkit_large_room_tips_not_start_attendee)


        // Example: 3,725,000 ms gives 3725 seconds, so hour 1, minute 2 and second 5, shown as 01,
        // 02 and 05. Hours are not wrapped at 24, so 100 hours prints three digits.
        var seconds = countDownTime / 1000
        val hour = seconds / 3600
        val minute = seconds % 3600 / 60
        val second = seconds % 60

        var hourStr = hour.toString()
        var minuteStr = minute.toString()
        var secondStr = second.toString()
        // Each part below 10 gets a leading zero, so every part has at least two digits.
        if (hour < 10) {
            hourStr = "0" + hour
        }
        if (minute < 10) {
            minuteStr = "0" + minute
        }
        if (second < 10) {
            secondStr = "0" + second
        }
        val spannable = SpannableString(String.format(context.getString(R.string.roomkit_room_start_in_time), hourStr, minuteStr, secondStr))

        Logger.i(TAG, spannable.toString() + ", language:" + ZegoRoomKit.getInRoomService().getJoinRoomUIConfig().language.value() + ", resource.locale: " + context.resources.configuration.locale)

      // The span ranges are fixed character offsets into the localized format string. A formatted
      // length of 11 selects one set of offsets and any other length selects the other. Each range
      // gets bold, a blue colour and a 20dp size.
      if (spannable.length == 11) {
          spannable.setSpan(StyleSpan(Typeface.BOLD), 0, 2, 0)
          spannable.setSpan(ForegroundColorSpan(Color.parseColor("#1a7bff")), 0, 2, 0)
          spannable.setSpan(AbsoluteSizeSpan(20, true), 0, 2, 0)
          spannable.setSpan(StyleSpan(Typeface.BOLD), 3, 6, 0)
          spannable.setSpan(ForegroundColorSpan(Color.parseColor("#1a7bff")), 3, 6, 0)
          spannable.setSpan(AbsoluteSizeSpan(20, true), 3, 6, 0)
          spannable.setSpan(StyleSpan(Typeface.BOLD), 7, 10, 0)
          spannable.setSpan(ForegroundColorSpan(Color.parseColor("#1a7bff")), 7, 10, 0)
          spannable.setSpan(AbsoluteSizeSpan(20, true), 7, 10, 0)

      } else {


            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, 2, 0)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#1a7bff")), 0, 2, 0)
            spannable.setSpan(AbsoluteSizeSpan(20, true), 0, 2, 0)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 5, 7, 0)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#1a7bff")), 5, 7, 0)
            spannable.setSpan(AbsoluteSizeSpan(20, true), 5, 7, 0)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 10, 12, 0)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#1a7bff")), 10, 12, 0)
            spannable.setSpan(AbsoluteSizeSpan(20, true), 10, 12, 0)
        }

        mCountDownTV.text = spannable

    }

    /**
     * Cancelling here stops ticks from updating views after the view has been removed from its
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.i(TAG, "onDetachedFromWindow: mCountDownTimer?.cancel()")
        mCountDownTimer?.cancel()
    }

    /**
     * Hosts see the start panel, with background and tip colours chosen by full-screen mode.
     * Guests see the countdown panel instead.
     */
    fun setRoomMaskView(isHost : Boolean, isFullScreen: Boolean) {
        if (isHost) {//主播
            unBeginForHostLayout.visibility = View.VISIBLE
            unBeginForGuestLayout.visibility = View.GONE

            if (isFullScreen) {
                unBeginForHostLayout.setBackgroundResource(R.color.roomkit_color_gray_level1)

                mUnbeginTipTVForHost.setTextColor(
                    resources.getColor(R.color.roomkit_color_gray_level26))
            }else {
                unBeginForHostLayout.setBackgroundResource(R.color.roomkit_color_extend_level1)
                mUnbeginTipTVForHost.setTextColor(
                    resources.getColor(R.color.roomkit_color_gray_level18))
            }

        } else {
            unBeginForHostLayout.visibility = View.GONE
            // Resets the host panel's background alpha to fully opaque when it has a background.
            unBeginForHostLayout.background?.alpha = 255
            unBeginForGuestLayout.visibility = View.VISIBLE
        }
    }
}
