/*
 * Shows recommended topics in one of two modes chosen by isShowRec: a rich row with picture, tag
 * and participant count, or a plain row with only the tag.
 */
package com.brivoro.sportsguide.sporty.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.bean.SportyTopicBean

/**
 * 推荐列表
 */
class SportyPopupRecommendTipsAdapter(list: MutableList<SportyTopicBean.Record>) :
    BaseQuickAdapter<SportyTopicBean.Record, BaseViewHolder>(
        R.layout.sporty_pop_recommend_item_tips, list
    ) {

    /**
     * Changing the mode redraws every row, since each row's layout depends on it.
     */
    var isShowRec: Boolean = true @SuppressLint("NotifyDataSetChanged") set(value) {
            field = value //-> false 只显示名字， true 名字和参与人数
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: SportyTopicBean.Record) {

        // Both branches set the visibility of both views because a recycled row may come from the
        // other mode; for example, content "run" with citeCount 12 shows "#run" and "#12人参与".
        if (isShowRec) {
            holder.setGone(R.id.sporty_text_search_item_tips,true) //item 标签名
            holder.setGone(R.id.sporty_con_popup_commend,false)  //rec 标签
            val ivTitle = holder.getView<ImageView>(R.id.sporty_image_pop_tips)
            ivTitle.load(item.picUrl)
            holder.setText(R.id.sporty_text_tips_item_title,"#${item.content}")  //标签内容
            holder.setText(R.id.sporty_text_participants_count,"#${item.citeCount}人参与")
        } else {
            holder.setGone(R.id.sporty_con_popup_commend,true)  //rec 标签
            holder.setGone(R.id.sporty_text_search_item_tips,false) //item 标签名
            holder.setText(R.id.sporty_text_search_item_tips,"#${item.content}")  //标签内容
        }

    }

}
