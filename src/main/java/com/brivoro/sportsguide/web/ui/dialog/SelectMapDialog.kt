/*
 * Shows a bottom dialog that lets the user pick one of the installed navigation apps. A caller
 * sets one callback per app row on a Builder, calls build() to get a styled dialog that keeps that
 * Builder, and then calls show(), which attaches the dialog through the Builder's activity. When
 * the view is created, the installed-map list from ThridMapUtil decides which rows appear. Each
 * row runs its callback and then dismisses the dialog, so build() must come before show() and
 * before any click.
 */
package com.brivoro.sportsguide.web.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.example.locationservicedemo.ThridMapUtil
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseDialog
import com.brivoro.sportsguide.web.R
import com.brivoro.sportsguide.web.databinding.WebLayoutSelectMapDialogBinding

/**
 * @Description 选择地图 Dialog
 */
class SelectMapDialog : BaseDialog() {
    companion object {
        private const val TAG = "SelectMapDialog"
    }

    private var mBinding: WebLayoutSelectMapDialogBinding? = null

    /**
     * Set only by Builder.build(). The onCreate check, the click listeners and show() all read it,
     * and reading this lateinit field before it is set throws.
     */
    private lateinit var builder: Builder


    override fun createView(
        context: Context?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Reuses an existing binding, so a retained instance does not inflate the layout a second
        // time.
        if (mBinding == null) {
            mBinding = WebLayoutSelectMapDialogBinding.inflate(inflater, null, false)
        }
        return mBinding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 屏幕旋转等配置变化时保留 Fragment 实例
        retainInstance = true
        // 进程被杀后由系统恢复的弹窗没有 builder，直接关闭
        if (!::builder.isInitialized) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each callback receives the dialog and the root view passed to onViewCreated, not the row
        // that was tapped. If a callback is unset, the safe call skips it and the row only
        // dismisses.
        mBinding?.webLineBaidu?.setOnClickListener {
            builder.getOnClickBaiDu()?.invoke(this, view)
            dismiss()
        }
        mBinding?.webLineGaoDe?.setOnClickListener {
            builder.getOnClickGaoDe()?.invoke(this, view)
            dismiss()
        }
        mBinding?.webTextTx?.setOnClickListener {
            builder.getOnClickTX()?.invoke(this, view)
            dismiss()
        }
        mBinding?.webTextCancel?.setOnClickListener {
            dismiss()
        }
        showView()
    }

    private fun showView() {
        mBinding?.let {
            // A package matches by substring, so an entry counts when the package name appears
            // anywhere in it. An entry that contains several names triggers only the first branch
            // of the when.
            val hasMapList = ThridMapUtil().hasMap(activity)
            if (hasMapList.isEmpty()) {
                // 没有地图，手机无法开启导航
                it.webTextNoMap.visibility = View.VISIBLE
                return
            }
            it.webTextNoMap.visibility = View.GONE
            // This loop only switches matched rows to VISIBLE and never hides a row. Rows that
            // don't match keep whatever visibility they already had.
            hasMapList.forEach { map ->
                when {
                    map.contains("com.autonavi.minimap") -> {
                        // 高德地图
                        it.webLineGaoDe.visibility = View.VISIBLE
                    }
                    map.contains("com.baidu.BaiduMap") -> {
                        // 百度地图
                        it.webLineBaidu.visibility = View.VISIBLE
                    }
                    map.contains("com.tencent.map") -> {
                        // 腾讯地图
                        it.webTextTx.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Holds the host activity and three optional row callbacks. Each setter stores its listener
     * and returns the same Builder for chaining.
     */
    class Builder(private val activity: FragmentActivity) {

        private var onClickBaiDu: ((dialog: SelectMapDialog, v: View) -> Unit)? = null

        fun getActivity(): FragmentActivity {
            return activity
        }

        private var onClickTX: ((dialog: SelectMapDialog, v: View) -> Unit)? = null

        fun getOnClickTX(): ((dialog: SelectMapDialog, v: View) -> Unit)? {
            return onClickTX
        }

        fun setOnClickTX(listener: (dialog: SelectMapDialog, v: View) -> Unit): Builder {
            onClickTX = listener
            return this
        }

        fun getOnClickBaiDu(): ((dialog: SelectMapDialog, v: View) -> Unit)? {
            return onClickBaiDu
        }

        fun setOnClickBaiDu(listener: (dialog: SelectMapDialog, v: View) -> Unit): Builder {
            onClickBaiDu = listener
            return this
        }


        private var onClickGaoDe: ((dialog: SelectMapDialog, v: View) -> Unit)? = null

        fun getOnClickGaoDe(): ((dialog: SelectMapDialog, v: View) -> Unit)? {
            return onClickGaoDe
        }

        fun setOnClickGaoDe(listener: (dialog: SelectMapDialog, v: View) -> Unit): Builder {
            onClickGaoDe = listener
            return this
        }

        /**
         * Creates a new dialog each time, applies a fixed look with dp sizes converted through
         * dp2px, and links this Builder so the dialog can reach the activity and the callbacks.
         */
        fun build(): SelectMapDialog {
            val dialog = SelectMapDialog()
            dialog.setCanceledBack(false)
                .setCanceledOnTouchOutside(false)
                .setGravity(Gravity.BOTTOM)
                .setDimEnabled(true)
                .setRadius(activity.dp2px(16f))
                .setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.common_transparent
                    )
                )
                .setPadding(activity.dp2px(12f))
                .setAnimations(android.R.style.Animation_InputMethod)
            dialog.builder = this
            return dialog
        }
    }

    /**
     * Attaches the dialog through the fragment manager of the Builder's activity, using TAG as the
     * fragment tag.
     */
    fun show(): SelectMapDialog {
        super.show(builder.getActivity().supportFragmentManager, TAG)
        return this
    }

}
