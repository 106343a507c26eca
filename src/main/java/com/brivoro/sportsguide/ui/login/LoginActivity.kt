/*
 * Runs a phone-number login or registration screen. An optional code arrives as an intent extra
 * and is sent with the login request as a third-party id. One click listener routes taps to these
 * actions: send a verification code, log in, open the two agreement pages, or toggle the agreement
 * checkbox. A successful code send starts a 60-second countdown that locks the send button. The
 * countdown's subscription is kept in a field so onDestroy can cancel it, and a successful login
 * posts a home refresh event before the screen closes.
 */
package com.brivoro.sportsguide.ui.login

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.base.BaseActivity
import com.brivoro.sportsguide.jump.BrowserUtils
import com.brivoro.sportsguide.network.request
import com.brivoro.sportsguide.network.api.UserApi
import com.brivoro.sportsguide.network.exceptions.ResponseExceptionHandler
import com.brivoro.sportsguide.ui.home.bean.HomeRefreshEvent
import com.brivoro.sportsguide.utils.ActivityUtil
import com.brivoro.sportsguide.utils.setOnClickListener
import com.brivoro.sportsguide.utils.KeyBoardUtils
import com.brivoro.sportsguide.utils.ValidatorUtil
import com.brivoro.sportsguide.utils.exts.hideLoading
import com.brivoro.sportsguide.utils.exts.myToast
import com.brivoro.sportsguide.utils.exts.showLoading

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.textColor

class LoginActivity : BaseActivity() {
    /**
     * Each of these view properties calls findViewById on every access, so none of them may be
     * read before setContentView runs in onCreate.
     */
    private val etPhone get() = findViewById<EditText>(R.id.etPhone)
    private val etCode get() = findViewById<EditText>(R.id.etCode)
    private val txtSendCode get() = findViewById<TextView>(R.id.txtSendCode)
    private val txtLogin get() = findViewById<TextView>(R.id.txtLogin)
    private val llCheck get() = findViewById<LinearLayout>(R.id.llCheck)
    private val checkboxBook get() = findViewById<CheckBox>(R.id.checkboxBook)
    private val txtUser get() = findViewById<TextView>(R.id.txtUser)
    private val txtProvate get() = findViewById<TextView>(R.id.txtProvate)
    //验证码倒计时
    private var reciprocalDisposable: Disposable? = null
    //微信code
    private var mWechatCode = ""

    companion object {
        const val PARAM_WECHAT_CODE = "PARAM_WECHAT_CODE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        if (intent != null) {
            // Without the extra, mWechatCode stays empty, and login then sends null for both the
            // other id and the other type.
            mWechatCode = if (intent.hasExtra(PARAM_WECHAT_CODE))
                intent.getStringExtra(PARAM_WECHAT_CODE) else ""
        }
        hideTopDivider()
        // Listeners are attached only after the layout is set, because the view getters need the
        // inflated layout.
        initClick()
    }

    override fun onClickBack(v: View) {
        // The 50 ms delay first closes the keyboard on both input fields and only then finishes
        // the screen.
        Handler().postDelayed({
            KeyBoardUtils.closeKeyboard(etPhone, this)
            KeyBoardUtils.closeKeyboard(etCode, this)
            finish()
        }, 50)
    }

    /**
     * 返回键:先关闭软键盘再延时关闭页面
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For the back key, super.onKeyDown is skipped and false is returned. The screen is then
        // closed only by the delayed runnable, after the keyboard is hidden.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Handler().postDelayed({
                KeyBoardUtils.closeKeyboard(etPhone, this)
                KeyBoardUtils.closeKeyboard(etCode, this)
                finish()
            }, 50)
            return false
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    private fun initClick() {
        // Inside this lambda, `this` is the tapped view, so the equality chain picks the action.
        // `this@LoginActivity` supplies the activity where a context is needed.
        setOnClickListener(
            txtSendCode, txtLogin, txtUser, txtProvate, llCheck,
        ) {
            if (this == txtSendCode) {
                sendCode()
            } else if (this == txtLogin) {
                login()
            } else if (this == txtUser) {
                BrowserUtils.jumpBrowserActivityForLogin(
                    this@LoginActivity,
                    "page/myInfo/agreement/index.html?type=3"
                )
            } else if (this == txtProvate) {
                BrowserUtils.jumpBrowserActivityForLogin(
                    this@LoginActivity,
                    "page/myInfo/agreement/index.html?type=2"
                )
            } else if (this == llCheck) {
                // Tapping the row flips the checkbox, so the whole row acts as the agreement
                // toggle.
                checkboxBook.isChecked = !checkboxBook.isChecked
            }
        }
    }

    /**
     * 登录与注册
     */
    private fun login() {
        // The checks run in a fixed order: agreement, then phone, then code. The first failure
        // shows a toast and returns before loading is shown or any request is sent.
        if (!checkboxBook.isChecked) {
            myToast("请同意“用户协议”和“隐私协议”")
            return
        }
        val phone = etPhone.text.toString().trim()
        if (TextUtils.isEmpty(phone) || !ValidatorUtil.isPhone(phone)) {
            //如果手机号为空或格式不正确
            myToast(if (TextUtils.isEmpty(phone)) "请输入手机号码" else "请输入11位手机号码")
            return
        }
        // The empty check uses trimmed text, but the length check counts the raw field. For
        // example, "12345" is rejected, while any text of 6 or more characters passes.
        if (TextUtils.isEmpty(etCode.text.toString().trim()) || etCode.length() < 6) {
            //如果验证码为空或不足6位
            myToast("验证码不正确")
            return
        }

        showLoading()
        //登录-注册接口
        var otherId: String? = null
        var otherType: String? = null
        // Only a non-empty code fills both the other id and the other type "1".
        if (!TextUtils.isEmpty(mWechatCode)) {
            otherId = mWechatCode
            otherType = "1"
        }
        // On success, loading is hidden, HomeRefreshEvent is posted,
        // removeActivityByWeChatActivity runs, and the screen finishes. On error, the message is
        // toasted and the error is passed to ResponseExceptionHandler.
        request(
            UserApi.userLoginRegister(phone, etCode.text.toString().trim(), otherId, otherType),
            success = { _ ->
                hideLoading()
                EventBus.getDefault().post(HomeRefreshEvent())
                ActivityUtil.removeActivityByWeChatActivity()
                finish()
            },
            error = {
                hideLoading()
                val toast: Toast = Toast.makeText(this, it.message.toString(), Toast.LENGTH_SHORT)
                toast.show()
                toast.setGravity(Gravity.CENTER, 0, 0)
                ResponseExceptionHandler.handle(this, it, false, {}, {}, {}, {})
            }
        )
    }

    /**
     * 发送验证码
     */
    private fun sendCode() {
        //验证手机号
        val phone = etPhone.text.toString().trim()
        if (TextUtils.isEmpty(phone) || !ValidatorUtil.isPhone(phone)) {
            //如果手机号为空或格式不正确
            myToast(if (TextUtils.isEmpty(phone)) "请输入手机号码" else "请输入11位手机号码")
            return
        }
        showLoading()
        // The countdown starts only when the send succeeds. After a failure the button stays
        // usable for a retry.
        request(
            UserApi.sendMessCode(phone),
            success = { _ ->
                hideLoading()
                countDown()
            },
            error = {
                hideLoading()
                val toast: Toast = Toast.makeText(this, it.message.toString(), Toast.LENGTH_SHORT)
                toast.show()
                toast.setGravity(Gravity.CENTER, 0, 0)
                ResponseExceptionHandler.handle(this, it, false, {}, {}, {}, {})
            }
        )
    }

    /**
     * 60秒限时发送
     */
    @SuppressLint("SetTextI18n")
    private fun countDown() {
        val count = 60L
        // intervalRange(0, 61, 0, 1 s) emits 0 through 60, the first value immediately. The label
        // shows count minus the tick, so it goes from "60 s" down to "0 s". Ticks come from the io
        // scheduler and are observed on the main thread so views can be updated.
        reciprocalDisposable = Flowable.intervalRange(0, count + 1, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                //禁用
                txtSendCode.isClickable = false
                // The button is disabled again on every tick, so it stays locked for the whole
                // countdown.
                txtSendCode.isEnabled = false
                //倒计时显示
                txtSendCode.text = "${count - it} s后重发"
                txtSendCode.textColor = Color.parseColor("#999999")
            }
            .doOnComplete {
                //启用
                txtSendCode.isClickable = true
                txtSendCode.isEnabled = true
                // After the last tick, the button is enabled again and its original label and
                // color are restored.
                txtSendCode.text = "获取验证码"
                txtSendCode.textColor = Color.parseColor("#5c5c5c")
            }.subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        //关闭倒计时
        reciprocalDisposable?.run {
            // Disposing stops any remaining ticks, so the button views are not touched after the
            // screen is destroyed.
            if (!isDisposed) dispose()
        }
    }
}
