/*
 * Item views come from the ViewBinding class that reflection finds in the adapter's type
 * arguments, not from a layout id.
 */
package com.bralaro.androidbaseframemvvm.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

/**
 * 以 ViewBinding 创建条目的适配器：子类的第一个泛型参数即条目的 Binding 类
 */
abstract class BaseBindingAdapter<VB : ViewBinding, T>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {

    /**
     * Layout id 0 goes to BaseQuickAdapter because this override creates the holder itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val inflate = bindingClass().getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        val vb = inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return VBViewHolder(vb, vb.root)
    }

    /**
     * 沿父类链找到 BaseBindingAdapter 的泛型声明，取其第一个参数
     */
    private fun bindingClass(): Class<*> {
        var type = javaClass.genericSuperclass
        // For B extending A extending BaseBindingAdapter<ItemBinding, Foo>, B's supertype A is a
        // plain Class, so the loop reads A's generic superclass, which matches.
        while (type !is ParameterizedType || type.rawType != BaseBindingAdapter::class.java) {
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        }
        // The first type argument must be a concrete class, because a type variable fails this
        // cast.
        return type.actualTypeArguments[0] as Class<*>
    }
}
