package com.bralaro.androidbaseframemvvm.base.mvvm.v

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bralaro.androidbaseframemvvm.base.mvvm.vm.BaseFrameViewModel
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import java.lang.reflect.ParameterizedType

/**
 * Activity base of the framework: inflates the ViewBinding named in the subclass's type
 * arguments, sets it as content, then runs initView, initLoading, initObserve and
 * initRequestData in that order. A class marked @EventBusRegister is registered with EventBus
 * while it lives.
 */
abstract class BaseFrameActivity<VB : ViewBinding, VM : BaseFrameViewModel> : AppCompatActivity() {

    /**
     * Built on the first read, which onCreate does at once, through the binding class's static
     * inflate(LayoutInflater). NONE because only the main thread reads it.
     */
    @Suppress("UNCHECKED_CAST")
    protected val mBinding: VB by lazy(LazyThreadSafetyMode.NONE) {
        bindingClass(javaClass).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
    }

    protected abstract val mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set before the init steps so that they find the views in place.
        setContentView(mBinding.root)
        if (isStatusBar()) {
            setStatusBar()
        }
        // @EventBusRegister isn't @Inherited, so only the class that carries it is registered.
        // EventBus throws if that class has no @Subscribe method.
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBusUtils.register(this)
        }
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

    /**
     * Whether onCreate sets up the status bar through setStatusBar.
     */
    open fun isStatusBar(): Boolean = true

    abstract fun setStatusBar()

    abstract fun VB.initView()

    abstract fun initLoading()

    abstract fun initObserve()

    abstract fun initRequestData()
}

/**
 * The first ViewBinding class among the type arguments of [clazz]'s superclasses.
 */
internal fun bindingClass(clazz: Class<*>): Class<*> {
    // Walks up the superclasses so that a subclass of a generic base still works. Type variables
    // are skipped because they aren't Class objects.
    var current: Class<*>? = clazz
    while (current != null) {
        val type = current.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull {
                it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
            }?.let { return it as Class<*> }
        }
        current = current.superclass
    }
    throw IllegalStateException("No ViewBinding type argument on ${clazz.name}")
}
