/*
 * Drives a login screen that accepts either a phone number with an SMS code or a WeChat login, and
 * neither login starts until the agreement flag in the view model is set. One click listener
 * routes every tap to a handler that checks the input and calls the view model. Results come back
 * through observed LiveData, and the WeChat code arrives as an EventBus message. A login result
 * writes its tokens to SpUtils, then opens either the phone-binding screen or the home screen and
 * closes this one. The SMS countdown and the resend check share the view model's smsCodeTime
 * counter.
 */
package com.brivoro.sportsguide.main.ui.activity

import android.content.Intent
import android.text.Editable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.BaseActivity
import com.bralaro.androidbaseframemvvm.common.util.WeChatUtil
import com.brivoro.sportsguide.main.R
import com.brivoro.sportsguide.main.bean.LoginResultBean
import com.brivoro.sportsguide.main.databinding.MainActivityLoginBinding
import com.brivoro.sportsguide.main.ui.vm.MainLoginActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @描述：登录页
 */
@EventBusRegister
@AndroidEntryPoint
class MainLoginActivity : Hilt_MainLoginActivity() {
    /**
     * Because the state lives in an activity-scoped ViewModel, isSelect and smsCodeTime survive
     * configuration changes such as rotation.
     */
    override val mViewModel: MainLoginActivityViewModel by viewModels()

    override fun MainActivityLoginBinding.initView() {
        mBinding.mainIncludeButton.sportyTextRunBtn.text = "一键登录/注册"
    }

    override fun initObserve() {
        // Null values are skipped, so only a delivered result triggers navigation or the
        // countdown.
        mViewModel.loginResult.observe(this) {
            if (it != null) loginResult(it)
        }
        mViewModel.liveDataSmsCodeLoad.observe(this) {
            if (it != null) observeSmsCode(it)
        }
    }

    /**
     * 获取验证码返回成功
     */
    private fun observeSmsCode(resultBoolean: Boolean) {
        // A false result leaves the label and the counter unchanged, so the user can request a
        // code again straight away.
        if (resultBoolean) {
            // 执行定时器
            startSmsCodeTimer()
        }
    }

    /**
     * 登录返回结果
     */
    private fun loginResult(loginResultBean: LoginResultBean) = loginResultBean.let {
        // The tenant entry is cleared and both tokens are saved before the binding check, so an
        // unbound account still leaves with its tokens stored, while USER_ID and USER_PHONE are
        // written only for bound accounts.
        SpUtils.remove("tenantId")
        SpUtils.put("USER_TOKEN", loginResultBean.access_token)
        SpUtils.put("USER_REFRESH_TOKEN", loginResultBean.refresh_token)
        SpUtils.put("USER_MOBILE_BINDING_STATUS", loginResultBean.mobileBindingStatus) //手机号绑定状态
        if (!loginResultBean.mobileBindingStatus) {
            //如果用户未绑定手机号则强制要求用户绑定手机号
            startActivity(Intent(this@MainLoginActivity, MainBindPhoneActivity::class.java))
            this.finish()
            return@let
        }
        SpUtils.put("USER_ID", loginResultBean.userId)
        SpUtils.put("USER_PHONE", loginResultBean.mobile)
        startActivity(Intent(this@MainLoginActivity, MainHomeActivity::class.java))
        this@MainLoginActivity.finish()
        return@let
    }

    override fun initRequestData() {
        setOnClickListener(
            mBinding.mainTextGetSmsCode,
            mBinding.mainIncludeButton.sportyTextRunBtn,
            mBinding.mainImageWechatLogin,
            mBinding.imageIsCheck,
            mBinding.mainTextUserAgreement,
            mBinding.mainTextPrivacyPolicy
        ) {
            // The clicked view is matched by identity against the six views registered above.
            when (it) {
                mBinding.mainTextPrivacyPolicy -> onClickPrivacyPolicy()
                mBinding.mainTextUserAgreement -> onClickAgreement()
                mBinding.imageIsCheck -> onClickIsCheck()
                mBinding.mainImageWechatLogin -> onClickWxLogin()
                mBinding.mainTextGetSmsCode -> onClickGetSmsCode()
                mBinding.mainIncludeButton.sportyTextRunBtn -> {
                    onClickLogin()
                }
                else -> {}
            }
        }
    }

    /**
     * 点击隐私政策
     */
    private fun onClickPrivacyPolicy() {
        goToWebH5Activity(
            "https://h5.example/apph5/index.html#/pages/richText/index?name=隐私协议",
            false
        )
    }

    /**
     * 点击用户协议
     */
    private fun onClickAgreement() {
        goToWebH5Activity(
            "https://h5.example/apph5/index.html#/pages/richText/index?name=用户协议",
            false
        )
    }

    /**
     * 点击是否同意协议
     */
    private fun onClickIsCheck() {
        // Flipping the flag and swapping the icon together keeps the image in step with isSelect,
        // which both login paths check before doing anything.
        mViewModel.isSelect = !mViewModel.isSelect
        if (mViewModel.isSelect) {
            mBinding.imageIsCheck.setImageResource(R.mipmap.main_choose)
        } else {
            mBinding.imageIsCheck.setImageResource(R.mipmap.main_unselected)
        }
    }

    /**
     * 点击微信登录
     */
    private fun onClickWxLogin() {
        if (!mViewModel.isSelect) {
            toast("请阅读并同意协议")
        } else {
            WeChatUtil.loginWx(this)
        }
    }

    /**
     * 点击登录
     */
    private fun onClickLogin() {
        if (!mViewModel.isSelect) {
            toast("请阅读并同意协议")
        } else {
            // Trimming means spaces neither count toward the 11-character minimum nor reach the
            // request; any length of 11 or more passes.
            val phone = mBinding.mainEditPhone.text.toString().trim()
            if (phone.isEmpty() || phone.length < 11) {
                toast("请输入正确手机号", this)
                return
            }
            val smsCode = mBinding.mainEditSmsCode.text.toString().trim()
            if (smsCode.isEmpty()) {
                toast("请输入短信验证码", this)
                return
            }
            // The loading indicator appears only after both fields pass validation.
            showLoading()
            mViewModel.smsLogin(phone, smsCode)
        }
    }

    /**
     * 点击获取验证码
     */
    private fun onClickGetSmsCode() {
        // A value below 60 means a countdown is running, because the timer decrements from 60 and
        // sets it back to 60 only when it stops; at 45, for example, the toast asks the user to
        // wait 45 seconds.
        if (mViewModel.smsCodeTime < 60) {
            toast("请等待${mViewModel.smsCodeTime}秒后，可再次获取", this)
            return
        }
        // Unlike the login check, this check uses the untrimmed text, so a 10-digit number with a
        // trailing space counts as 11 characters and passes.
        val phone: Editable? = mBinding.mainEditPhone.text
        if (phone != null) {
            if (phone.length < 11) {
                toast("请输入正确手机号", this)
            } else {
                //请求获取短信
                mViewModel.getSmsCode(phone.toString())
            }
        }
    }

    /**
     * 执行 发送短信验证码倒计时
     */
    private fun startSmsCodeTimer() {
        // lifecycleScope cancels the loop when the activity is destroyed. The delay runs off the
        // main thread, and each UI update switches to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                // Starting from 60, each tick shows the current value and then decrements it, so
                // ticks show 60 down to 0. The tick that reaches 0 or below restores the label at
                // once, and the next check sees -1, resets the counter to 60 and ends the loop,
                // about 61 seconds after the start.
                if (mViewModel.smsCodeTime < 0) {
                    // 停止倒计时
                    mViewModel.smsCodeTime = 60
                    break
                }
                withContext(Dispatchers.Main) {
                    mBinding.mainTextGetSmsCode.text = "${mViewModel.smsCodeTime}秒后可重新获取"
                    mBinding.mainTextGetSmsCode.setTextColor(
                        ContextCompat.getColor(
                            this@MainLoginActivity,
                            R.color.common_gray_999
                        )
                    )
                    // The counter is decremented on the main thread, the same thread the click
                    // handler reads it on.
                    mViewModel.smsCodeTime--
                    if (mViewModel.smsCodeTime <= 0) {
                        mBinding.mainTextGetSmsCode.text = "获取验证码"
                        mBinding.mainTextGetSmsCode.setTextColor(
                            ContextCompat.getColor(
                                this@MainLoginActivity,
                                R.color.common_text_redCE3036
                            )
                        )
                    }
                }
                delay(1000L)
            }
        }
    }

    /*================================== 消息接受分发 Start===================================*/

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val bundle = event.bundle
        // A missing flag defaults to an empty string and matches neither branch.
        when (bundle.getString("flag", "")) {
            // 微信登录成功
            "WX_LOGIN_SUCCESS" -> {
                // A success message that carries no code is ignored.
                bundle.getString("code")?.let { mViewModel.wxLogin(it) }
            }
            // 微信登录失败
            "WX_LOGIN_FAIL" -> {
                toast("微信登录失败")
            }
        }
    }
    /*================================= 消息接受分发 End====================================*/
}
