/*
 * Shows an about screen in which three tappable entries each route to a separate handler. The two
 * agreement entries open web pages through goToWebH5Activity. The customer-service entry shows a
 * popup centred over the main layout. That popup is built lazily on the first tap and reused
 * afterwards. Nothing is observed or requested.
 */
package com.brivoro.sportsguide.my.ui.activity

import androidx.activity.viewModels
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.ui.vm.EmptyViewModel
import com.brivoro.sportsguide.my.databinding.MyActivityAboutUsBinding
import com.brivoro.sportsguide.my.ui.popup.MyAboutUsPopupView
import dagger.hilt.android.AndroidEntryPoint

/**
 * @Description:    关于我们
 */
@AndroidEntryPoint
class MyAboutUsActivity : Hilt_MyAboutUsActivity() {

    /**
     * Stays null until the first customer-service tap, and later taps reuse the same instance.
     */
    private var myAboutUsPopupView: MyAboutUsPopupView? = null

    override val mViewModel: EmptyViewModel by viewModels()

    override fun getTitleTxt() = "关于引体向上"

    override fun MyActivityAboutUsBinding.initView() {
        initListener()
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    /**
     * 初始化点击事件
     */
    private fun initListener() {
        val binding = mBinding
        // One listener serves all three views, and inside it the receiver is matched against each
        // binding view to pick the handler.
        setOnClickListener(
            binding.myLineCustomerService, binding.myTextPrivacyAgreement, binding.myTextUserAgreement
        ) {
            when (this) {
                binding.myLineCustomerService -> {
                    onClickCustomerService()
                }
                binding.myTextPrivacyAgreement -> {
                    onClickPrivacyAgreement()
                }
                binding.myTextUserAgreement -> {
                    onClickUserAgreement()
                }
            }
        }
    }

    // region 点击事件

    /**
     * 点击用户协议
     */
    private fun onClickUserAgreement() {
        goToWebH5Activity("https://h5.example/apph5/index.html#/pages/richText/index?name=用户协议", false)
    }

    /**
     * 点击隐私协议
     */
    private fun onClickPrivacyAgreement() {
        goToWebH5Activity("https://h5.example/apph5/index.html#/pages/richText/index?name=隐私协议", false)
    }

    /**
     * 点击联系客服按钮
     */
    private fun onClickCustomerService() {
        if (myAboutUsPopupView == null) {
            myAboutUsPopupView = MyAboutUsPopupView(this)
        }
        // Taps only arrive after initView has set the listener, so mBinding is ready here.
        myAboutUsPopupView?.showAtCenter(mBinding.myLineMain)
    }

    // endregion 点击事件
}
