/*
 * Adds shared page helpers to the framework fragment: login and leader checks that read SpUtils,
 * ARouter navigation, a full-size empty view, a big-image viewer, and a loading dialog driven by
 * the view model. initLoading always observes liveDataHttpException. It observes
 * liveDataLoadingDone and shows the dialog only when getRequestCount() returns more than zero.
 * Either a true done signal or an HTTP error closes the dialog. loadingDialog is the single dialog
 * reference that showLoading, hideLoading and onPause all share.
 */
package com.bralaro.androidbaseframemvvm.common.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.immersionbar.components.SimpleImmersionOwner
import com.bralaro.androidbaseframemvvm.base.mvvm.v.BaseFrameFragment
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.R
import com.bralaro.androidbaseframemvvm.common.bean.CommonBigImageBean
import com.bralaro.androidbaseframemvvm.common.constant.RouteUrl
import com.bralaro.androidbaseframemvvm.common.helper.ResponseException
import com.bralaro.androidbaseframemvvm.common.ui.dialog.LoadingDialog
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.ConstantUtil
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.big_view.ViewerHelper

/**
 * @Description     : BaseFragment，加入了一些公共方法
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFrameFragment<VB, VM>(),
    SimpleImmersionOwner {


    private var loadingDialog: LoadingDialog? = null
    val gson = Gson()

    /**
     * item中的图片点击
     */
    fun onItemImageClick(listUrl: List<String>, clickImageUrl: String, clickPosition: Int) {
        // The clicked image keeps the caller's position, and each list entry gets its own index.
        // For [a, b, c] with b clicked at 1, the list is (0,a),(1,b),(2,c) and the start image is
        // (1,b).
        val clickImg = CommonBigImageBean(clickPosition, clickImageUrl)
        val listImg = arrayListOf<CommonBigImageBean>()
        for (index in listUrl.indices) {
            listImg.add(CommonBigImageBean(index, listUrl[index]))
        }
        ViewerHelper.provideImageViewerBuilder(requireActivity(), listImg, clickImg, clickPosition)
            .show()
    }


    fun isNotLogin(): Boolean {
        //如果token为空或者为""，代表没登陆
        val token = SpUtils.getString(ConstantUtil.USER_TOKEN, "")
        // A token that is missing from storage, or stored as an empty string, counts as not logged
        // in.
        if (token == null || token.isEmpty()) {
            return true
        }
        return false
    }


    fun isNotLeader(): Boolean {
        //0代表非领导身份，1代表是领导身份
        SpUtils.getInt(ConstantUtil.USER_LEADER, 0)?.let {
            // Only a stored value of 0 makes this return true.
            if (it == 0) {
                return true
            }
            return false
        }
        return false
    }

    fun goToLoginActivity() {
        ARouter.getInstance().build(RouteUrl.Main.MainLoginActivity)
            .navigation()
    }

    /**
     * 跳转到指定路由的页面
     */
    fun goPage(route: String) {
        ARouter.getInstance().build(route)
            .navigation()
    }

    /**
     * 获取一个空页面
     * **/
    fun getEmptyView(): View {
        // The view is inflated without a parent, so its layout params are set here to fill both
        // dimensions. Clicks go to onClickEmpty, which subclasses can override.
        val emptyView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.common_layout_empty, null, false)
        emptyView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        emptyView.setOnClickListener { onClickEmpty() }
        return emptyView
    }

    open fun onClickEmpty() {
        LogUtil.d("onClickEmpty")
    }

    /**
     * ----------------------- Loading Start------------------------------------------------------------------------------------
     * */
    override fun initLoading() {
        // The error observer is registered before the request-count check, so errors are still
        // toasted on pages that never show loading.
        mViewModel.liveDataHttpException.observe(this, {
            if (it != null) {
                observeHttpError(it)
            }
        })
        //判断是否需要展示loading
        mViewModel.requestsCount = getRequestCount()
        if (mViewModel.requestsCount <= 0) {
            return
        }
        mViewModel.liveDataLoadingDone.observe(this, {
            if (it != null) {
                observeLoading(it)
            }
        })
        showLoading()
    }

    /**
     * loading发生异常时调用
     */
    private fun observeHttpError(responseException: ResponseException) {
        hideLoading()
        // Messages containing either listed phrase are dropped without a toast, though the dialog
        // has already been hidden.
        if (responseException.msg.contains("今日已签到", ignoreCase = false)) {
            return
        }
        if (responseException.msg.contains("频繁", ignoreCase = false)) {
            return
        }
        toast(responseException.msg.toString())
    }

    /**
     * 默认请求总数为-1，小于等于0时不会显示loading，需要子类自己实现自行控制
     */
    open fun getRequestCount() = -1

    /**
     * 显示加载dialog
     */
    fun showLoading() {
        // Keeps the shown dialog so that hideLoading and onPause can dismiss it later.
        loadingDialog = LoadingDialog.Builder(requireActivity())
            .build().show(childFragmentManager)
    }

    /**
     * 网络请求完成调用这个方法结束loading
     */
    open fun loadComplete() {
    }

    private fun observeLoading(b: Boolean) {
        //loading 开始结束的时间点
        if (b) {
            hideLoading()
            loadComplete()
        }
    }

    /**
     * 隐藏加载dialog
     */
    fun hideLoading() {
        loadingDialog?.dismiss()
        // Clearing the reference makes a second hideLoading call do nothing.
        loadingDialog = null
    }

    override fun onPause() {
        super.onPause()
        // Closes any open loading dialog when the page leaves the foreground.
        hideLoading()
    }
    /**
     * ----------------------- Loading End--------------------------------------------------------------------------------------
     * */


    /**
     * @param url 网址
     * @param isLoadToken 是否需要把token加载到URL后，有时URL上面已经存在token了，所以可能不需要再加载token
     */
    fun goToWebH5Activity(url: String, isLoadToken: Boolean = true) {
        // Passes the address and the token flag as extras named url and isLoadToken.
        ARouter.getInstance().build(RouteUrl.Web.WebH5Activity)
            .withString("url", url)
            .withBoolean("isLoadToken", isLoadToken)
            .navigation()
    }


    // 状态栏设置：ImmersionBar
    override fun immersionBarEnabled(): Boolean {
        // Lets ImmersionBar manage this fragment's status bar. initImmersionBar does nothing here
        // unless a subclass overrides it.
        return true
    }

    override fun initImmersionBar() {

    }


}
