/*
 * Builds the settings screen for the signed-in area: initView registers one shared click handler
 * and hides the log-out and account-deletion rows when no user is logged in, and initRequestData
 * then fills the version and cache-size labels. Each tapped row is routed to a private handler
 * that opens a web page, starts another activity, runs the upgrade check or shows a confirmation
 * dialog. Privacy settings and help-and-feedback first send a logged-out user to the login screen.
 * Clearing the cache works off the main thread and then refreshes the same labels that
 * showInitData set up.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseMessageDialog
import com.bralaro.androidbaseframemvvm.common.util.AppUtil
import com.brivoro.sportsguide.my.databinding.MyActivitySetBinding
import com.brivoro.sportsguide.my.ui.vm.MySetActivityVM
import com.tencent.bugly.beta.Beta
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Hilt-generated superclass takes the view binding and view model types as its generic
 * arguments.
 */
@AndroidEntryPoint
class MySetActivity : Hilt_MySetActivity<MyActivitySetBinding, MySetActivityVM>() {

    /**
     * The viewModels delegate creates the view model lazily, scoped to this activity.
     */
    override val mViewModel: MySetActivityVM by viewModels()

    override fun MyActivitySetBinding.initView() {
        initListener()
        // Listeners are registered before this check, so hidden rows still hold a click listener
        // but cannot be tapped while gone.
        if (isNotLogin()) {
            mBinding.myTextUnLogin.visibility = View.GONE
            mBinding.myLineDestroy.visibility = View.GONE
        }
    }

    override fun initObserve() {}

    override fun initRequestData() {
        showInitData()
    }

    private fun showInitData() {
        mBinding.myTextVersion.text = "当前版本" + AppUtil.getAppVersionName(this)
        // The cache size is shown through toString, so the label uses whatever format AppUtil
        // returns.
        mBinding.myTextCacheSize.text = AppUtil.getTotalCacheSize(this).toString()
    }

    private fun initListener() {
        setOnClickListener(
            mBinding.myImageCopyId,
            mBinding.myLineAboutUs,
            mBinding.myLineAccountSecurity,
            mBinding.myLineCheckVersion,
            mBinding.myLineClearCache,
            mBinding.myLineHelpAndFeedback,
            mBinding.myLinePrivacySetting,
            mBinding.myLinePushSetting,
            mBinding.myTextUnLogin,
            mBinding.myLineSetPrivacySetting,
            mBinding.myLineDestroy,
            mBinding.viewTextPrivacyPolicy,
            mBinding.viewTextUserPolicy
        ) {
            // The receiver is the clicked view, matched by equality against each bound view;
            // registered views without their own branch fall through to the empty else.
            when (this) {
                mBinding.viewTextPrivacyPolicy -> onClickPrivacyPolicy()
                mBinding.viewTextUserPolicy -> onClickAgreement() // 用户协议
                mBinding.myLineDestroy -> onClickDestroy() // 注销账号
                mBinding.myLineSetPrivacySetting -> { // 隐私设置
                    // A logged-out user is redirected to login instead of opening privacy
                    // settings.
                    if (isNotLogin()) {
                        goToLoginActivity()
                    } else {
                        onClickPrivacySetting()
                    }
                }
                mBinding.myLineClearCache -> onClickClearCache()
                mBinding.myTextUnLogin -> onClickUnLogin()
                mBinding.myLineHelpAndFeedback -> {
                    // The same login gate as privacy settings, applied to the feedback list.
                    if (isNotLogin()) {
                        goToLoginActivity()
                    } else {
                        onClickHelpAndFeedBack()
                    }
                }
                mBinding.myLineAboutUs -> onClickAboutUs()
                mBinding.myLinePushSetting -> onClickPushSet()
                mBinding.myLineCheckVersion -> onClickCheckVersion()
                else -> {}
            }
        }
    }

    /**
     * 隐私政策
     */
    private fun onClickPrivacyPolicy() {
        goToWebH5Activity(
            "https://h5.sample.example/apph5/index.html#/pages/richText/index?name=隐私协议", false
        )
    }

    /**
     * 点击用户协议
     */
    private fun onClickAgreement() {
        goToWebH5Activity(
            "https://h5.sample.example/apph5/index.html#/pages/richText/index?name=用户协议", false
        )
    }

    /**
     * 注销账号
     */
    private fun onClickDestroy() {
        startActivity(
            Intent(
                this, MyDestroyActivity::class.java
            )
        )
    }

    /**
     * 隐私设置
     */
    private fun onClickPrivacySetting() {
        startActivity(
            Intent(
                this,
                MyPrivacySetActivity::class.java
            )
        )
    }

    /**
     * 点击清除缓存
     */
    private fun onClickClearCache() {
        // Clearing runs on the IO dispatcher inside lifecycleScope, so the work is cancelled if
        // the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            AppUtil.clearAllCache(this@MySetActivity)
            // The toast and label refresh must run on the main thread; calling showInitData again
            // recomputes the cache size after clearing.
            withContext(Dispatchers.Main) {
                toast("缓存清除成功")
                showInitData()
            }
        }
    }

    /**
     * 点击检查更新
     */
    private fun onClickCheckVersion() {
        // Hands the version check and any upgrade prompt to the Beta library.
        Beta.checkUpgrade()
    }

    /**
     * 点击退出登录
     */
    private fun onClickUnLogin() {
        // The left button only dismisses; the right button dismisses and then calls unLogin. The
        // width is 270dp converted to pixels, and the content text is left empty.
        BaseMessageDialog.Builder(this).setOnClickLeft { dialog, _ ->
            dialog.dismiss()
        }.setOnClickRight { dialog, _ ->
            dialog.dismiss()
            unLogin()
        }.setWidth_2(
            dp2px(
                270f
            )
        ).build().setTitleStr("是否退出登录？").setLeftBtnTxt("取消").setRightBtnTxt("退出")
            .setContentTxt("").show()

    }

    /**
     * 点击设置推送
     */
    private fun onClickPushSet() {
        startActivity(
            Intent(
                this, MyPushSetActivity::class.java
            )
        )
    }

    /**
     * 点击关于我们
     */
    private fun onClickAboutUs() {
        startActivity(
            Intent(
                this,
                MyAboutUsActivity::class.java
            )
        )
    }

    /**
     * 帮助与反馈
     */
    private fun onClickHelpAndFeedBack() {
        startActivity(
            Intent(
                this,
                MyFeedBackListActivity::class.java
            )
        )
    }

    /**
     * Supplies the fixed title shown by the base activity.
     */
    override fun getTitleTxt(): String = "设置"
}
