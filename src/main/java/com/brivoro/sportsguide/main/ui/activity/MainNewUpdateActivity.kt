/*
 * Shows an app-update page. It parses ApkUpdateInfo JSON from the "data" extra, lists the
 * non-blank lines of its content and shows the version. Tapping update reveals the progress bar
 * and starts a download through a CheckUpdateUtil kept in the ViewModel. Progress, failure and
 * install start come back through a DownloadProgressCallBack that each new view setup installs on
 * the ViewModel, so a recreated activity keeps showing a download that is already running. The
 * decline text closes the page.
 */
package com.brivoro.sportsguide.main.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.bean.ApkUpdateInfo
import com.bralaro.androidbaseframemvvm.common.util.CheckUpdateUtil
import com.brivoro.sportsguide.main.databinding.MainActivityUpdateBinding
import com.brivoro.sportsguide.main.databinding.MainItemUpdateStrBinding
import com.brivoro.sportsguide.main.ui.vm.MainUpdateActivityVM
import com.zenglb.downloadinstaller.DownloadProgressCallBack
import dagger.hilt.android.AndroidEntryPoint

/**
 * @描述：版本更新页，显示新版本的更新内容并下载安装
 */
@AndroidEntryPoint
class MainNewUpdateActivity : Hilt_MainNewUpdateActivity() {

    companion object {
        /**
         * @param data ApkUpdateInfo 的 json
         */
        fun start(context: Context, data: String) {
            // The extra key "data" must match the one initView reads.
            context.startActivity(
                Intent(context, MainNewUpdateActivity::class.java).putExtra("data", data)
            )
        }
    }

    override val mViewModel: MainUpdateActivityVM by viewModels()

    private val updateStrAdapter = object : BaseBindingAdapter<MainItemUpdateStrBinding, String>() {
        override fun convert(holder: VBViewHolder<MainItemUpdateStrBinding>, item: String) {
            holder.vb.mainTextUpdate.text = item
        }
    }

    override fun MainActivityUpdateBinding.initView() {
        // Parsed again on every initView, including after rotation, which replaces the ViewModel
        // copy with a fresh one from the same extra.
        mViewModel.apkUpdateInfo =
            gson.fromJson(intent.getStringExtra("data"), ApkUpdateInfo::class.java)
        // 页面重建（如旋转）时 ViewModel 里已有更新内容
        if (mViewModel.arrayList.isEmpty()) mViewModel.arrayList.addAll(
            mViewModel.apkUpdateInfo.content.split("\n").filter { it.isNotBlank() }
        )
        mainTextVersion.text = "发现新版本 V${mViewModel.apkUpdateInfo.version}"
        mainRecycleUpdate.layoutManager = LinearLayoutManager(this@MainNewUpdateActivity)
        mainRecycleUpdate.adapter = updateStrAdapter
        // Example: content "1. fix\n\n2. speed" yields the two rows "1. fix" and "2. speed",
        // because the blank middle line is dropped. Empty content yields no rows.
        updateStrAdapter.setList(mViewModel.arrayList)
        mainIncludeButton.sportyTextRunBtn.text = "立即更新"
        initCheckUpdateUtil()
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
        // Declining only closes the page.
        mBinding.mainTextNotAgree.setOnClickListener { finish() }
        mBinding.mainIncludeButton.sportyTextRunBtn.setOnClickListener { onClickUpdate() }
    }

    /**
     * 点击立即更新，开始下载
     */
    private fun onClickUpdate() {
        // The bar appears at once, before the first progress report arrives.
        mBinding.progressbar1.visibility = View.VISIBLE
        mViewModel.checkUpdateUtil.startDown()
    }

    private fun initCheckUpdateUtil() {
        // 页面重建（如旋转）时接着用进行中的下载，它的进度经 ViewModel 报给这个页面
        if (!mViewModel.hasCheckUpdateUtil) mViewModel.checkUpdateUtil = CheckUpdateUtil(
            this,
            mViewModel.apkUpdateInfo.downloadUrl,
            mViewModel.downloadCallBack
        )
        // Replaced on every initView, so reports reach the current activity's binding instead of a
        // destroyed one's.
        mViewModel.progressCallBack = object : DownloadProgressCallBack {
            override fun downloadProgress(progress: Int) {
                // View updates are posted to the UI thread. Example: progress 42 fills the bar to
                // 42 and sets the button to 下载中 42%.
                runOnUiThread {
                    mBinding.progressbar1.visibility = View.VISIBLE
                    mBinding.progressbar1.progress = progress
                    mBinding.mainIncludeButton.sportyTextRunBtn.text = "下载中 $progress%"
                }
            }

            override fun downloadException(e: Exception) {
                // On failure only a toast is shown, and the button keeps its last text.
                runOnUiThread { toast("下载失败，请重试") }
            }

            override fun onInstallStart() {
                // When installation begins, the button label switches to the install text.
                runOnUiThread { mBinding.mainIncludeButton.sportyTextRunBtn.text = "立即安装" }
            }
        }
    }
}
