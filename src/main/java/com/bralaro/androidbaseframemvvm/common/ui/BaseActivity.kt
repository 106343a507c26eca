/*
 * Base activity that the app's screens extend, built on BaseFrameActivity with a ViewBinding and a
 * BaseViewModel. It keeps login state through the token in SpUtils, runs the storage and location
 * permission flows, drives a loading dialog from view-model LiveData and sets up the status bar. A
 * permission flow goes like this: if everything is already granted, the subclass hook runs at
 * once; otherwise an Alerter banner explains the request, PermissionX asks for it, a grant hides
 * the banner and calls the hook, and a denial opens a dialog that leads to the system settings.
 * Subclasses plug in by overriding the open callbacks, such as readLocation, readyOpenStorage,
 * getRequestCount, isHideBar, keyBoardEnable, onKeyboardChange and onClickEmpty.
 */
package com.bralaro.androidbaseframemvvm.common.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.kerwin.carsh_tools.tool.ToolAppManager
import com.permissionx.guolindev.PermissionX
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.base.mvvm.v.BaseFrameActivity
import com.bralaro.androidbaseframemvvm.base.utils.AndroidBugFixUtils
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.bean.CommonBigImageBean
import com.bralaro.androidbaseframemvvm.common.constant.RouteUrl
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.helper.ResponseException
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseMessageDialog
import com.bralaro.androidbaseframemvvm.common.ui.dialog.LoadingDialog
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.ConstantUtil
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.big_view.ViewerHelper
import com.tapadoo.alerter.Alerter
import java.io.File
import java.util.concurrent.TimeUnit
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Activity 基类
 *
 * 1、应用内全局使用的 Loading 实现
 * 2、统一Http异常处理实现
 * 3、自定义沉浸式状态栏以及状态栏文本、图标颜色的实现
 * 4、自定义软键盘弹出监听的实现
 * 5、通用 Empty 布局设置的实现
 * ...
 */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseFrameActivity<VB, VM>() {

    val gson = Gson()

    /**
     * When true, checkStoragePermission2 skips the settings dialog after a denial.
     */
    protected var storageShouldShowRequest = false
    protected var locationShouldShowRequest = false

    // Loading Dialog
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Finishes every activity tracked by ToolAppManager, opens the login route, then removes the
     * four stored user keys. Because USER_TOKEN is among them, isNotLogin returns true afterwards.
     */
    fun unLogin() {
        ToolAppManager.getAppManager().finishAllActivity()
        ARouter.getInstance().build(RouteUrl.Main.MainLoginActivity).navigation()
        SpUtils.remove(ConstantUtil.USER_PHONE)
        SpUtils.remove(ConstantUtil.USER_ID)
        SpUtils.remove(ConstantUtil.USER_TOKEN)
        SpUtils.remove(ConstantUtil.USER_LEADER)
    }

    /**
     * 是否未登录
     */
    fun isNotLogin(): Boolean {
        // The default is "", so a missing key and an empty token both count as not logged in; for
        // example, a stored "" gives true.
        val string = SpUtils.getString(
            ConstantUtil.USER_TOKEN,
            ""
        )
        // True when there is no token.
        var notLogin = false

        when {
            string.isNullOrEmpty() -> {
                notLogin = true
            }
        }
        return notLogin
    }


    /**
     * 跳转 登录页
     */
    fun goToLoginActivity() {
        ARouter.getInstance().build(RouteUrl.Main.MainLoginActivity).navigation()
    }

    /**
     * Both storage permissions together; showStoragePermission and checkStoragePermission2 use
     * this list.
     */
    private fun getWRPermission(): List<String> {
        return listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    protected fun getLocationPermission(): List<String> {
        // From API 29 up, background location is added to the list. checkPermissions needs every
        // entry granted, so on those versions background location must also be granted before
        // readLocation runs without a prompt.
        return if (Build.VERSION.SDK_INT >= 29) {
            listOf(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WAKE_LOCK
            )
        } else {
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WAKE_LOCK
            )
        }
    }

    // 点击 Empty 布局的回调
    open fun onClickEmpty() {
        LogUtil.d("onClickEmpty")
    }


    // 图库点击事件
    fun onItemImageClick(listUrl: List<String>, clickImageUrl: String, clickPosition: Int = 0) {
        // Each URL gets its index in listUrl. For example, listUrl ["a","b"] with "b" clicked at 1
        // gives the entries (0,"a") and (1,"b") and the clicked item (1,"b").
        val clickImage = CommonBigImageBean(clickPosition, clickImageUrl)
        val list = ArrayList<CommonBigImageBean>()

        for ((index, v) in listUrl.withIndex()) {
            list.add(CommonBigImageBean(index, v))
        }
        ViewerHelper.provideImageViewerBuilder(
            context = this,
            listData = list,
            clickedData = clickImage,
            clickPosition = clickPosition
        )
            .show()
    }

    /**
     * 生成一个通用的 Empty 布局视图
     */
    @Suppress("SameParameterValue")
    fun getEmptyView(): View {
        // Inflated with a null parent, so no layout params come from a parent and MATCH_PARENT is
        // set here. A tap anywhere on the view goes to onClickEmpty.
        val view =
            LayoutInflater.from(this).inflate(R.layout.common_layout_empty, null, false)
        view.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        view.setOnClickListener { onClickEmpty() }
        return view
    }

    // 是否需要隐藏状态栏和底部虚拟导航栏
    open fun isHideBar(): Boolean {
        return false
    }

    // 跳转第三方icon_web
    fun goToWebH5Activity(url: String, isLoadToken: Boolean = true) {
        // The URL and the isLoadToken flag go to the web page as extras under the keys "url" and
        // "isLoadToken".
        ARouter.getInstance()
            .build(RouteUrl.Web.WebH5Activity).withString("url", url)
            .withBoolean("isLoadToken", isLoadToken).navigation()
    }

    fun getDiskCachePath(): String? {
        val cacheDir: File?
        cacheDir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            this.getExternalCacheDir()
        } else {
            this.getCacheDir()
        }
        return cacheDir?.path
    }

    // 是否需要软键适配
    open fun keyBoardEnable(): Boolean = false

    // 软键盘状态监听
    open fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
        LogUtil.d("onKeyboardChange 软键盘打开监听 isPopup=$isPopup")
    }

    // 请求地址拒绝
    open fun deniedLocation(deniedList: List<String>) {
        return
    }

    protected fun showLocationPermission(
        title: String = "设备位置信息权限申明",
        content: String = "便于您使用该功能展示发布动态位置，展示运动轨迹，展示当地天气情况等"
    ) {
        // When everything is already granted, readLocation runs and no banner is shown.
        if (checkPermissions(this, getLocationPermission())) {
            readLocation()
            return
        }
        showPermissionNotice(title, content)

        // On denial the banner stays up; the settings dialog gets the same title and content, and
        // its buttons hide the banner.
        PermissionX.init(this).permissions(getLocationPermission())
            .request { allGranted, _, _ ->
                if (allGranted) {
                    Alerter.hide()
                    readLocation()
                } else {
                    showSystemSetDialog(title, content)
                }
            }
    }

    open fun readLocation() {

    }


    /**
     * 设置 存储权限申请
     */
    private fun showStoragePermission(isNotice: Boolean = false) {

        // The already-granted path calls readyOpenStorage even when isNotice is true; only a fresh
        // grant honours isNotice.
        if (checkPermissions(this, getWRPermission())) {
            readyOpenStorage()
            return
        }

        showPermissionNotice(
            "媒体权限申明",
            "便于您使用该功能上传您的照片/图片/视频及用于更换头像、发布产品/需求、下载、与客服沟通等场景中读取和写入相册和文件内容"
        )

        PermissionX.init(this).permissions(getWRPermission())
            .request { allGranted, _, _ ->
                if (allGranted) {
                    Alerter.hide()
                    // With isNotice set, a grant posts the notice event instead of calling
                    // readyOpenStorage.
                    if (isNotice) {
                        noticeStoragePermission()
                        return@request
                    }
                    readyOpenStorage()

                } else {
                    showSystemSetDialog(
                        "申请存储权限",
                        "为了正常使用该功能，请前往系统应用设置中，允许访问手机存储权限"
                    )
                }
            }
    }

    open fun readyOpenStorage() {

    }

    protected fun showPermissionNotice(title: String, content: String) {
        // The banner lasts ten minutes and ignores outside touches, so it stays up until
        // Alerter.hide runs on a grant or on a dialog button.
        Alerter.create(this)
            .setTitle(title)
            .setText(content)
            .setBackgroundColorRes(R.color.subcolor)
            .setDuration(TimeUnit.MINUTES.toMillis(10))
            .disableOutsideTouch()
            .setOnShowListener {

            }
            .setOnHideListener {

            }
            .show()
    }

    private fun hidePermissionNotice() {
        Alerter.hide()
    }

    protected fun checkPermissions(mContexts: Context, mPermissions: List<String>): Boolean {
        // Returns false at the first permission not granted; an empty list gives true.
        for (s in mPermissions) {
            if (!PermissionX.isGranted(mContexts, s)) {
                return false
            }
        }
        return true
    }

    fun checkStoragePermission(isNotice: Boolean = false) {
        showStoragePermission(isNotice)
    }

    fun checkStoragePermission2(isNotice: Boolean = false) {
        // Unlike showStoragePermission, this flow shows no banner before the system prompt.
        PermissionX.init(this)
            .permissions(getWRPermission())
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    if (isNotice) {
                        noticeStoragePermission()
                        return@request
                    }
                    readyOpenStorage()
                } else {
                    // Only the first denied permission is checked for a rationale.
                    val shouldShowRequest = ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        deniedList[0]
                    )

                    // The settings dialog shows only when the system will show no rationale and
                    // the storageShouldShowRequest flag is off.
                    if (!storageShouldShowRequest && !shouldShowRequest) {
                        showSystemSetDialog(
                            "申请存储权限",
                            "为了正常使用该功能，请前往系统应用设置中，允许访问手机存储权限"
                        )
                    }
                }
            }
    }

    /**
     * Receivers of MessageEvent tell this event apart by the bundle's "flag" value
     * "noticeStoragePermission".
     */
    private fun noticeStoragePermission() {
        val bundle = Bundle()
        bundle.putString("flag", "noticeStoragePermission")
        EventBusUtils.postEvent(MessageEvent(bundle))
    }

    /**
     * Opens the app-details settings page for this package, where the user can grant permissions
     * by hand.
     */
    fun goSystemSet() {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                Uri.fromParts(
                    "package",
                    packageName,
                    null
                )
            )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    protected fun showSystemSetDialog(title: String, content: String) {

        // Both buttons close the dialog and the banner; only the right one also opens the system
        // settings. The width is 270 dp, converted to pixels.
        BaseMessageDialog.Builder(this)
            .setOnClickLeft { dialog, _ ->
                LogUtil.d("不允许")
                dialog.dismiss()
                Alerter.hide()

            }
            .setOnClickRight { dialog, _ ->
                LogUtil.d("去设置")
                dialog.dismiss()
                goSystemSet()
                Alerter.hide()
            }
            .setWidth_2(AutoSizeUtils.dp2px(this, 270f))
            .build()
            .setTitleStr(title)
            .setLeftBtnTxt("不允许")
            .setRightBtnTxt("去设置")
            .setContentTxt(content)
            .show()
    }


    /**
     * 初始化 Loading
     */
    override fun initLoading() {
        // The error observer is registered before the request-count check, so HTTP errors show a
        // toast even in screens without loading.
        mViewModel.liveDataHttpException.observe(this) {
            it?.let { it1 -> observeHttpError(it1) }
        }

        mViewModel.apply {
            // The subclass's count is stored on the view model. For example, the default -1
            // returns early, while a count of 2 observes liveDataLoadingDone and shows the dialog.
            requestsCount = getRequestCount()
        }

        // 如果不需要处理 Loading 则直接返回
        if (mViewModel.requestsCount <= 0) {
            return
        }

        mViewModel.liveDataLoadingDone.observe(this, { it?.let { it1 -> observeLoading(it1) } })

        // The dialog opens at once, before any request starts, and closes when liveDataLoadingDone
        // emits true.
        showLoading()
    }

    /**
     * 观察 request 请求数
     */
    open fun getRequestCount(): Int {
        // Default -1 means this screen uses no loading dialog.
        return -1
    }

    /**
     * 观察 Loading
     */
    private fun observeLoading(b: Boolean) {
        // Only a true value closes the dialog; false is ignored.
        if (!b) {
            return
        }
        hideLoading()
    }

    /**
     * 观察 Http请求异常
     */
    private fun observeHttpError(it: ResponseException) {
        // Any error closes the loading dialog first. Messages containing either of the two phrases
        // below then get no toast.
        this.hideLoading()
        if (it.msg.contains("今日已签到")) {
            return
        }
        if (it.msg.contains("频繁")) {
            return
        }
        toast(it.msg)
    }


    @Suppress("SameParameterValue")
    open fun showLoading(isCancel: Boolean = true) {
        // Each call replaces the stored dialog reference, so hideLoading dismisses only the newest
        // dialog.
        loadingDialog = LoadingDialog.Builder(this)
            .setIsCancel(isCancel)
            .build()
            .show()
    }

    open fun hideLoading() {
        loadingDialog?.apply {
            // After the activity's fragment manager is destroyed (onDestroy) the dialog has no
            // manager left: that manager closed it, or kept it for the next activity, where the
            // dialog closes itself.
            if (fragmentManager != null) dismiss()
        }
        // Clearing the reference makes a second hideLoading call do nothing.
        loadingDialog = null
    }

    override fun setStatusBar() {
        // Keyboard adjustment follows keyBoardEnable, the status bar is transparent with dark
        // icons, and keyboard changes are passed to onKeyboardChange. The navigation bar is hidden
        // only when isHideBar returns true.
        ImmersionBar.with(this)
            .apply {
                keyboardEnable(keyBoardEnable())
                transparentStatusBar()
                statusBarDarkFont(true)
                setOnKeyboardListener { isPopup, keyboardHeight ->
                    onKeyboardChange(isPopup, keyboardHeight)
                }
                if (isHideBar()) {
                    hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                }
            }
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The soft-input leak fix runs after super.onDestroy. hideLoading then clears the loading
        // dialog's reference; the dialog went with the fragment manager, or closes itself in the
        // next activity.
        AndroidBugFixUtils().fixSoftInputLeaks(this)
        hideLoading()
    }

}
