/*
 * Shows one string per row in the form name, full-width colon, comment. The name part is coloured
 * gray and the comment part dark. The last row also shows a "view all comments" label, and the
 * list is supplied by the constructor.
 */
package com.brivoro.sportsguide.sporty.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.R

// * 体育界面内容列表中评论内容的列表
class SportyCommunityListCommentAdapter(listStr: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.sporty_item_community_comment, listStr) {

    /**
     * Both spans are rebuilt on every bind, so no span object is reused across two rows.
     */
    private lateinit var userNameColor: ForegroundColorSpan
    private lateinit var commentDataColor: ForegroundColorSpan

    override fun convert(
        holder: BaseViewHolder,
        item: String
    ) {
        //是否出现查看全部评论
        isShowAllComment(holder, item)
        showTextColor(holder, item)
    }


    /**
     * 加载user的名字跟 对应的评论
     */
    private fun showTextColor(holder: BaseViewHolder, item: String) {
        userNameColor = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.common_gray_999
            )
        )
        commentDataColor = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.common_black_333
            )
        )
        //user：comment
        item.indexOf("：").let {
            // The split point is the full-width "："; for "Tom：hi" the index is 3, so "Tom：" (0..4)
            // is gray and "hi" (4..6) is dark. With no such colon the index is -1, the name span
            // is empty and the whole text takes the comment colour.
            val style = SpannableStringBuilder(item)
            //user名字变色
            style.setSpan(userNameColor, 0, it + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            //comment内容变色
            style.setSpan(commentDataColor, it + 1, item.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.sporty_item_text_comment, style)
        }

    }

    /**
     * 是否出现查看全部评论
     */
    private fun isShowAllComment(holder: BaseViewHolder, item: String) {


        // Only the row at the final position shows the "all comments" label; its click only writes
        // a log line. Every other row hides it so recycled views stay correct.
        if (holder.adapterPosition == itemCount - 1) {
            //显示查看全部评论
            holder.setGone(R.id.sporty_text_all_comment, false)
            holder.getView<TextView>(R.id.sporty_text_all_comment).setOnClickListener {
                LogUtil.d("点击查看全部评论")
            }

        } else {
            holder.setGone(R.id.sporty_text_all_comment, true)
        }
    }


}
