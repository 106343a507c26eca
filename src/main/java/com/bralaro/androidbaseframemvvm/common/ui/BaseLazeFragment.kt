/*
 * Defers data loading until the fragment first becomes visible to the user, using the
 * userVisibleHint signal. Both setUserVisibleHint and onCreateView route through
 * dispatcherUserVisible. That method records currentState and calls loadData at most once per
 * view, or calls stopLoadData when visibility is lost. onDestroyView resets the flags, so a
 * recreated view loads again.
 */
package com.bralaro.androidbaseframemvvm.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import kotlin.ReplaceWith

/**
 * @Description     : 该Fragment提供了懒加载的功能
 */
abstract class BaseLazeFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>() {

    private var isLoaded = false// 数据是否加载完
    private var rootView: View? = null// 根布局

    /**
     * DispatcherUserVisible 在销毁UI的时候置为false，在该生命周期方法中不能直接调用 loadData()和stopLoadData()方法，因为有可能是上一个页面保留下来的时候，
     * 那样就会出现刚进入一个页面就会调用loadData()方法。
     * */
    private var currentState = false// 当前的显示状态

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Covers a visible hint that arrived before the view existed, when setUserVisibleHint
        // skipped dispatching.
        if (!currentState && userVisibleHint) {
            dispatcherUserVisible(true)
        }
        return rootView
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hints that arrive before onCreateView are ignored here. Only real changes of state are
        // dispatched, so repeated true or false calls do nothing.
        if (rootView != null) {
            if (!currentState && isVisibleToUser) {
                dispatcherUserVisible(true)
            } else if (currentState && !isVisibleToUser) {
                dispatcherUserVisible(false)
            }
        }
    }

    /**
     * 分发UserVisible状态的方法
     */
    private fun dispatcherUserVisible(isVisible: Boolean) {
        currentState = isVisible
        if (isVisible) {
            // isLoaded keeps later visible states from reloading until onDestroyView clears it.
            if (!isLoaded) {
                isLoaded = true
                loadData()
            }
        } else {
            stopLoadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentState = false
        rootView = null
        isLoaded = false
    }

    @Deprecated(
        "如果使用懒加载请不要用该方法，而是使用loadData",
        ReplaceWith("TODO(\"Not yet implemented\")")
    )
    /**
     * Left empty so that the framework's request hook performs no load; loadData takes its place.
     */
    override fun initRequestData() {
    }

    /*************************************  由子类实现的方法  ***********************************************/
    /**
     * 加载数据
     */
    abstract fun loadData()

    /**
     * 停止数据加载
     */
    open fun stopLoadData() {}

}
