/*
 * Shows two exam tabs in a ViewPager linked to a sliding tab strip, and lets the activity and the
 * event bus trigger reloads. finishCreateView builds the tab list and adapter, links the strip to
 * the pager and registers with EventBus; onDestroyView unregisters. An ExamFragment event and
 * refreshDataAll both call the adapter's refreshAll. The selected tab's title is drawn larger than
 * the rest.
 */
package com.brivoro.sportsguide.ui.exam

import android.os.Bundle
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.base.BaseActivity
import com.brivoro.sportsguide.base.BaseFragment
import com.brivoro.sportsguide.ui.exam.adapter.ExamFragmentPageAdapter
import com.brivoro.sportsguide.ui.exam.bean.ExamTabBean


import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ExamFragment : BaseFragment() {
    /**
     * Looked up on each access through requireView, so reading them before the view exists or
     * after it is destroyed throws.
     */
    private val id_tab_stl get() = requireView().findViewById<SlidingTabLayout>(R.id.id_tab_stl)
    private val id_tab_vp get() = requireView().findViewById<ViewPager>(R.id.id_tab_vp)
    companion object {
        fun newInstance(): ExamFragment = ExamFragment()
    }

    private var adapter: ExamFragmentPageAdapter? = null
    private var mExamTabList: MutableList<ExamTabBean> = mutableListOf()

    override fun getLayoutResId(): Int = R.layout.fragment_exam

    override fun lazyLoad() {
    }

    /**
     * Delegates to the adapter's getCurrentTab; does nothing while adapter is null, before initVp.
     */
    fun refreshDara() {
        adapter?.getCurrentTab()
    }

    fun refreshDataAll() {
        adapter?.refreshAll()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            (requireActivity() as BaseActivity).setStateTextColorBlack();
        }
    }

    override fun finishCreateView(state: Bundle?) {
        (requireActivity() as BaseActivity).setStateTextColorBlack();
        initVp()
        // Paired with unregister in onDestroyView, so events arrive only while the view exists.
        EventBus.getDefault().register(this)
    }

    //收到刷新通知时刷新数据
    @Subscribe
    fun onEvent(event: ExamFragment) {
        adapter?.refreshAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun initVp() {
        // The list order gives the tab order, so page 1 is the second entry.
        mExamTabList.add(ExamTabBean(1, "引领员考试"))
        mExamTabList.add(ExamTabBean(2, "普通考试"))
        adapter = ExamFragmentPageAdapter(childFragmentManager, mExamTabList)
        id_tab_vp.adapter = adapter
        id_tab_stl.setViewPager(id_tab_vp)

        id_tab_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Resizes the titles on every page selection.
                commonUpdateTabView(position, id_tab_stl)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        //tab item大小调整
        commonUpdateTabView(0, id_tab_stl)
    }

    /**
     * Walks every title view in the strip. The one at position gets 20sp and the rest 17sp; for
     * example, selecting page 1 of two gives tab 0 17sp and tab 1 20sp.
     */
    fun commonUpdateTabView(position: Int, id_tab_stl: SlidingTabLayout) {
        val textViewCount = id_tab_stl.tabCount
        var tempTextView: TextView
        for (i in 0 until textViewCount) {
            tempTextView = id_tab_stl.getTitleView(i)
            if (i == position) tempTextView.textSize = 20f
            else tempTextView.textSize = 17f
        }
    }

    /**
     * Unlike id_tab_vp, returns null instead of throwing when no view exists, which the activity's
     * safe calls rely on.
     */
    val vp: ViewPager?
        get() = view?.findViewById(R.id.id_tab_vp)
}
