/*
 * Binds one competition row by wrapping the holder's item view in its view binding, then passing
 * binding and holder to the fragment to fill.
 */
package com.brivoro.sportsguide.home.ui.fragment

import com.drake.brv.BindingAdapter
import com.brivoro.sportsguide.home.databinding.HomeItemNewCompetitionBinding

class CompetitionItemBinder(
    private val fragment: HomeNewMainFragment,
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemBinding = HomeItemNewCompetitionBinding.bind(holder.itemView)
        fragment.showItemCompetition(itemBinding, holder)
    }

}
