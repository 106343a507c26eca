/*
 * Defers a fragment's data loading until its first onResume, then runs loadData once per view
 * lifecycle. onDestroyView clears isLoaded, so a recreated view loads again. initRequestData is
 * overridden empty so that loading happens only in loadData.
 */
package com.bralaro.androidbaseframemvvm.common.ui

import androidx.viewbinding.ViewBinding
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel

/**
 * ViewPager2懒加载基类
 */
abstract class BaseVP2LazyFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>() {
    var isLoaded: Boolean = false

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            loadData()
            isLoaded = true
        }
    }

    @Deprecated(
        message = "如果使用懒加载请不要用该方法，而是使用loadData",
        replaceWith = ReplaceWith("TODO(\"Not yet implemented\")")
    )
    override fun initRequestData() {

    }

    abstract fun loadData()

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this reset, a page whose view was destroyed and later recreated would never call
        // loadData again.
        isLoaded = false
    }
}
