/*
 * Walking counterpart of the running leaderboard: up to three rows, each with a medal and place
 * label picked by position, the user's name and a step count with a steps unit.
 */
package com.brivoro.sportsguide.sporty.adapter

import android.annotation.SuppressLint
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.bean.SportyRankBean
import com.brivoro.sportsguide.sporty.databinding.SportyItemRankBinding
import javax.inject.Inject

class SportyHomeWalkRankAdapter @Inject constructor() :
    BaseBindingAdapter<SportyItemRankBinding, SportyRankBean>() {

    private val listImage = listOf(
        R.mipmap.sporty_first_place,
        R.mipmap.sporty_second_place,
        R.mipmap.sporty_third_place
    )

    /**
     * Row count is the data size limited to three, which matches the three medal images indexed by
     * position in convert; an empty list shows no rows.
     */
    override fun getDefItemCount(): Int {
        if (data.size >= 3) return 3
        return data.size
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<SportyItemRankBinding>, item: SportyRankBean) {

        holder.vb.apply {

            sportyItemIcon.setImageResource(listImage[holder.absoluteAdapterPosition])
            // Unlike the running labels, these place strings have no trailing space.
            when (holder.absoluteAdapterPosition) {
                0 -> {
                    sportyTextIndex.text = "第一名"
                }
                1 -> {
                    sportyTextIndex.text = "第二名"
                }
                2 -> sportyTextIndex.text = "第三名"
                else -> sportyTextIndex.text = ""
            }

            sportyTextName.text = item.nickName.toString()
            //步行
            sportyTextFirstDistance.text = item.walk.toString()
            sportyTextUnit.text = "步"

        }
    }


}
