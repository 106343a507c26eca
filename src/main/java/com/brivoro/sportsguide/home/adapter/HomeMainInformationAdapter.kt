/*
 * Picks one of three blocks inside the same item view for each record, based on its position and
 * its cover string. Rows 0 and 1 always use the text-only block. Later rows use the text-only
 * block when there is no cover, the three-image block when the cover splits into three or more
 * URLs, and the single-image block otherwise. Every branch sets all three container visibilities
 * because holders are recycled, and a block left visible from an earlier record would otherwise
 * show through.
 */
package com.brivoro.sportsguide.home.adapter

import android.view.View
import androidx.core.content.ContextCompat
import coil.load
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.home.R
import com.brivoro.sportsguide.home.bean.HomeNoticePageBean
import com.brivoro.sportsguide.home.databinding.HomeItemInformationBinding
import javax.inject.Inject

/**
 * 首页资讯recycvleview的适配器
 */
class HomeMainInformationAdapter @Inject constructor() :
    BaseBindingAdapter<HomeItemInformationBinding, HomeNoticePageBean.Record>() {

    override fun convert(holder: VBViewHolder<HomeItemInformationBinding>, item: HomeNoticePageBean.Record) {
        val imgUrl = item.cover
        holder.vb.run {
            // The first two rows are text-only whatever their cover holds.
            if (holder.absoluteAdapterPosition == 0 || holder.absoluteAdapterPosition == 1) {
                homeConOne.visibility = View.VISIBLE
                homeConTwo.visibility = View.GONE
                homeConThree.visibility = View.GONE
                showOne(holder.vb, item)
            } else {
                if (imgUrl.isNullOrEmpty()) {
                    homeConOne.visibility = View.VISIBLE
                    homeConTwo.visibility = View.GONE
                    homeConThree.visibility = View.GONE
                    showOne(holder.vb, item)
                } else {
                    // Example: "a,b,c" splits into 3 parts and goes to the three-image block;
                    // "a,b" splits into 2 and falls to the single-image block using "a".
                    if (imgUrl.contains(",")) {
                        val split = imgUrl.split(",")
                        if (split.size >= 3) {
                            homeConOne.visibility = View.GONE
                            homeConTwo.visibility = View.VISIBLE
                            homeConThree.visibility = View.GONE
                            // Passes the adapter position on so showTwo can style row 3 as
                            // recommended.
                            showTwo(holder.vb, item, split, holder.absoluteAdapterPosition)
                            // Returning here matters: without it, control falls through to the
                            // shared single-image steps below and overwrites the three-image
                            // visibilities.
                            return
                        } else {
                            // Writes the first URL back into the record itself, so later binds of
                            // this record see a comma-free cover and go straight to the
                            // single-image path.
                            item.cover = split[0]
                            homeConOne.visibility = View.GONE
                            homeConTwo.visibility = View.GONE
                            homeConThree.visibility = View.VISIBLE
                            showThree(holder.vb, item)
                        }

                    }
                    // Reached for a cover with no comma and after the two-URL branch; either way
                    // item.cover now holds one URL for showThree to load.
                    showThree(holder.vb, item)
                    homeConOne.visibility = View.GONE
                    homeConTwo.visibility = View.GONE
                    homeConThree.visibility = View.VISIBLE
                }
            }
        }

    }

    private fun showTwo(
        homeItemInformationBinding: HomeItemInformationBinding,
        item: HomeNoticePageBean.Record,
        listImages: List<String>,
        position: Int
    ) {

        homeItemInformationBinding.homeImageLeft.load(listImages[0])
        homeItemInformationBinding.homeImageCenter.load(listImages[1])
        homeItemInformationBinding.homeImageRight.load(listImages[2])

        homeItemInformationBinding.homeTextContentTwo.text = item.title
        homeItemInformationBinding.homeTextReadCount.text = String.format("%s阅读", item.readNum)

        // With a three-URL cover, row 3 shows "为您推荐" in red and other rows, such as 5, show "最新资讯"
        // in yellow.
        if (position != 3) {
            showNotRecommendItem(homeItemInformationBinding)
        } else {
            showRecommendItem(homeItemInformationBinding)
        }

    }


    /**
     * Resets the close icon, the image and the label colour together, so a recycled row 3 doesn't
     * keep the recommended look.
     */
    private fun showNotRecommendItem(homeItemInformationBinding: HomeItemInformationBinding) {
        homeItemInformationBinding.run {
            homeImageClose.visibility = View.GONE

            homeImageCompetition.setImageResource(R.mipmap.home_competition_bg)
            homeTextview17.setTextColor(ContextCompat.getColor(context, R.color.common_yellow_FF8D00))
            homeTextview17.text = "最新资讯"
        }
    }

    /**
     * The counterpart of showNotRecommendItem, setting the same three views, so the two fully
     * replace each other.
     */
    private fun showRecommendItem(homeItemInformationBinding: HomeItemInformationBinding) {
        homeItemInformationBinding.run {
            homeImageClose.visibility = View.VISIBLE

            homeImageCompetition.setImageResource(R.mipmap.home_icon_recommend)
            homeTextview17.setTextColor(ContextCompat.getColor(context, R.color.common_text_redCE3036))
            homeTextview17.text = "为您推荐"
        }
    }

    /**
     * Loads item.cover as one URL; convert ensures that by reducing comma lists to their first
     * entry.
     */
    private fun showThree(bindIng: HomeItemInformationBinding, item: HomeNoticePageBean.Record) {
        bindIng.run {
            homeTextContentThree.text = item.title
            homeImageThree.load(item.cover)
            homeTextReadCountThree.text = String.format("%s阅读", item.readNum)
        }
    }

    /**
     * The top badge is set in both branches so a recycled row never keeps a stale badge; the read
     * count goes into the announcer field.
     */
    private fun showOne(bindIng: HomeItemInformationBinding, item: HomeNoticePageBean.Record) {
        bindIng.run {
            homeTextContentOne.text = item.title

            if (item.top == 1) {
                homeTextTopStatus.visibility = View.VISIBLE
            } else {
                homeTextTopStatus.visibility = View.GONE
            }

            homeTextAnnouncer.text = String.format("%s阅读", item.readNum)
        }
    }

}
