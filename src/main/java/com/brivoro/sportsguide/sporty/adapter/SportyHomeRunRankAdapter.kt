/*
 * Shows the top of a running leaderboard, capped at three rows. Each row has a medal image and a
 * place label chosen by row position, plus the user's name and kilometre distance.
 */
package com.brivoro.sportsguide.sporty.adapter

import android.annotation.SuppressLint
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.bean.SportyRankBean
import com.brivoro.sportsguide.sporty.databinding.SportyItemRankBinding
import javax.inject.Inject

class SportyHomeRunRankAdapter @Inject constructor() :
    BaseBindingAdapter<SportyItemRankBinding, SportyRankBean>() {

    private val listImage = listOf(
        R.mipmap.sporty_first_place,
        R.mipmap.sporty_second_place,
        R.mipmap.sporty_third_place
    )

    /**
     * Caps the row count at three because the medal list has three entries and convert indexes it
     * by position, so 5 entries show 3 rows and 2 entries show 2.
     */
    override fun getDefItemCount(): Int {
        if (data.size >= 3) return 3
        return data.size
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<SportyItemRankBinding>, item: SportyRankBean) {
        holder.vb.apply {

            sportyItemIcon.setImageResource(listImage[holder.absoluteAdapterPosition])

            // Place labels use the same position as the medal image.
            when (holder.absoluteAdapterPosition) {
                0 -> {
                    sportyTextIndex.text = "第一名 "
                }
                1 -> {
                    sportyTextIndex.text = "第二名 "
                }
                2 -> sportyTextIndex.text = "第三名 "
                else -> sportyTextIndex.text = ""
            }

            sportyTextName.text = item.nickName.toString()

            //跑步
            sportyTextFirstDistance.text = item.kilometers.toString()
            sportyTextUnit.text = "公里"
        }
    }


}
