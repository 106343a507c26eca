/*
 * Binds community feed records into rows that hold two alternative blocks. Records with a matchId
 * use the "system" block (one picture, title, content, counts); others use the "not system" block
 * with topic tags, location and either a picture grid or a video cover. Each bind first fills the
 * shared header (avatar, name, creation time, follow button), then makes exactly one block
 * visible, so a recycled row never shows both. Two scratch lists, itemTipsName and itemImages, are
 * shared by all rows and cleared before each use. Image taps are routed to the hosting
 * MyMainNewPageActivity.
 */
package com.brivoro.sportsguide.my.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.Timer
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.bean.MyCommunityBean
import com.brivoro.sportsguide.my.databinding.MyItemCommunityBinding
import com.brivoro.sportsguide.my.ui.activity.MyMainNewPageActivity
import javax.inject.Inject

class MyCommunityListAdapter @Inject constructor() :
    BaseBindingAdapter<MyItemCommunityBinding, MyCommunityBean.Records>(), LoadMoreModule {
    /**
     * Shared across all rows; initTips clears and refills it on each bind, so it only holds the
     * topics of the row being bound.
     */
    private val itemTipsName = ArrayList<String>()

    /**
     * Shared across all rows; showRecycleImages clears and refills it on each bind before handing
     * it to that row's child adapter.
     */
    private val itemImages = ArrayList<String>()

    /**
     * 是否展示"头部搜索"
     */
    var isShowSearch: Boolean = true

    /**
     * 评论集合
     */
    private val itemComment = ArrayList<String>()
    override fun convert(holder: VBViewHolder<MyItemCommunityBinding>, item: MyCommunityBean.Records) {
        holder.vb.apply {
            // The search block is hidden on every row, whatever isShowSearch holds.
            myConSearch.visibility = View.GONE
            myImageRoundOval.load(item.avatar)
            myTextName.text = item.nickName
            myTextFanCount.text = item.gmtCreate
            showAttentionTxtView(this, item)
        }
        // A null or empty matchId selects the user-post layout; any other value selects the system
        // layout.
        if (item.matchId.isNullOrEmpty()) {
            showNotSystemData(holder, item)
        } else {
            showSystemData(holder, item)
        }
    }

    /**
     * Fills the system block and hides the other one; counts go into the views ending in 2, which
     * isLike also styles.
     */
    private fun showSystemData(holder: VBViewHolder<MyItemCommunityBinding>, item: MyCommunityBean.Records) {
        holder.vb.apply {
            myConNotSystem.visibility = View.GONE
            myConSystem.visibility = View.VISIBLE
            myImageItemData.load(item.picUrl)
            // Visibility is set in both branches, because a recycled row may still have a title
            // from its previous item.
            if (item.title.isEmpty()) {
                myTextTitleSystem.visibility = View.GONE
            } else {
                myTextTitleSystem.visibility = View.VISIBLE
                myTextTitleSystem.text = item.title
            }
            myTextTitleSystemTwo.text = item.content
            myTextLikeCount2.text = item.trendsLikeCount
            myTextCommentCount2.text = item.trendsCommentCount
            isLike(this, item)
        }
    }

    /**
     * When both picUrl and videoUrl are empty, both media views are hidden.
     */
    private fun showNotSystemData(holder: VBViewHolder<MyItemCommunityBinding>, item: MyCommunityBean.Records) {
        holder.vb.apply {
            myConNotSystem.visibility = View.VISIBLE
            myConSystem.visibility = View.GONE
            if (item.title.isEmpty()) {
                myTextTitle.visibility = View.GONE
            } else {
                myTextTitle.visibility = View.VISIBLE
                myTextTitle.text = item.title
            }
            myTextContent.text = item.content
            myTextLikeCount.text = item.trendsLikeCount
            myTextCommentCount.text = item.trendsCommentCount
            myTextTipsLocation.text = item.address
            initTips(holder, item)
            isLike(this, item)
            // A picture list wins over a video: when both picUrl and videoUrl are set, only the
            // picture grid is shown.
            if (!TextUtils.isEmpty(item.picUrl)) {
                showRecycleImages(holder, item)
            } else {
                if (!TextUtils.isEmpty(item.videoUrl)) {
                    showRecycleVideo(holder.vb, item)
                } else {
                    recycleImages.visibility = View.GONE
                    realVideo.visibility = View.GONE
                }
            }
        }
    }

    private fun showRecycleVideo(binding: MyItemCommunityBinding, item: MyCommunityBean.Records) {
        binding.recycleImages.visibility = View.GONE
        binding.realVideo.visibility = View.VISIBLE
        // An empty videoCoverUrl makes Glide load the video URL itself as the cover image.
        Glide.with(context).load(if (TextUtils.isEmpty(item.videoCoverUrl)) item.videoUrl else item.videoCoverUrl)
            .into(binding.myIncludeVideo.sportyImageVideoBg)
        binding.myIncludeVideo.sportyTextVideoDuration.text = Timer.hmsTimeFormatterBySecond2(item.videoLength)

    }

    /**
     * 是否点赞
     */
    private fun isLike(binding: MyItemCommunityBinding, item: MyCommunityBean.Records) {
        // Only the string "1" counts as liked; any other value, including null, shows the un-liked
        // icon and grey count. Both blocks are styled every time so that whichever block is
        // visible matches.
        if ("1" == item.isLike) {
            binding.myImageLike.setImageResource(R.mipmap.common_comm_like)
            binding.myTextLikeCount.setTextColor(ContextCompat.getColor(context, R.color.common_text_redCE3036))
            binding.myImageLike2.setImageResource(R.mipmap.common_comm_like)
            binding.myTextLikeCount2.setTextColor(ContextCompat.getColor(context, R.color.common_text_redCE3036))
        } else {
            binding.myImageLike.setImageResource(R.mipmap.common_comm_un_like)
            binding.myTextLikeCount.setTextColor(ContextCompat.getColor(context, R.color.common_gray_999))
            binding.myImageLike2.setImageResource(R.mipmap.common_comm_un_like)
            binding.myTextLikeCount2.setTextColor(ContextCompat.getColor(context, R.color.common_gray_999))
        }
    }

    /**
     * -1 不展示
     * 0 关注
     * 其他 已关注
     */
    private fun showAttentionTxtView(binding: MyItemCommunityBinding, item: MyCommunityBean.Records) {
        // Returning early leaves the hidden button with whatever style it had from an earlier
        // item.
        if (item.isFriend == -1) {
            binding.myTextAttention.visibility = View.GONE
            return
        }
        binding.myTextAttention.visibility = View.VISIBLE
        if (item.isFriend == 0) {
            binding.myTextAttention.background = ContextCompat.getDrawable(context, R.drawable.common_shape_border_red)
            binding.myTextAttention.setTextColor(ContextCompat.getColor(context, R.color.common_text_redCE3036))
            binding.myTextAttention.text = "关注"
        } else {
            binding.myTextAttention.text = "已关注"
            binding.myTextAttention.background = ContextCompat.getDrawable(context, R.drawable.common_shape_gray_bg)
            binding.myTextAttention.setTextColor(ContextCompat.getColor(context, R.color.common_gray_999))
        }
    }

    private fun showRecycleImages(holder: VBViewHolder<MyItemCommunityBinding>, item: MyCommunityBean.Records) {
        holder.vb.apply {
            realVideo.visibility = View.GONE
            if (item.picUrl.isEmpty()) {
                recycleImages.visibility = View.GONE
            } else {
                itemImages.clear()
                recycleImages.visibility = View.VISIBLE
                // Each bind creates a fresh three-column grid manager and child adapter, so no
                // image list carries over from the row's previous item.
                recycleImages.setLayoutManager(GridLayoutManager(recycleImages.context, 3))
                LogUtil.d("recycleImages  size= ${itemImages.size}")
                recycleImages.isNestedScrollingEnabled = false
                val adapter = MyCommunityListImageAdapter()
                // The new adapter is handed its own empty list; setList below then copies in the
                // real images.
                adapter.setNewInstance(ArrayList<String>())
                recycleImages.setAdapter(adapter)

                // A comma-separated value such as "a.jpg,b.jpg" yields two cells; a trailing comma
                // adds an empty last entry.
                if (item.picUrl.contains(",")) {
                    itemImages.addAll(item.picUrl.split(",").toList())
                } else {
                    itemImages.add(item.picUrl)
                }

                adapter.setList(itemImages)
                // The click handler uses a copy of the images taken at bind time, so a later
                // bind does not change what a tap on this row opens.
                val clickImages = ArrayList(itemImages)
                adapter.setOnItemClickListener { _, _, position ->
                    val activity = context as MyMainNewPageActivity
                    // Passes the full image list, the tapped URL and its index, e.g. position 1 of
                    // ["a","b"] sends "b" and 1.
                    activity.onItemImageClick(clickImages, clickImages[position], position)
                }
            }
        }
    }

    private fun initTips(holder: VBViewHolder<MyItemCommunityBinding>, item: MyCommunityBean.Records) {
        holder.vb.apply {
            itemTipsName.clear()
            if (item.topicNames.isEmpty()) {
                myGroupTips.visibility = View.GONE
            } else {
                myGroupTips.visibility = View.VISIBLE
                // "run,swim" becomes two tags; a value with no comma becomes a single tag.
                if (item.topicNames.contains(",")) {
                    itemTipsName.addAll(item.topicNames.split(","))
                } else {
                    itemTipsName.add(item.topicNames)
                }
                myGroupTips.initViews(itemTipsName, null)
            }
        }
    }
}
