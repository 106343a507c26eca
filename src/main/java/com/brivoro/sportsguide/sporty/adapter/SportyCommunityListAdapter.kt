/*
 * Fills each row of the community feed, choosing one of two layouts per item. convert always sets
 * the shared header first: avatar, nickname, creation time and the follow button. It then sends
 * items that have a matchId to the system layout, which shows one picture. All other items go to
 * the user layout, which shows location, topic tags, and either an image grid or a video cover.
 * The like state is painted on the like views of both layouts. Image taps in the grid are passed
 * to SportyFriendPageNewActivity when that activity hosts the list.
 */
package com.brivoro.sportsguide.sporty.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.Timer
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.bean.SportyCommunityItemBean
import com.brivoro.sportsguide.sporty.databinding.SportyItemCommunityBinding
import com.brivoro.sportsguide.sporty.ui.activity.SportyFriendPageNewActivity
import javax.inject.Inject

// * 体育界面内容列表适配器
class SportyCommunityListAdapter @Inject constructor() :
    BaseBindingAdapter<SportyItemCommunityBinding, SportyCommunityItemBean>(), LoadMoreModule {

    /**
     * itemTipsName and itemComment are shared by every row the adapter binds; each bind clears and
     * refills them, so they only hold the data of the row bound last.
     */
    private val itemTipsName = mutableListOf<String>()//引导标签
    private val itemComment = mutableListOf<String>()//评论列表
    var isShowSearch = true

    override fun convert(
        holder: VBViewHolder<SportyItemCommunityBinding>,
        item: SportyCommunityItemBean
    ) {
        // Holders are recycled, so every bind sets each view's visibility and text explicitly; the
        // search block is hidden on each bind so a value left from an earlier row never shows.
        val binding = holder.vb
        //初始搜索布局
        binding.sportyConSearch.visibility = View.GONE

        //加载用户的头像
        binding.sportyImageRoundOval.load(item.avatar)
        //用户昵称
        binding.sportyTextName.text = item.nickName
        //发布日期
        binding.sportyTextFanCount.text = item.gmtCreate
        //加载是否关注
        showAttentionTxtView(binding, item)
        //有赛事id的是系统内容
        if (!item.matchId.isNullOrEmpty()) {
            // A null or empty matchId (for example "") routes to showNotSystemData; any non-empty
            // value routes to the system layout.
            showSystemData(holder, item)
        } else {
            showNotSystemData(holder, item)
        }
    }

    /**
     * 显示系统内容
     */
    private fun showSystemData(
        holder: VBViewHolder<SportyItemCommunityBinding>,
        item: SportyCommunityItemBean
    ) {
        // The system layout shows the whole picUrl string as one image through coil and never
        // touches the image grid or video views.
        val binding = holder.vb
        //没有系统内容
        binding.sportyConNotSystem.visibility = View.GONE
        //出现系统内容布局
        binding.sportyConSystem.visibility = View.VISIBLE
        //加载图片
        binding.sportyImageItemData.load(item.picUrl)
        //标题
        if (item.title.isEmpty()) {
            // Hiding the title when it is empty leaves no blank line, and keeps the old text of a
            // recycled row out of sight.
            binding.sportyTextTitleSystem.visibility = View.GONE
        } else {
            binding.sportyTextTitleSystem.visibility = View.VISIBLE
            binding.sportyTextTitleSystem.text = item.title
        }
        //内容
        binding.sportyTextTitleSystemTwo.text = item.content
        //点赞数量
        binding.sportyTextLikeCount2.text = item.trendsLikeCount
        //评论数量
        binding.sportyTextCommentCount2.text = item.trendsCommentCount

        //是否点赞
        isLike(binding, item)


    }

    /**
     * 不是系统的内容
     */
    private fun showNotSystemData(
        holder: VBViewHolder<SportyItemCommunityBinding>,
        item: SportyCommunityItemBean
    ) {
        // The user layout hides the system container, then fills its text, tags, like state and
        // media in that order.
        val binding = holder.vb
        //出现没有系统内容布局
        binding.sportyConNotSystem.visibility = View.VISIBLE
        //没有系统内容
        binding.sportyConSystem.visibility = View.GONE
        //标题
        if (item.title.isEmpty()) {
            binding.sportyTextTitle.visibility = View.GONE
        } else {
            binding.sportyTextTitle.visibility = View.VISIBLE
            binding.sportyTextTitle.text = item.title
        }
        //内容
        binding.sportyTextContent.text = item.content
        //点赞数量
        binding.sportyTextLikeCount.text = item.trendsLikeCount
        //评论数量
        binding.sportyTextCommentCount.text = item.trendsCommentCount
        //加载定位的名称
        binding.sportyTextTipsLocation.text = item.address

        //加载引导标签
        initTips(holder, item)
        //是否已经点赞
        isLike(binding, item)
        //如果是图片
        if (!TextUtils.isEmpty(item.picUrl)) {
            // Images take precedence: when both picUrl and videoUrl are set only the images are
            // shown. When neither is set, the image and video views are hidden.
            showRecycleImages(holder, item)
        } else if (!TextUtils.isEmpty(item.videoUrl)) {
            // Only reached when picUrl is empty and videoUrl is set.
            showRecycleVideo(holder.vb, item)
        } else {
            // Both media views are hidden so a recycled row does not keep the images or video of
            // the item bound before it.
            binding.recycleImages.visibility = View.GONE
            binding.realVideo.visibility = View.GONE
        }

    }

    /**
     * 加载视频
     */
    private fun showRecycleVideo(
        binding: SportyItemCommunityBinding,
        item: SportyCommunityItemBean
    ) {
        //隐藏图片
        binding.recycleImages.visibility = View.GONE
        // The video block replaces the image grid; the two are never visible together after this
        // method.
        binding.realVideo.visibility = View.VISIBLE

        binding.sportyIncludeVideo.sportyImageVideoBg.apply {
            // The cover falls back to the video URL itself: with videoCoverUrl = "" Glide is asked
            // to load videoUrl, otherwise it loads videoCoverUrl.
            Glide.with(this@SportyCommunityListAdapter.context).load(if (TextUtils.isEmpty(item.videoCoverUrl)) {
                item.videoUrl
            } else {
                item.videoCoverUrl
            }).into(this)
        }
        // The duration label shows videoLength as formatted by Timer.hmsTimeFormatterBySecond2.
        binding.sportyIncludeVideo.sportyTextVideoDuration.text =
            Timer.hmsTimeFormatterBySecond2(item.videoLength)

    }

    /**
     * 是否点赞
     */
    private fun isLike(
        binding: SportyItemCommunityBinding,
        item: SportyCommunityItemBean
    ) {
        // Only the exact string "1" counts as liked; null, "0" or any other value paints the
        // unliked state. Both icon and count pairs (the user layout's and the system layout's "2"
        // views) are updated whichever layout is visible.
        if ("1" == item.isLike) {
            //已经点赞
            binding.sportyImageLike.setImageResource(R.mipmap.common_comm_like)
            binding.sportyTextLikeCount.setTextColor(
                ContextCompat.getColor(
                    context, R.color.common_text_redCE3036
                )
            )
            binding.sportyImageLike2.setImageResource(R.mipmap.common_comm_like)
            binding.sportyTextLikeCount2.setTextColor(
                ContextCompat.getColor(
                    context, R.color.common_text_redCE3036
                )
            )
        } else {
            //没点赞
            binding.sportyImageLike.setImageResource(R.mipmap.common_comm_un_like)
            binding.sportyTextLikeCount.setTextColor(
                ContextCompat.getColor(
                    context, R.color.common_gray_999
                )
            )
            binding.sportyImageLike2.setImageResource(R.mipmap.common_comm_un_like)
            binding.sportyTextLikeCount2.setTextColor(
                ContextCompat.getColor(
                    context, R.color.common_gray_999
                )
            )
        }

    }

    /**
     * 显示关注按钮
     */
    private fun showAttentionTxtView(
        binding: SportyItemCommunityBinding,
        item: SportyCommunityItemBean
    ) {
        // isFriend has three cases: -1 hides the follow button, 0 shows a red "关注" button, and any
        // other value (for example 1) shows a gray "已关注" button.
        if (item.isFriend == -1) {
            //隐藏关注的按钮
            binding.sportyTextAttention.visibility = View.GONE
        } else {
            //显示关注的按钮
            binding.sportyTextAttention.visibility = View.VISIBLE

            // Background, text colour and label are all set in each branch, so a recycled button
            // never mixes the styles of the two states.
            if (item.isFriend == 0) {//没有关注过 显示 关注
                binding.sportyTextAttention.background =
                    ContextCompat.getDrawable(context, R.drawable.common_shape_border_red)
                binding.sportyTextAttention.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.common_text_redCE3036
                    )
                )
                binding.sportyTextAttention.text = "关注"
            } else {//显示已经关注
                binding.sportyTextAttention.text = "已关注"
                binding.sportyTextAttention.background =
                    ContextCompat.getDrawable(context, R.drawable.common_shape_gray_bg)
                binding.sportyTextAttention.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.common_gray_999
                    )
                )
            }
        }

    }

    /**
     * 加载评论的列表
     */
    private fun initRecycleComment(holder: BaseViewHolder, item: SportyCommunityItemBean) {
        var recycleComment = holder.getView<RecyclerView>(R.id.sporty_recycle_comment)
        recycleComment.isNestedScrollingEnabled = false
        recycleComment.setHasFixedSize(false)
        recycleComment.layoutManager = LinearLayoutManager(recycleComment.context)
        recycleComment.adapter = SportyCommunityListCommentAdapter(itemComment)
        //分割线
        recycleComment.addItemDecoration(
            LinearLayoutDivider(
                recycleComment.context,
                LinearLayoutManager.VERTICAL,
                R.drawable.sporty_divider_comment
            )
        )

    }

    /***
     * 加载显示的多张图片
     */
    private fun showRecycleImages(
        holder: VBViewHolder<SportyItemCommunityBinding>,
        item: SportyCommunityItemBean
    ) {
        var binding = holder.vb
        if (TextUtils.isEmpty(item.picUrl)) {
            return
        }
        if (item.picUrl!!.isEmpty()) {
            //隐藏图片
            binding.recycleImages.visibility = View.GONE
        } else {
            // Each bind uses its own list so rows do not share images.
            val itemImages = mutableListOf<String>()
            //出现图片的recycleimages
            binding.recycleImages.visibility = View.VISIBLE
            // The video block is hidden here as well, because this grid takes its place in the
            // row.
            binding.realVideo.visibility = View.GONE
            //设置管理器
            binding.recycleImages.apply {
                // A new three-column grid manager is set on each bind, so four images fill one
                // full row and one cell of the next.
                layoutManager = GridLayoutManager(
                    context, 3
                )
            }
            LogUtil.d("recycleImages  size= ${itemImages.size}")
            //关闭滑动的事件

            binding.recycleImages.isNestedScrollingEnabled = false
            //加载适配器
            val sportyCommunityListImageAdapter = SportyCommunityListImageAdapter()
            // A fresh adapter and list are made for every bind, so the grid never shows images
            // from another row.
            sportyCommunityListImageAdapter.setNewInstance(itemImages)
            binding.recycleImages.adapter =sportyCommunityListImageAdapter
            //加载数据
            if (item.picUrl!!.contains(",")) {
                // split keeps empty parts, so "a.jpg,b.jpg" gives two cells while "a.jpg," gives
                // "a.jpg" and an empty string.
                itemImages.addAll(item.picUrl!!.split(",").toList())
            } else {
                // A picUrl with no comma becomes a single-cell grid.
                itemImages.add(item.picUrl!!)
            }
            //加载适配器
            val sportyCommunityListImageAdapter1: SportyCommunityListImageAdapter? =
                binding.recycleImages.adapter as SportyCommunityListImageAdapter?
            if (sportyCommunityListImageAdapter1 != null) {
                // setList hands the filled list to the grid adapter, so the cells match the URLs
                // split above.
                sportyCommunityListImageAdapter1.setList(itemImages)
                // position indexes the same itemImages list the grid shows; the full list, the
                // tapped URL and its index are passed on. When the host context is any other
                // class, a tap does nothing.
                sportyCommunityListImageAdapter1.setOnItemClickListener { adapter, view, position ->
                    LogUtil.d("setOnItemClickListener absoluteAdapterPosition=${holder.adapterPosition}" +
                            "   position=${position}")
                    if(context is SportyFriendPageNewActivity){
                        (context as SportyFriendPageNewActivity).onItemImageClick(itemImages,itemImages[position],position)
                    }
                }
                // Touches on the grid are forwarded to the row's root view. The root's return
                // value becomes this listener's result, so when the root consumes an event the
                // grid's own touch handling is skipped.
                binding.recycleImages.setOnTouchListener { view, event ->
                    holder.vb.root.onTouchEvent(event)
                }
            }


        }
    }

    /**
     * 加载视频
     */
    private fun showVideo(
        holder: VBViewHolder<SportyItemCommunityBinding>,
        item: SportyCommunityItemBean
    ) {
        val binding = holder.vb
        //隐藏图片
        binding.recycleImages.visibility = View.GONE
        binding.realVideo.visibility = View.VISIBLE

    }

    /**
     * 加载引导类表
     */
    private fun initTips(
        holder: VBViewHolder<SportyItemCommunityBinding>,
        item: SportyCommunityItemBean
    ) {
        // itemTipsName is shared by all rows; it is cleared first so tags from the previous bind
        // do not pile up.
        val binding = holder.vb
        //清空
        itemTipsName.clear()
        //没有数据就隐藏
        if (item.topicNames.isEmpty()) {
            binding.sportyGroupTips.visibility = View.GONE
        } else {
            binding.sportyGroupTips.visibility = View.VISIBLE

            // A comma-separated topicNames such as "足球,篮球" gives two tags; a value without a comma
            // gives one.
            if (item.topicNames.contains(",")) {
                itemTipsName.addAll(item.topicNames.split(","))
            } else {
                itemTipsName.add(item.topicNames)
            }
            //加载
            binding.sportyGroupTips.initViews(itemTipsName, null)
        }
    }
}
