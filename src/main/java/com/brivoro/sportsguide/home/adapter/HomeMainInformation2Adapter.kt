/*
 * Binds each news record to a single item layout that shows the title, the read count, an optional
 * cover image and a top badge. convert does this binding. The private helpers style the other
 * layout, HomeItemInformationBinding, which holds a text-only block, a three-image block and a
 * single-image block, plus a label that switches between the "latest news" and "recommended"
 * looks.
 */
package com.brivoro.sportsguide.home.adapter

import android.view.View
import androidx.core.content.ContextCompat
import coil.load
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.home.R
import com.brivoro.sportsguide.home.bean.HomeNoticePageBean
import com.brivoro.sportsguide.home.databinding.HomeItemInformation2Binding
import com.brivoro.sportsguide.home.databinding.HomeItemInformationBinding
import javax.inject.Inject

/**
 * 首页资讯recycvleview的适配器2
 */
class HomeMainInformation2Adapter @Inject constructor() :
    BaseBindingAdapter<HomeItemInformation2Binding, HomeNoticePageBean.Record>() {

    override fun convert(holder: VBViewHolder<HomeItemInformation2Binding>, item: HomeNoticePageBean.Record) {
        holder.vb.run {
            homeTextName.text = item.title
            // Appends the read suffix to whatever readNum formats to, e.g. 120 becomes "120阅读".
            homeTextReadCount.text = String.format("%s阅读", item.readNum)
            val imgUrl = item.cover
            // With no cover the image is hidden; the top badge below is set either way.
            if (imgUrl.isNullOrEmpty()) {
                homeImage.visibility = View.GONE
            } else {
                homeImage.visibility = View.VISIBLE
                // A cover may hold several comma-separated URLs; only the first is shown, e.g.
                // "a.jpg,b.jpg" loads "a.jpg".
                if (imgUrl.contains(",")) {
                    val split = imgUrl.split(",")
                    homeImage.load(split[0])
                } else {
                    homeImage.load(item.cover)
                }
            }

            // Any value other than 1 hides the badge. Both branches set visibility explicitly
            // because holders are recycled, and a badge left VISIBLE from an earlier record would
            // otherwise stay on.
            if (item.top == 1) {
                homeTextTopStatus.visibility = View.VISIBLE
            } else {
                homeTextTopStatus.visibility = View.GONE
            }
        }

    }

    /**
     * Loads indexes 0 to 2, so listImages needs at least three entries or it throws
     * IndexOutOfBoundsException. Only position 3 gets the recommended styling; every other
     * position gets the latest-news look.
     */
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

        if (position != 3) {
            showNotRecommendItem(homeItemInformationBinding)
        } else {
            showRecommendItem(homeItemInformationBinding)
        }

    }


    /**
     * Hides the close icon and sets the competition image with the yellow "最新资讯" label.
     * showRecommendItem sets the same three views, so either call fully overrides the other on a
     * recycled view.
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
     * Shows the close icon and switches the image and the label to the red "为您推荐" style.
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
     * Loads item.cover whole, so the cover must already be a single URL when this runs.
     */
    private fun showThree(bindIng: HomeItemInformationBinding, item: HomeNoticePageBean.Record) {
        bindIng.run {
            homeTextContentThree.text = item.title
            homeImageThree.load(item.cover)
            homeTextReadCountThree.text = String.format("%s阅读", item.readNum)
        }
    }

    /**
     * Text-only layout: the title, the top badge only when top == 1, and the read count in the
     * announcer field.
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
