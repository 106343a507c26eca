/*
 * Supplies the pager with one TrainFragment per entry in mExamTabList, numbered from 1 by
 * position, and uses each entry's content as the tab title. All fragments are created once in init
 * and kept in mTabFragments, and getItem returns those stored instances. mTrainFragment keeps only
 * the last fragment created, and that one is what getCurrentTab and refreshAll reload.
 */
package com.brivoro.sportsguide.ui.train.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.brivoro.sportsguide.ui.exam.bean.ExamTabBean
import com.brivoro.sportsguide.ui.train.TrainFragment

class TrainFragmentPageAdapter(
    var fm: FragmentManager,
    var mExamTabList: MutableList<ExamTabBean>
) : FragmentStatePagerAdapter(fm) {
    /**
     * Exposes the Java getter under the name getmTabFragments.
     */
    @get:JvmName("getmTabFragments")
    val mTabFragments = ArrayList<Fragment>()
    private var mTrainFragment: TrainFragment? = null
    fun getCurrentTab() {
        if (mTabFragments.size > 2) {
            mTabFragments[0].userVisibleHint
            mTabFragments[1].userVisibleHint
            mTabFragments[2].userVisibleHint

            mTrainFragment?.getTrainData()

        }
    }

    fun refreshAll() {
        // Reloads only when more than two fragments exist.
        if (mTabFragments.size > 2) {
            mTrainFragment?.getTrainData()
        }
    }


    init {
        for (mExamTabBean in mExamTabList.withIndex()) {
            mTrainFragment = TrainFragment.newInstance(mExamTabBean.index + 1)
            mTrainFragment?.let { mTabFragments.add(it) }
        }

    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mExamTabList[position].content
    }

    /**
     * Both the count and the fragments come from the same list at construction, so getItem's index
     * stays in range only while the list is not grown later.
     */
    override fun getCount(): Int {
        return mExamTabList.size
    }

    override fun getItem(position: Int): Fragment {
        return mTabFragments[position]
    }
}
