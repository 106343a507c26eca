/*
 * Holds update-screen state in a ViewModel so it outlives page recreation. downloadCallBack stays
 * the same object for the downloader, while progressCallBack is swapped to whichever page is
 * showing.
 */
package com.brivoro.sportsguide.main.ui.vm

import com.bralaro.androidbaseframemvvm.common.bean.ApkUpdateInfo
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.CheckUpdateUtil
import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo
import com.zenglb.downloadinstaller.DownloadProgressCallBack
import javax.inject.Inject

class MainUpdateActivityVM @Inject constructor(private val mRepo: MainModuleRepo):BaseViewModel() {
    lateinit var apkUpdateInfo: ApkUpdateInfo
    val  arrayList:MutableList<String> = mutableListOf<String>()
    lateinit var checkUpdateUtil: CheckUpdateUtil
    /**
     * Read this before touching checkUpdateUtil, since reading an unset lateinit property throws.
     */
    val hasCheckUpdateUtil get() = ::checkUpdateUtil.isInitialized

    /** 正在显示的页面的下载回调；页面重建（如旋转）后换成新页面的 */
    var progressCallBack: DownloadProgressCallBack? = null

    /** 交给下载器的回调：进行中的下载总是报给正在显示的页面 */
    val downloadCallBack = object : DownloadProgressCallBack {
        // While no page is attached, progressCallBack is null and the events are dropped.
        override fun downloadProgress(progress: Int) { progressCallBack?.downloadProgress(progress) }
        override fun downloadException(e: Exception) { progressCallBack?.downloadException(e) }
        override fun onInstallStart() { progressCallBack?.onInstallStart() }
    }
}
