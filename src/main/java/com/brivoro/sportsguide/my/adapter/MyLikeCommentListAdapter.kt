/*
 * Binds like and comment records into rows showing a user's avatar and nickname, an action line, a
 * post thumbnail, the post text and two times. One showType, set from outside, picks the action
 * line for every row, and LoadMoreModule lets the list library page more records in.
 */
package com.brivoro.sportsguide.my.adapter

import coil.load
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.ktx.loadAndError
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.my.bean.MyLikeCommentBean
import com.brivoro.sportsguide.my.databinding.MyItemLikeCommentBinding
import javax.inject.Inject

class MyLikeCommentListAdapter @Inject constructor() :
    BaseBindingAdapter<MyItemLikeCommentBinding, MyLikeCommentBean.Record>(), LoadMoreModule {


    /**
     * Shared by all rows and not read from the item: 2 gives the second fixed phrase, 3 or 4 show
     * item.message, and any other value keeps the default phrase; set it before binding data.
     */
    var showType = 1
    override fun convert(holder: VBViewHolder<MyItemLikeCommentBinding>, item: MyLikeCommentBean.Record) {

        holder.vb.apply {
            myImageHead.load(item.avatar)
            myTextNickName.text = item.nickName
            var showContent = "点赞了我的动态"
            when(showType){
                2->{
                    showContent = "我赞了TA的动态"
                }
                3, 4 -> {
                    showContent = item.message
                }
            }
            // Prefer the image, then the video cover, then the video itself
            val imgUrl = if (item.imgUrl.isNotEmpty()) item.imgUrl else if(item.videoCoverUrl == null ||
                item.videoCoverUrl?.isEmpty() == true) item.videoUrl else item.videoCoverUrl
            LogUtil.d("imgUrl $imgUrl")
            // Example: an empty imgUrl with a null videoCoverUrl gives videoUrl, while an empty
            // imgUrl with a non-empty cover gives the cover.
            myImageDynamic.loadAndError(context, imgUrl)
            myTextContentDynamic.text = showContent
            myTextContent.text = item.trendsContent
            myTextItemTime.text = item.gmtCreate
            myTextTime.text = item.trendsCreateTime

        }
    }


}
