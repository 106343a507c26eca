/*
 * Shows community post records as list rows, using one of two layouts depending on whether matchId
 * is empty: a user post (text, location, topic tags, then an image grid or a video cover) or a
 * system entry (picture, optional title, content). convert runs showType first for the header
 * area, then exactly one of showNotSystemData or showSystemData, and the user branch goes on to
 * initTips and then to the image or video step. The showType field is shared by all rows and is
 * changed only through setType. itemTipsName and itemImages are scratch lists that every row
 * shares; each bind clears and refills them, so they hold only the data of the row bound last.
 */
package com.brivoro.sportsguide.my.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.Timer
import com.brivoro.sportsguide.my.bean.MyCommunityBean
import com.brivoro.sportsguide.my.databinding.MyItemDynamicBinding
import com.brivoro.sportsguide.my.ui.activity.MyDynamicListActivity
import javax.inject.Inject

class MyDynamicListAdapter @Inject constructor() :
    BaseBindingAdapter<MyItemDynamicBinding, MyCommunityBean.Records>(), LoadMoreModule {

    /**
     * Value 0 shows the delete icon and hides the avatar and its divider; any other value shows
     * the avatar and hides the delete icon.
     */
    private var showType = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setType(type: Int) {
        showType = type
        // A full refresh is needed because each row reads showType only when it is bound, so rows
        // already on screen would keep the old mode without it.
        notifyDataSetChanged()
    }

    /**
     * Cleared at the start of initTips and then filled with the current row's topic names.
     */
    private val itemTipsName = mutableListOf<String>()
    /**
     * Cleared and refilled for each row that has pictures; the click handler copies it so that
     * later binds do not change which images a row opens.
     */
    private val itemImages = mutableListOf<String>()
    override fun convert(holder: VBViewHolder<MyItemDynamicBinding>, item: MyCommunityBean.Records) {
        holder.vb.run {
            // Header views are recycled, so both modes set every one of the three visibilities
            // rather than relying on the XML defaults.
            showType(holder,item)
            myTextItemNickName.text = item.nickName

            myTextItemTime.text = item.gmtCreate
            myTextCommentCount.text = item.trendsCommentCount
            myTextLikeCount.text = item.trendsLikeCount

            // A null or empty matchId selects the user-post layout, and any other value selects
            // the system layout. Each branch shows its own container and hides the other, so a
            // recycled row switches layout correctly.
            if (item.matchId.isNullOrEmpty()) {
                showNotSystemData(holder,item)
            } else {
                showSystemData(holder,item)
            }

        }
    }



    private fun showType(holder: VBViewHolder<MyItemDynamicBinding>, item: MyCommunityBean.Records) {
        if (showType==0){
            holder.vb.myImageHead.visibility=View.GONE
            holder.vb.myViewImageLine.visibility=View.GONE
            holder.vb.myImageDel.visibility=View.VISIBLE
        }else{
            holder.vb.myImageHead.visibility=View.VISIBLE
            holder.vb.myViewImageLine.visibility=View.VISIBLE
            holder.vb.myImageDel.visibility=View.GONE
            holder.vb.myImageHead.load(item.avatar)
        }
    }


    private fun showNotSystemData(holder: VBViewHolder<MyItemDynamicBinding>, item: MyCommunityBean.Records) {
        holder.vb.myConSystem.visibility = View.GONE
        holder.vb.myConNotSystem.visibility = View.VISIBLE

        holder.vb.myLineTipsLocation.visibility = View.VISIBLE
        holder.vb.myTextTipsLocation.text = item.address.toString()

        holder.vb.myTextItemContent.text = item.content

        initTips(holder, item)


        // Pictures take priority over video: when picUrl is non-empty, videoUrl is ignored even if
        // it is set. When both are empty, both media views are hidden.
        if (!TextUtils.isEmpty(item.picUrl)) {
            showRecycleImages(holder, item)

        } else if (!TextUtils.isEmpty(item.videoUrl)) {
            showRecycleVideo(holder.vb, item)
        } else {
            holder.vb.recycleImages.visibility = View.GONE
            holder.vb.realVideo.visibility = View.GONE
        }
    }


    private fun showRecycleVideo(binding: MyItemDynamicBinding, item: MyCommunityBean.Records) {
        binding.recycleImages.visibility = View.GONE
        binding.realVideo.visibility = View.VISIBLE

        // The cover image falls back to videoUrl when no videoCoverUrl is given, so the row still
        // passes Glide a source to load.
        val picUrl = if (TextUtils.isEmpty(item.videoCoverUrl)) {
            item.videoUrl
        } else {
            item.videoCoverUrl
        }
        Glide.with(context).load(picUrl).into(binding.myIncludeVideo.sportyImageVideoBg)

        binding.myIncludeVideo.sportyTextVideoDuration.text=Timer.hmsTimeFormatterBySecond2(item.videoLength)
    }


    private fun showSystemData(holder: VBViewHolder<MyItemDynamicBinding>, item: MyCommunityBean.Records) {
        holder.vb.myConSystem.visibility = View.VISIBLE
        holder.vb.myConNotSystem.visibility = View.GONE

        // INVISIBLE, not GONE, so the location row keeps its space in the system layout.
        holder.vb.myLineTipsLocation.visibility = View.INVISIBLE
        holder.vb.myImageItemData.load(item.picUrl)

        // The title view is hidden when the title is empty, which lets the content line move up;
        // otherwise it is shown and filled.
        if (item.title.isEmpty()) {
            holder.vb.myTextTitleSystem.visibility = View.GONE
        } else {
            holder.vb.myTextTitleSystem.visibility = View.VISIBLE
            holder.vb.myTextTitleSystem.text = item.title
        }
        holder.vb.myTextTitleSystemTwo.text = item.content
    }



    /**
     * Splits the comma-separated topicNames into tags; for example, "run,swim" becomes two tags
     * and "run" becomes one. Empty segments are kept, so "a,,b" gives three tags, the middle one
     * blank.
     */
    private fun initTips(
        holder: VBViewHolder<MyItemDynamicBinding>,
        item: MyCommunityBean.Records
    ) {
        itemTipsName.clear()
        if (item.topicNames.isEmpty()) {
            holder.vb.myGroupTips.visibility = View.GONE
        } else {
            holder.vb.myGroupTips.visibility = View.VISIBLE
            if (item.topicNames.contains(",")) {
                itemTipsName.addAll(item.topicNames.split(","))
            } else {
                itemTipsName.add(item.topicNames)
            }
            holder.vb.myGroupTips.initViews(itemTipsName, null)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showRecycleImages(
        holder: VBViewHolder<MyItemDynamicBinding>,
        item: MyCommunityBean.Records
    ) {

        if (TextUtils.isEmpty(item.picUrl)) {
            return
        }
        if (item.picUrl.isEmpty()) {
            holder.vb.recycleImages.visibility = View.GONE
        } else {
            itemImages.clear()
            holder.vb.recycleImages.visibility = View.VISIBLE
            holder.vb.realVideo.visibility = View.GONE

            // A fresh grid adapter of 3 columns is attached on every bind, and it is given its
            // own empty list.
            holder.vb.recycleImages.run {
                layoutManager = GridLayoutManager(context, 3)
                LogUtil.d("recycleImages  size= ${itemImages.size}")
                isNestedScrollingEnabled = false
                val adapter = MyCommunityListImageAdapter()
                adapter.setNewInstance(mutableListOf())
                setAdapter(adapter)
            }

            // Example: "u1,u2,u3,u4" gives four cells, which the three-column grid lays out as a
            // row of three and a row of one.
            if (item.picUrl.contains(",")) {
                itemImages.addAll(item.picUrl.split(","))
            } else {
                itemImages.add(item.picUrl)
            }

            (holder.vb.recycleImages.adapter as MyCommunityListImageAdapter?)?.run {
                this.setList(itemImages)

                // The click uses a copy of this row's images taken at bind time, so a later bind
                // does not change what it opens. It casts context to MyDynamicListActivity, so
                // this adapter must be hosted there.
                val clickImages = ArrayList(itemImages)
                // The position indexes clickImages, which has the same order as the list given to
                // the grid, so the clicked cell and the URL it opens match.
                setOnItemClickListener { _, _, position ->
                    (this@MyDynamicListAdapter.context as MyDynamicListActivity).onItemImageClick(
                        clickImages,
                        clickImages[position],
                            position
                    )
                }
            }
        }
    }

}
