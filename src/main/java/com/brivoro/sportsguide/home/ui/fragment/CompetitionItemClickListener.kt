/*
 * Row click callback that passes the clicked holder's model position to the fragment's competition
 * item handler.
 */
package com.brivoro.sportsguide.home.ui.fragment

import com.drake.brv.BindingAdapter

class CompetitionItemClickListener(
    private val fragment: HomeNewMainFragment,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, index: Int) {
        //活动赛事单项点击
        fragment.onItemClickCompetition(holder.modelPosition)
    }

}
