/*
 * Builds one pager page per ExamTabBean, in tab order. A tab whose content equals "引领员考试" gets a
 * new YlyFragment, and every other tab gets a CommonExamFragment. The pager reads pages from
 * mTabFragments and titles from mExamTabList. The two typed fields keep only the last fragment of
 * each kind that was created, and they are the fragments that the reload methods call.
 */
package com.brivoro.sportsguide.ui.exam.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.brivoro.sportsguide.ui.exam.bean.ExamTabBean
import com.brivoro.sportsguide.ui.exam.fragment.CommonExamFragment
import com.brivoro.sportsguide.ui.exam.fragment.YlyFragment

class ExamFragmentPageAdapter : FragmentStatePagerAdapter {

    var fm: FragmentManager

    var mExamTabList: List<ExamTabBean>

    private val mTabFragments = ArrayList<Fragment>()

    private var ylyFragment: YlyFragment? = null

    private var commonFragment: CommonExamFragment? = null

    constructor(fm: FragmentManager, mExamTabList: List<ExamTabBean>) : super(
        fm
    ) {
        this.fm = fm
        this.mExamTabList = mExamTabList
        // Exactly one fragment is added per tab, so mTabFragments.size always equals getCount().
        for (examTabBean in mExamTabList) {
            if (examTabBean.content.equals("引领员考试")) {
                ylyFragment = YlyFragment.newInstance()
                ylyFragment?.let { mTabFragments.add(it) }
            } else {
                commonFragment = CommonExamFragment.newInstance()
                commonFragment?.let {  mTabFragments.add(it) }
            }
        }
    }

    fun getmTabFragments(): ArrayList<Fragment> {
        return mTabFragments
    }

    /**
     * The position must be below getCount(), or indexing the list throws.
     */
    override fun getItem(position: Int): Fragment {
        return mTabFragments[position]
    }


    override fun getCount(): Int {
        return mExamTabList.size
    }


    override fun getPageTitle(position: Int): CharSequence? {
        return mExamTabList.get(position).content
    }


    /**
     * With fewer than two pages, nothing is reloaded.
     */
    fun getCurrentTab() {
        if (mTabFragments.size > 1) {
            // The first tab's visibility decides which list is reloaded
            val ylyCurrent = mTabFragments[0].userVisibleHint
            val commonCurrent = mTabFragments[1].userVisibleHint
            if (ylyCurrent) {
                ylyFragment?.getYlyExamData()
            } else {
                commonFragment?.getYlyExamData()
            }
        }
    }

    /**
     * Both fragments are reloaded regardless of which page is visible.
     */
    fun refreshAll() {
        if (mTabFragments.size > 1) {
            ylyFragment?.getYlyExamData()
            commonFragment?.getYlyExamData()
        }
    }

}
