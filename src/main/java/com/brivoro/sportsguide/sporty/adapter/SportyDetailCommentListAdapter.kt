/*
 * Binds each comment record on the detail page: coil loads the avatar, then nickname, content and
 * gmtCreate are shown as given. LoadMoreModule lets the list be extended page by page.
 */
package com.brivoro.sportsguide.sporty.adapter

import coil.load
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.sporty.bean.DetailCommentBean
import com.brivoro.sportsguide.sporty.databinding.SportyCommunityDetailItemCommentBinding
import javax.inject.Inject

// *体育的详情当中的评论列表适配器
class SportyDetailCommentListAdapter @Inject constructor() :
    BaseBindingAdapter<SportyCommunityDetailItemCommentBinding, DetailCommentBean.Records>(),
    LoadMoreModule {


    override fun convert(
        holder: VBViewHolder<SportyCommunityDetailItemCommentBinding>,
        item: DetailCommentBean.Records
    ) {
        // Every text field is set on each bind, so a recycled holder shows nothing from its
        // previous record.
        var binding = holder.vb
        //加载头像
        binding.sportyImageUser.load(item.avatar)
        //用户的昵称
        binding.sportyTextUseName.text = item.nickName
        //用户评论的内容
        binding.sportyTextComment.text = item.content
        //发布的时间
        binding.sportyTextUseTime.text = item.gmtCreate

    }
}
