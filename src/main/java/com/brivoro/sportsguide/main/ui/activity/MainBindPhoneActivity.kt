/*
 * Lets a user bind a phone number with an SMS code through MainBindPhoneActivityVM. Click handlers
 * validate the inputs and call the ViewModel, and two LiveData flags drive the rest. A true
 * liveDataSmsCodeLoad starts a per-second countdown on the get-code label, and a true
 * liveDataBindPhone stores the phone and binding status and opens MainHomeActivity. smsCodeTime
 * lives in the ViewModel and is shared by the countdown and the repeat-request check.
 */
package com.brivoro.sportsguide.main.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.brivoro.sportsguide.main.R
import com.brivoro.sportsguide.main.databinding.MainActivityBindPhoneBinding
import com.brivoro.sportsguide.main.ui.vm.MainBindPhoneActivityVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @描述：绑定手机号页，登录后未绑定手机号的用户必须先绑定
 */
@AndroidEntryPoint
class MainBindPhoneActivity : Hilt_MainBindPhoneActivity() {

    override val mViewModel: MainBindPhoneActivityVM by viewModels()

    override fun MainActivityBindPhoneBinding.initView() {
        mainIncludeButton.sportyTextRunBtn.text = "绑定"
    }

    override fun initObserve() {
        mViewModel.liveDataSmsCodeLoad.observe(this) {
            // Comparing with true also skips null values.
            if (it == true) startSmsCodeTimer()
        }
        mViewModel.liveDataBindPhone.observe(this) {
            if (it == true) bindPhoneSuccess()
        }
    }

    override fun initRequestData() {
        mBinding.mainTextGetSmsCode.setOnClickListener { onClickGetSmsCode() }
        mBinding.mainIncludeButton.sportyTextRunBtn.setOnClickListener { onClickBind() }
    }

    private fun getPhone(): String? {
        val phone = mBinding.mainEditPhone.text.toString().trim()
        // Only the length of the trimmed text is checked: a 10-character entry gets a toast and
        // null, while 11 or more characters pass.
        if (phone.length < 11) {
            toast("请输入正确手机号", this)
            return null
        }
        return phone
    }

    /**
     * 点击获取验证码
     */
    private fun onClickGetSmsCode() {
        // The countdown resets smsCodeTime to 60 when it ends, so a lower value means a countdown
        // is still running.
        if (mViewModel.smsCodeTime < 60) {
            toast("请等待${mViewModel.smsCodeTime}秒后，可再次获取", this)
            return
        }
        mViewModel.getSmsCode(getPhone() ?: return)
    }

    /**
     * 点击绑定
     */
    private fun onClickBind() {
        val phone = getPhone() ?: return
        val smsCode = mBinding.mainEditSmsCode.text.toString().trim()
        if (smsCode.isEmpty()) {
            toast("请输入短信验证码", this)
            return
        }
        // The loading indicator stays visible until bindPhoneSuccess hides it.
        showLoading()
        mViewModel.bindPhone(phone, smsCode)
    }

    /**
     * 绑定成功，记录手机号与绑定状态后进入首页
     */
    private fun bindPhoneSuccess() {
        hideLoading()
        SpUtils.put("USER_PHONE", mBinding.mainEditPhone.text.toString().trim())
        SpUtils.put("USER_MOBILE_BINDING_STATUS", true)
        startActivity(Intent(this, MainHomeActivity::class.java))
        // Finishing removes this page, so Back from the home page does not return here.
        finish()
    }

    /**
     * 发送短信验证码倒计时
     */
    private fun startSmsCodeTimer() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Trace from 60: each pass shows the value and then subtracts one on the main thread.
            // The pass that reaches 0 restores the red get-code label, and one more pass takes the
            // value to -1 and ends the loop; smsCodeTime then goes back to 60. If the activity is
            // destroyed, lifecycleScope cancels the loop before that reset.
            while (mViewModel.smsCodeTime >= 0) {
                withContext(Dispatchers.Main) {
                    mBinding.mainTextGetSmsCode.text = "${mViewModel.smsCodeTime}秒后可重新获取"
                    mBinding.mainTextGetSmsCode.setTextColor(
                        ContextCompat.getColor(this@MainBindPhoneActivity, R.color.common_gray_999)
                    )
                    mViewModel.smsCodeTime--
                    if (mViewModel.smsCodeTime <= 0) {
                        mBinding.mainTextGetSmsCode.text = "获取验证码"
                        mBinding.mainTextGetSmsCode.setTextColor(
                            ContextCompat.getColor(this@MainBindPhoneActivity, R.color.common_text_redCE3036)
                        )
                    }
                }
                delay(1000L)
            }
            mViewModel.smsCodeTime = 60
        }
    }
}
