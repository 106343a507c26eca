package com.bralaro.androidbaseframemvvm.base.mvvm.v

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bralaro.androidbaseframemvvm.base.mvvm.vm.BaseFrameViewModel
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils

/**
 * Fragment base of the framework: each created view inflates the ViewBinding named in the
 * subclass's type arguments, then initView, initLoading, initObserve and initRequestData run in
 * that order. A class marked @EventBusRegister is registered with EventBus from onCreate to
 * onDestroy.
 */
abstract class BaseFrameFragment<VB : ViewBinding, VM : BaseFrameViewModel> : Fragment() {

    /**
     * Reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: VB

    protected abstract val mViewModel: VM

    /**
     * Registered in onCreate, not with the view, so events still arrive while the view is
     * destroyed on the back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBusUtils.register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Calls the binding's static inflate(inflater, parent, false). The fragment manager
        // attaches the returned root itself.
        @Suppress("UNCHECKED_CAST")
        mBinding = bindingClass(javaClass).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return mBinding.root
    }

    /**
     * Runs for every new view, so returning from the back stack runs initRequestData again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.initView()
        initLoading()
        initObserve()
        initRequestData()
    }

    override fun onDestroy() {
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBusUtils.unRegister(this)
        }
        super.onDestroy()
    }

    abstract fun VB.initView()

    abstract fun initLoading()

    abstract fun initObserve()

    abstract fun initRequestData()
}
