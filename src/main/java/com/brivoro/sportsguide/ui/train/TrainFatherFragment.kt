/*
 * Builds the training tab screen once its view exists. finishCreateView turns the status-bar text
 * black through the host BaseActivity. It then creates TrainFragmentPageAdapter over the child
 * fragment manager with three fixed tabs, ids 1 to 3, and attaches the pager to the
 * SlidingTabLayout. lazyLoad does nothing, and refreshDataAll has no effect until the adapter
 * exists.
 */
package com.brivoro.sportsguide.ui.train

import android.os.Bundle
import com.flyco.tablayout.SlidingTabLayout
import androidx.viewpager.widget.ViewPager
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.base.BaseActivity
import com.brivoro.sportsguide.base.BaseFragment
import com.brivoro.sportsguide.ui.exam.bean.ExamTabBean
import com.brivoro.sportsguide.ui.train.adapter.TrainFragmentPageAdapter

/**
 * The training tab: one TrainFragment page per course label, under tabs.
 */
class TrainFatherFragment : BaseFragment() {
    companion object {
        fun newInstance() = TrainFatherFragment()
    }

    private var adapter: TrainFragmentPageAdapter? = null

    override fun getLayoutResId(): Int = R.layout.fragment_exam

    override fun lazyLoad() {
    }

    fun refreshDataAll() {
        adapter?.refreshAll()
    }

    override fun finishCreateView(state: Bundle?) {
        (requireActivity() as BaseActivity).setStateTextColorBlack()
        val tabs = mutableListOf(ExamTabBean(1, "训练一"), ExamTabBean(2, "训练二"), ExamTabBean(3, "训练三"))
        // childFragmentManager scopes the tab pages to this fragment rather than to the activity.
        adapter = TrainFragmentPageAdapter(childFragmentManager, tabs)
        val vp = requireView().findViewById<ViewPager>(R.id.id_tab_vp)
        vp.adapter = adapter
        requireView().findViewById<SlidingTabLayout>(R.id.id_tab_stl).setViewPager(vp)
    }
}
