/*
 * Shows prize items as swipeable pages in a centered dialog, with a dot indicator that follows the
 * current page. Builder.build() creates the dialog, applies its window settings and stores the
 * builder. setData turns each item into a MainFragmentPrize page held in listFragment, and show()
 * attaches the dialog to the builder's activity. When the view is created, initData hands
 * listFragment to the pager adapter and sizes the indicator from it, so the pages must be set
 * before the dialog is shown.
 */
package com.brivoro.sportsguide.main.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseDialog
import com.brivoro.sportsguide.main.R
import com.brivoro.sportsguide.main.adapter.MainViewPagerAdapter
import com.brivoro.sportsguide.main.bean.MainPrizeBean
import com.brivoro.sportsguide.main.databinding.MainFragmentViewpagerBinding
import com.brivoro.sportsguide.main.ui.fragment.MainFragmentPrize

/**
 * Pager dialog with one MainFragmentPrize page per item passed to setData. Create it only through
 * Builder.build(), which sets the builder that show() reads.
 */
class DialogFragmentWindow : BaseDialog() {

    companion object {
        private const val TAG = "DialogFragmentWindow"
    }

    /**
     * Set only by Builder.build(); show() reads it, so calling show() before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var builder: Builder

    /**
     * Null until createView runs; the pager and the indicator are reached through it.
     */
    var mBinding: MainFragmentViewpagerBinding? = null

    /**
     * Pages in display order, filled by setData and read once by initData.
     */
    private val listFragment: MutableList<Fragment> = mutableListOf()

    override fun createView(
        context: Context,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return MainFragmentViewpagerBinding.inflate(inflater, null, false).also {
            mBinding = it
        }.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (on rotation or a process restore) it has no builder: close it
        if (!::builder.isInitialized) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        mBinding?.apply {
            mainViewPage?.apply {
                // The pages are hosted through this dialog's child fragment manager and lifecycle,
                // so they live and go with the dialog.
                adapter = MainViewPagerAdapter(
                    listFragment,
                    childFragmentManager,
                    lifecycle
                )
                // 注册切换监听
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // 切换指示器
                        mBinding?.mainIndicator?.setIndicatorPos(position)
                    }
                })
            }
        }
        // The count comes from listFragment.size once, so three items pass 3, and the second
        // argument 0 matches the pager's starting page.
        mBinding?.mainIndicator?.setDotCount(listFragment.size, 0)
    }

    fun show(): DialogFragmentWindow {
        val supportFragmentManager: FragmentManager = builder.activity.supportFragmentManager
        super.show(supportFragmentManager, TAG)
        return this
    }

    /**
     * Replaces any earlier pages rather than appending: one page per item, each created with this
     * dialog and its item. Returns this so it can be chained after build().
     */
    fun setData(list: List<MainPrizeBean>): DialogFragmentWindow {
        listFragment.clear()
        list.forEach {
            listFragment.add(MainFragmentPrize.newInstance(this, it))
        }
        return this
    }

    class Builder(val activity: FragmentActivity) {

        fun build(): DialogFragmentWindow {
            val dialog = DialogFragmentWindow()
            // Back press and outside touch both cancel it. The height is fixed at 500dp, converted
            // to pixels for the activity, on a transparent background with dimming behind it.
            dialog.setCanceledBack(true)
                .setCanceledOnTouchOutside(true)
                .setGravity(Gravity.CENTER)
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.common_transparent))
                .setHeight(activity.dp2px(500f))
                .setDimEnabled(true)
                .setOffsetY(-0.05f)
                .setAnimations(android.R.style.Animation_InputMethod)
            // Storing the builder here is what lets show() find the activity.
            dialog.builder = this
            return dialog
        }

    }

}
