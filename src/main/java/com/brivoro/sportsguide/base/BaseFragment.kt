package com.brivoro.sportsguide.base

import android.app.ActionBar
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.utils.L
import com.brivoro.sportsguide.utils.dialog.CommLoadingDialog

/**
 * 基类Fragment
 */
abstract class BaseFragment : Fragment() {
    /**
     * 主容器
     */
    protected var parentView: View? = null
    var loadingDialog: CommLoadingDialog? = null //加载框

    /**
     * FragmentActivity
     */
    protected var mactivity: FragmentActivity? = null

    /**
     * 获取布局文件的id
     *
     * @return
     */
    abstract fun getLayoutResId(): Int

    /**
     * 标志位，标志已经初始化完成
     */
    protected var isPrepared: Boolean = false

    /**
     * fragment是否显示，如果显示则加载数据
     */
    protected var misVisible: Boolean = false

    protected var mContext // 上下文
            : Context? = null

    /**
     * view加载错误的时候显示的ll
     */
    protected var id_error_ll: View? = null

    /**
     * 内容为空的时候显示的ll
     */
    protected var id_empty_ll: View? = null
   
    /**
     * 加载框ll
     */
    protected var id_loading_ll: View? = null

    private var progressDialog: ProgressDialog? = null // 弹出框

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View? {
        mContext = context
        L.i(TAG, "onCreateView " + javaClass.simpleName + hashCode())
        parentView = aInflater.inflate(R.layout.fragment_base, aContainer, false)
        initOtherView() // 初始化加载框
        val fatherView = parentView?.findViewById<RelativeLayout>(R.id.id_fragment_base_content_rl)
        layoutInflater.inflate(getLayoutResId(), fatherView)
        mactivity = requireActivity()
        return parentView
    }

    override fun onViewCreated(aView: View, aSavedInstanceState: Bundle?) {
        super.onViewCreated(aView, aSavedInstanceState)
        L.i(TAG, "onViewCreated " + javaClass.simpleName + hashCode())
        // 加载框
        loadingDialog = CommLoadingDialog(requireActivity() as Context, "加载中...")
        finishCreateView(aSavedInstanceState) // 标识页面初始化完成
    }

    override fun onCreate(aSavedInstanceState: Bundle?) {
        super.onCreate(aSavedInstanceState)
        L.i(TAG, "onCreate " + javaClass.simpleName + hashCode())
    }

    override fun onActivityCreated(aSavedInstanceState: Bundle?) {
        super.onActivityCreated(aSavedInstanceState)
        L.i(TAG, "onActivityCreated " + javaClass.simpleName + hashCode())
    }

    override fun onStart() {
        super.onStart()
        L.i(TAG, "onStart " + javaClass.simpleName + hashCode())
    }

    override fun onStop() {
        super.onStop()
        L.i(TAG, "onStop " + javaClass.simpleName + hashCode())
    }

    override fun onDestroy() {
        super.onDestroy()
        L.i(TAG, "onDestroy " + javaClass.simpleName + hashCode())
    }

    /**
     * 页面初始化完成标志
     *
     * @param aSavedInstanceState
     */
    open fun finishCreateView(aSavedInstanceState: Bundle?) {
        isPrepared = true
        prepareLazyLoad()
    }

    /**
     * 是否执行lazyLoad方法
     */
    private fun prepareLazyLoad() {
        if (isPrepared && misVisible) {
            lazyLoad()
            isPrepared = false
        }
    }

    override fun onAttach(aActivity: Activity) {
        super.onAttach(aActivity)
        mactivity = aActivity as FragmentActivity
    }

    override fun onDetach() {
        super.onDetach()
        mactivity = null
    }

    fun getSupportActivity(): FragmentActivity? {
        return super.getActivity()
    }

    fun getSupportActionBar(): ActionBar? {
        return getSupportActivity()?.actionBar
    }

    fun getApplicationContext(): Context? {
        return if (mactivity != null) mactivity?.applicationContext else if (getActivity() != null) requireActivity().applicationContext else null
    }

    override fun setUserVisibleHint(aIsVisibleToUser: Boolean) {
        super.setUserVisibleHint(aIsVisibleToUser)
        if (userVisibleHint) {// 对用户可见
            L.i(TAG, "setUserVisibleHint Visible " + javaClass.simpleName + hashCode())
            misVisible = true
            onVisible()
        } else {// 对用户不可见
            misVisible = false
            onInvisible()
        }
    }

    /**
     * 隐藏时调用
     *
     * @param aHidden
     */
    override fun onHiddenChanged(aHidden: Boolean) {
        super.onHiddenChanged(aHidden)
        if (!aHidden) {// 显示时调用
            misVisible = true
            onVisible()
        } else { // 隐藏时调用
            misVisible = false
            onInvisible()
        }
    }

    protected fun onVisible() {
        prepareLazyLoad()
    }

    protected open fun lazyLoad() {}

    protected fun onInvisible() {}

    protected fun loadData() {}

    protected fun showProgressBar() {}

    protected fun hideProgressBar() {}

    protected fun initRecyclerView() {}

    protected fun initRefreshLayout() {}

    protected fun finishTask() {}

    @Suppress("UNCHECKED_CAST")
    fun <T : View> `$`(aId: Int): T {
        return parentView!!.findViewById<View>(aId) as T
    }

    /**
     * 初始化其他ui
     */
    private fun initOtherView() {
    }

    /**
     * 显示加载框
     */
    protected fun showLoadingPage() {
        id_loading_ll!!.visibility = View.VISIBLE
    }

    /**
     * 隐藏加载框
     */
    protected fun hideLoadingPage() {
        id_loading_ll!!.visibility = View.GONE
    }

    /**
     * 隐藏空view
     */
    protected fun hideEmptyViewPage() {
        id_empty_ll!!.visibility = View.GONE
    }

    /**
     * 显示空view
     */
    protected fun showEmptyViewPage() {
        id_empty_ll!!.visibility = View.VISIBLE
    }

    /**
     * desc:显示加载框
     *
     * @params: msg 加载信息
     */
    protected fun showProgressDialog(msg: String?) {
        requireActivity().runOnUiThread {
            dismissProgressDialog()
            progressDialog = ProgressDialog(mContext)
            progressDialog!!.setMessage(msg)
            progressDialog!!.show()
        }
    }

    /**
     * desc:隐藏加载框
     */
    protected fun dismissProgressDialog() {
        requireActivity().runOnUiThread {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    companion object {
        private val TAG: String = BaseFragment::class.java.simpleName

        protected var mContext: Context? = null
    }
}
