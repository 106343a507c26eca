/*
 * Wires third-party SDKs into app startup through the ApplicationLifecycle hooks. initByFrontDesk
 * only builds a list of deferred initializer lambdas, each returning a status string, and fills it
 * only in the main process; the caller decides when to run them. initByBackstage runs a second
 * group directly, after user consent according to its log line. onAttachBaseContext stores the
 * instance in the companion, so it must run before anything reads mCommonApplication.
 */
package com.bralaro.androidbaseframemvvm.common

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.statelayout.StateConfig
import com.kerwin.carsh_tools.CrashHandler
import com.kerwin.carsh_tools.CrashListener
import com.kerwin.carsh_tools.ExceptionHandler
import com.kerwin.carsh_tools.tool.CrashHelper
import com.kerwin.carsh_tools.tool.CrashToolUtils
import com.kerwin.carsh_tools.tool.ToolAppManager
import com.mob.MobSDK
import com.bralaro.androidbaseframemvvm.base.BaseApplication
import com.bralaro.androidbaseframemvvm.base.app.ApplicationLifecycle
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.ProcessUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.network.NetworkStateClient
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.WeChatUtil
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.smtt.sdk.QbSdk
import im.zego.roomkit.service.ZegoRoomKit
import im.zego.roomkitcore.service.ZegoInitConfig
import im.zego.roomkitcore.service.ZegoRoomKitError
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

class CommonApplication : ApplicationLifecycle {
    companion object {
        /**
         * Assigned in onAttachBaseContext; reading it earlier throws
         * UninitializedPropertyAccessException because it is lateinit.
         */
        lateinit var mCommonApplication: CommonApplication
    }

    override fun onAttachBaseContext(context: Context) {
        mCommonApplication = this
    }

    /**
     * Nothing is initialized here: each add stores a lambda, so the work happens only when the
     * caller invokes them. The crash helper is listed first, so if the list runs in order, crash
     * handling is active before the later steps.
     */
    override fun initByFrontDesk() =
            mutableListOf<() -> String>().apply {
                // Any other process gets an empty list, so these SDKs are set up in the main
                // process only.
                if (ProcessUtils.isMainProcess(BaseApplication.context)) {
                    add { initCrashHelper() }
                    add { initMMKV() }
                    add { initARouter() }
                    add { initNetworkStateClient() }
                    add { initStateConfig() }
                    add { initAutoSize() }
                }
            }

    private fun initAutoSize(): String {
        AutoSize.checkAndInit(BaseApplication.application)
        // With font scale excluded, the system font-size setting does not change the text sizes
        // AutoSize adapts.
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
        return "initAutoSize -->> success"
    }

    private fun initWx(): String {
        WeChatUtil.initWx(BaseApplication.context)
        return "initWx -->> init complete"
    }

    private fun initStateConfig(): String {
        StateConfig.setEmptyLayout(R.layout.common_layout_empty)
        // The empty block registers no extra action when a state layout enters its loading state.
        StateConfig.onLoading { }
        return "initStateConfig-->> init complete"
    }

    private fun initRefresh(): String {
        // These creators are global defaults used by every SmartRefreshLayout created afterwards,
        // so they only affect layouts built after initByBackstage has run.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.common_gray_999, android.R.color.white)
            MaterialHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setDrawableSize(20F)
        }
        return "initRefresh -->> init complete"
    }

    /**
     * Unlike the front-desk list, these run immediately in this order, and the status strings
     * returned by initRefresh and initWx are discarded.
     */
    override fun initByBackstage() {
        LogUtil.d("initByBackstage 用户同意后才初始化")
        initX5WebViewCore()
        initRefresh()
        initWx()
        initMobSDK()
        initLive()
    }

    private fun initLive() {
        val config = ZegoInitConfig().apply {
            // 占位值，需替换为实际的 Zego 应用 ID
            secretID = 0L
        }
        // Only a non-success result is logged; success is silent and a failure is not retried.
        ZegoRoomKit.init(config, { result: ZegoRoomKitError ->
            if (result != ZegoRoomKitError.SUCCESS) {
                LogUtil.d("initLive fail $result")
            }
        }, BaseApplication.application)
    }

    private fun initMobSDK() {
        MobSDK.init(BaseApplication.context, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET")
    }

    private fun initNetworkStateClient(): String {
        NetworkStateClient.register()
        return "NetworkStateClient -->> init complete"
    }

    private fun initX5WebViewCore() {
        LogUtil.d("initX5WebViewCore-----------")
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        // The TBS settings map is applied before initX5Environment so that init call picks them
        // up.
        QbSdk.initTbsSettings(map)

        // 非 Wi-Fi 环境下也允许下载 X5 内核
        QbSdk.setDownloadWithoutWifi(true)
        // The callback methods only log; initialization continues asynchronously and nothing here
        // waits for it.
        QbSdk.initX5Environment(BaseApplication.context, object : QbSdk.PreInitCallback {

            override fun onViewInitFinished(b: Boolean) {
                LogUtil.d("initX5WebViewCore TBS X5 init is ${b}")
            }

            override fun onCoreInitFinished() {
                LogUtil.d("initX5WebViewCore TBS X5 init finished")
            }
        })
    }

    /**
     * The status string embeds whatever SpUtils.initMMKV returns.
     */
    private fun initMMKV() = "MMKV -->> ${SpUtils.initMMKV(BaseApplication.context)}"

    private fun initARouter(): String {
        // 非正式版本开启 ARouter 日志与调试模式
        if ("VERSION_STATUS_RELEASE" != "VERSION_STATUS_RELEASE") {
            ARouter.openLog()
            ARouter.openDebug()
        }
        // Uses the application rather than a context, since ARouter.init takes the Application.
        ARouter.init(BaseApplication.application)
        return "ARouter -->> init complete"
    }

    private fun initCrashHelper(): String {
        CrashHelper.getInstance().setExceptionHandler(object : ExceptionHandler() {
            override fun onUncaughtExceptionHappened(thread: Thread?, throwable: Throwable?) {
            }

            // When a bandaged exception is reported, the activity currently tracked by
            // ToolAppManager is finished.
            override fun onBandageExceptionHappened(throwable: Throwable?) {
                LogUtil.e("onBandageExceptionHappened 关闭当前崩溃页面")
                ToolAppManager.getAppManager().finishActivity()
            }

            override fun onEnterSafeMode() {
            }
        })
        CrashHandler.getInstance().init(BaseApplication.application, object : CrashListener {
            override fun againStartApp() {
                // Called by CrashHandler when it decides to relaunch the app after a crash.
                CrashToolUtils.reStartApp4(BaseApplication.context)
            }

            // The throwable itself is not put in the bundle; subscribers only receive the flag
            // value "CrashHandler" and must locate any crash record themselves.
            override fun recordException(ex: Throwable) {
                LogUtil.d("recordException 开启上传文件")
                val bundle = Bundle().apply {
                    putString("flag", "CrashHandler")
                }
                // Delivery depends on an EventBus subscriber for MessageEvent being registered at
                // the moment of the crash.
                EventBusUtils.postEvent(MessageEvent(bundle))
            }
        })
        return "initCrashHelper -->> init complete"
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }
}
