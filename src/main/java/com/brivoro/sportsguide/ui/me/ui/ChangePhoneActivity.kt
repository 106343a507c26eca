/*
 * Screen for changing the account's phone number. Tapping the code button checks the number,
 * requests an SMS code for it, and on success starts a 60-second countdown that locks the button.
 * Tapping submit checks the number and the code, sends both, and on success writes the new number
 * into the locally stored user and closes the screen. Both requests show a loading indicator and
 * hide it on success or failure. The countdown subscription is kept in a field so onDestroy can
 * dispose it.
 */
package com.brivoro.sportsguide.ui.me.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.base.BaseActivity
import com.brivoro.sportsguide.config.UserManager
import com.brivoro.sportsguide.network.api.UserApi
import com.brivoro.sportsguide.network.exceptions.ResponseExceptionHandler
import com.brivoro.sportsguide.network.request
import com.brivoro.sportsguide.utils.ValidatorUtil
import com.brivoro.sportsguide.utils.exts.hideLoading
import com.brivoro.sportsguide.utils.exts.myToast
import com.brivoro.sportsguide.utils.exts.showLoading
import com.brivoro.sportsguide.utils.setOnClickListener
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.textColor
import java.util.concurrent.TimeUnit

class ChangePhoneActivity : BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_phone)
        setTitleText("修改手机号")
        initListener()
    }
    /**
     * Holds the running countdown so onDestroy can stop it. It stays null until a code request has
     * succeeded.
     */
    private var reciprocalDisposable: Disposable? = null
    private fun initListener() {
        setOnClickListener(
            findViewById<TextView>(R.id.txtCode),findViewById<TextView>(R.id.txtSubmit)
        ) {
            // Inside the click lambda `this` is the tapped view. It is compared with each view
            // looked up by id to choose the action.
            when (this) {
                this@ChangePhoneActivity.findViewById<TextView>(R.id.txtCode) -> sendCode()
                this@ChangePhoneActivity.findViewById<TextView>(R.id.txtSubmit) -> change()
            }
        }

    }

    private fun change() {

        val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
        if (!TextUtils.isEmpty(phone) && ValidatorUtil.isPhone(phone)) {
            // The code must be non-empty after trimming and at least 6 characters long. Otherwise
            // a toast is shown and no request is made.
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etCode).text.toString().trim())
                || findViewById<EditText>(R.id.etCode).text.length < 6) {
                myToast("验证码不正确")
                return
            }
            showLoading()
            UserApi.userUpdatePhoneNum(phone,
                findViewById<EditText>(R.id.etCode).text.toString().trim())
                .request({
                    // On success the cached user gets the new number and is saved again. If no
                    // user is cached, the safe calls skip the assignment.
                    var user= UserManager.getUser()
                    user?.user?.phoneNum=phone
                    UserManager.save(user)
                    this@ChangePhoneActivity.hideLoading()
                    finish()
                }, {
                    // On failure the loading indicator is hidden and the error message is toasted.
                    // The error is also passed to ResponseExceptionHandler with false and four
                    // empty callbacks.
                    this@ChangePhoneActivity.hideLoading()
                    myToast(it.message.toString())
                    ResponseExceptionHandler.handle(this@ChangePhoneActivity, it, false, {}, {}, {}, {})
                })
        } else {
            // An empty field gets the "enter number" prompt. A non-empty value rejected by
            // ValidatorUtil.isPhone gets the 11-digit prompt.
            myToast( if (TextUtils.isEmpty(phone)) "请输入手机号码"
            else  "请输入11位手机号码")
            return
        }
    }


    private fun sendCode() {
        val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
        if (!TextUtils.isEmpty(phone) && ValidatorUtil.isPhone(phone)) {
            showLoading()
            UserApi.sendSmsForChangePhone(phone)
                .request({
                    this@ChangePhoneActivity.hideLoading()
                    // The countdown starts only after the send succeeds, so a failed send leaves
                    // the button usable.
                    countDown()
                }, {
                    this@ChangePhoneActivity.hideLoading()
                    myToast(it.message.toString())
                    ResponseExceptionHandler.handle(this@ChangePhoneActivity, it, false, {}, {}, {}, {})
                })
        } else {
            myToast( if (TextUtils.isEmpty(phone)) "请输入手机号码"
            else  "请输入11位手机号码")
            return
        }
    }

    private fun countDown() {
        val count = 60
        // intervalRange(0, 61, 0, 1 s) emits 0 to 60 once a second, starting immediately. The
        // label therefore counts from 60 down to 0. Ticks are observed on the main thread so the
        // views can be changed.
        reciprocalDisposable = Flowable.intervalRange(0, count + 1L, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                findViewById<TextView>(R.id.txtCode).isClickable = false
                findViewById<TextView>(R.id.txtCode).isEnabled = false
                findViewById<TextView>(R.id.txtCode).text = (count - it).toString() + " s后重发"
                findViewById<TextView>(R.id.txtCode).textColor = Color.parseColor("#999999")
            }
            .doOnComplete {
                findViewById<TextView>(R.id.txtCode).isClickable = true
                findViewById<TextView>(R.id.txtCode).isEnabled = true
                findViewById<TextView>(R.id.txtCode).text = "获取验证码"
                findViewById<TextView>(R.id.txtCode).textColor = Color.parseColor("#EB081F")
            }
            .subscribe()
    }
    override fun onDestroy() {
        super.onDestroy()
        // The countdown is disposed if it is still running, so the timer no longer updates views
        // of the destroyed activity.
        reciprocalDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }
}
