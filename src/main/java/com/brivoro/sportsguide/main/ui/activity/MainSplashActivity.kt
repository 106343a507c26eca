/*
 * Splash screen that shows a start image, refreshes the cached banner in the background, and after
 * two seconds routes the user onward. Each launch, loadBanner asks the view model for a new banner
 * in the files directory, and loadImage shows the cached image or the bundled one. After the
 * delay, a first launch gets a consent dialog, and a later launch grants SDK privacy consent
 * directly. Either path ends in checkLogin. The steps share state only through the SpUtils keys
 * START_IMAGE, IS_FIRST_LAUNCH and the user keys.
 */
package com.brivoro.sportsguide.main.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.MapsInitializer
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.kerwin.carsh_tools.tool.ToolAppManager
import com.mob.MobSDK
import com.bralaro.androidbaseframemvvm.base.BaseApplication
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.main.R
import com.brivoro.sportsguide.main.bean.StartImage
import com.brivoro.sportsguide.main.databinding.MainActivitySplashBinding
import com.brivoro.sportsguide.main.ui.dialog.FirstStartInfoDialog
import com.brivoro.sportsguide.main.ui.vm.MainSplashActivityVM
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 类描述：欢迎页（闪屏页）
 */
@AndroidEntryPoint
class MainSplashActivity : Hilt_MainSplashActivity(), CancelAdapt {

    /**
     * Created lazily on first access; loadBanner hands it the cache directory path.
     */
    override val mViewModel: MainSplashActivityVM by viewModels()

    override fun setStatusBar() {
    }

    /**
     * 是否设置状态栏
     */
    override fun isStatusBar(): Boolean = false

    override fun MainActivitySplashBinding.initView() {
        LogUtil.d("initView")
        loadBanner()
        loadImage()
        // The wait runs on IO and switches to Main for the dialog and startActivity;
        // lifecycleScope cancels it if the activity is destroyed within the two seconds, so
        // nothing is shown or launched.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(2000)
            withContext(Dispatchers.Main) {
                LogUtil.d("延迟2000 跳转")
                if (checkIsFirst()) {
                    initStartDialog()
                } else {
                    checkLogin()
                }
            }

        }
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    fun loadImage() {
        var hasPic = false
        // An empty string means no start image JSON has been stored, so the bundled image is used.
        var startPicString = SpUtils.getString("START_IMAGE", "")
        if (startPicString != "") {
            val startimageBean =
                Gson().fromJson(
                    startPicString,
                    StartImage::class.java
                )
            val file = File(startimageBean.loaclPath)
            // Glide is only asked to load the file when it exists; the error drawable covers a
            // file that exists but cannot be decoded.
            if (File(startimageBean.loaclPath).exists()) {
                Glide.with(this).load(file).centerCrop()
                    .error(R.mipmap.main_img_splash)
                    .into(mBinding.imageId)
                hasPic = true
            }
        }
        // Reached when no JSON is stored or the cached file is gone.
        if (!hasPic){
            Glide.with(this).load(R.mipmap.main_img_splash).centerCrop().into(mBinding.imageId)
        }
    }


    /**
     * 加载 闪屏页图片
     */
    fun loadBanner() {
        LogUtil.d("launch initView:" + Thread.currentThread().id)
        // The directory is created before the view model is given the path; mkdir creates only
        // this last level, under filesDir.
        val file = File(filesDir.absolutePath + "/cacheImage")
        if (!file.exists()) {
            file.mkdir()
        }
        mViewModel.getNewBanner(filesDir.absolutePath + "/cacheImage/")
    }


    /**
     * 检查是否首次启动程序
     * @return true 首次启动 false 不是首次启动
     */
    private fun checkIsFirst(): Boolean {
        // The default true makes a missing key count as a first launch; on later launches SDK
        // consent is passed again before checkLogin runs.
        return if (SpUtils.getBoolean("IS_FIRST_LAUNCH", true)!!) {
            true
        } else {
            agreeSDK()
            false
        }
    }


    /**
     * 初始化欢迎弹窗
     */
    private fun initStartDialog() {
        // Cancel dismisses the dialog and exits the app, and agree saves consent before
        // dismissing. The two link buttons open a web page and leave the dialog open.
        FirstStartInfoDialog.Builder(this@MainSplashActivity)
            .setOnClickCancel { dialog, _ ->
                dialog.dismiss()
                onClickNotAgree()
            }
            .setOnClickTrue { dialog, _ ->
                onClickAgree()
                dialog.dismiss()
            }.setOnClickAgreement { _, _ ->
                goToSplashWebH5Activity("https://h5.sportsapp.example/apph5/index.html#/pages/richText/index?name=用户协议")
            }.setOnClickPrivacyPolicy { _, _ ->
                goToSplashWebH5Activity("https://h5.sportsapp.example/apph5/index.html#/pages/richText/index?name=隐私协议")
            }.build()
            .show()
    }


    private fun goToSplashWebH5Activity(url: String) {
        ARouter.getInstance().build("/module_web/WebSplashH5Activity").withString("url", url)
            .navigation()
    }


    private fun onClickNotAgree() {
        finish()
        // Closes every activity the manager tracks, not only this one.
        ToolAppManager.getAppManager().finishAllActivity()
    }

    private fun onClickAgree() {
        // Written first, so the next launch skips the dialog even if a later step fails.
        SpUtils.put("IS_FIRST_LAUNCH", false)
        agreeSDK()
        checkLogin()
    }

    private fun agreeSDK() {
        // 高德
        MapsInitializer.updatePrivacyShow(this@MainSplashActivity, true, true)
        MapsInitializer.updatePrivacyAgree(this@MainSplashActivity, true)
        // shareSDK
        MobSDK.submitPolicyGrantResult(true, null)
    }

    /**
     * 检查用户信息等
     */
    private fun checkLogin() {
        BaseApplication.application.initByBackstage()
        // Because the default is true, only an explicitly stored false clears the user data;
        // removing the status key too makes the next read default back to true.
        if (!SpUtils.getBoolean("USER_MOBILE_BINDING_STATUS", true)!!) {
            SpUtils.remove("USER_PHONE")
            SpUtils.remove("USER_ID")
            SpUtils.remove("USER_TOKEN")
            SpUtils.remove("USER_MOBILE_BINDING_STATUS")
        }
        startActivity(Intent(this, MainHomeActivity::class.java))
    }

}
