/*
 * Fills one home-list row for each HomeActivityListBean: title, a price or label, the ended state,
 * venue with distance, sign-up count, a course or activity tag with its label, start time, a hot
 * badge and a cover image. BaseQuickAdapter calls convert for each visible row with the row's
 * holder and bean. Rows are recycled, so convert sets visibility explicitly in both branches of
 * most checks. The checks run in a fixed order: the ended-status block comes after the price block
 * and overrides what the price block showed.
 */
package com.brivoro.sportsguide.ui.home.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.library.YLCircleImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.ui.home.bean.HomeActivityListBean
import com.brivoro.sportsguide.utils.DistanceFormat
import com.brivoro.sportsguide.utils.GlideUtils
import com.brivoro.sportsguide.utils.exts.formatNumber
import java.text.DecimalFormat

class HomeAdapter(val mList: List<HomeActivityListBean>) : BaseQuickAdapter<HomeActivityListBean, BaseViewHolder>(R.layout.item_home_adapter, mList) {

    /**
     * Every view and bean access uses safe calls, so a null item still runs through: each status
     * check then takes its else branch.
     */
    override fun convert(helper: BaseViewHolder?, item: HomeActivityListBean?) {
        val txtContent = helper?.getView<TextView>(R.id.txtContent)
        val txt1 = helper?.getView<TextView>(R.id.txt1)
        val txtTime = helper?.getView<TextView>(R.id.txtTime)
        val txtBm = helper?.getView<TextView>(R.id.txtBm)
        val txtMoney1 = helper?.getView<TextView>(R.id.txtMoney1)
        val txtMoney2 = helper?.getView<TextView>(R.id.txtMoney2)
        val txtMoney3 = helper?.getView<TextView>(R.id.txtMoney3)
        val txtMoney4 = helper?.getView<TextView>(R.id.txtMoney4)
        val txtAdd = helper?.getView<TextView>(R.id.txtAdd)
        val llPrice = helper?.getView<LinearLayout>(R.id.llPrice)
        val llcg = helper?.getView<LinearLayout>(R.id.llcg)
        val imgTag = helper?.getView<ImageView>(R.id.imgTag)
        val ylImage = helper?.getView<YLCircleImageView>(R.id.ylImage)
        val imgHot = helper?.getView<ImageView>(R.id.imgHot)
        txtContent?.text = item?.name
        // A freeStatus of 1 hides the price layout and shows the red free label in txtMoney4
        // instead.
        if (item?.freeStatus == 1) {
            llPrice?.visibility = View.GONE
            txtMoney4?.visibility = View.VISIBLE
            txtMoney4?.text = "免费"
            txtMoney4?.setTextColor(Color.parseColor("#EB081F"))
        } else {
            // A null price gives an empty string, which skips formatting; otherwise the stored
            // cents become a two-decimal amount, e.g. 1999 gives 19.99 and shows "19.99".
            val txtMoneyStr = item?.price?.toString() ?: ""
            if(!txtMoneyStr.isEmpty()){
                // price is stored in cents
                val myPrice = txtMoneyStr.toDouble()/100
                txtMoney2?.text=formatNumber(myPrice,DecimalFormat("#0.00"))
            }
            llPrice?.visibility = View.VISIBLE
            txtMoney4?.visibility = View.GONE
        }
        // Status 2 hides the price layout and the sign-up count and shows the grey ended label in
        // txtMoney4, even for free items, because this block runs after the price block.
        if (item?.status == 2) { //已结束
            txt1?.setTextColor(Color.parseColor("#999999"))
            txtTime?.setTextColor(Color.parseColor("#999999"))
            txtBm?.setTextColor(Color.parseColor("#999999"))
            txtBm?.setBackgroundResource(R.drawable.shape_f5f6fa_4dp)
            llPrice?.visibility = View.GONE
            txtBm?.visibility = View.GONE
            txtMoney4?.visibility = View.VISIBLE
            txtMoney4?.text = "已结束"
            txtMoney4?.setTextColor(Color.parseColor("#999999"))
        } else {
            // These lines restore the active colours, background and sign-up visibility, because a
            // recycled row may still be greyed out from an ended item.
            txt1?.setTextColor(Color.parseColor("#079766"))
            txtTime?.setTextColor(Color.parseColor("#333333"))
            txtBm?.setTextColor(Color.parseColor("#EB081F"))
            txtBm?.setBackgroundResource(R.drawable.shape_ea011c_4dp)
            txtBm?.visibility = View.VISIBLE
        }
        // Distance is appended after a full-width bar only when it is positive; a null or zero
        // distance shows the venue name alone.
        if (item?.distance != null && item?.distance!! > 0.0) {
            txtAdd?.setText(item?.venueName + "｜" + DistanceFormat.format(item?.distance))
        } else {
            txtAdd?.setText(item?.venueName)
        }
        txtBm?.setText(item?.signUpNum.toString() + "人已报名")
        var txt1Name = ""
        // Type 1 is treated as a course with its own tag. objectType picks the label text and
        // whether llcg shows. llcg is visible only for the offline entry, and INVISIBLE keeps its
        // space in the layout.
        if (item?.type == 1) {
            imgTag?.setImageResource(R.mipmap.ic_item_px)
            when (item?.objectType) {
                1 -> {
                    txt1Name = "线下课程"
                    llcg?.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(item?.startTime)) {
                        txtTime?.visibility = View.VISIBLE
                        txtTime?.text = "｜" + item?.startTime
                    } else {
                        txtTime?.visibility = View.GONE
                    }
                }
                2 -> {
                    txt1Name = "视频课程"
                    llcg?.visibility = View.INVISIBLE
                    txtTime?.visibility = View.GONE
                }
                else -> {
                    txt1Name = "直播课程"
                    llcg?.visibility = View.INVISIBLE
                    if (!TextUtils.isEmpty(item?.startTime)) {
                        txtTime?.visibility = View.VISIBLE
                        txtTime?.text = "｜" + item?.startTime
                    } else {
                        txtTime?.visibility = View.GONE
                    }
                }
            }
        } else {
            // Any type other than 1, including null, is shown as an activity, and every objectType
            // branch here defers the start time to setTime.
            imgTag?.setImageResource(R.mipmap.ic_item_activity)
            when (item?.objectType) {
                1 -> {
                    txt1Name = "线上活动"
                    llcg?.visibility = View.INVISIBLE
                    setTime(item, txtTime)
                }
                2 -> {
                    txt1Name = "线下活动"
                    llcg?.visibility = View.VISIBLE
                    setTime(item, txtTime)
                }
                else -> {
                    txt1Name = "直播课"
                    llcg?.visibility = View.INVISIBLE
                    setTime(item, txtTime)
                }
            }
        }
        // The hot badge shows only when hotStatus is exactly 1.
        if (item?.hotStatus != null && item?.hotStatus == 1) {
            imgHot?.visibility = View.VISIBLE
        } else {
            imgHot?.visibility = View.GONE
        }
        txt1?.text = txt1Name
        // The cover loads only when the image view has a context and picAddr is non-null;
        // otherwise no load is started for this row.
        ylImage?.context?.let {
            item?.picAddr?.let { picAddr ->
                GlideUtils.setImageByUrlSmall(
                    it,
                    picAddr, ylImage
                )
            }
        }
    }

    /**
     * Shows the start time after a full-width bar, or hides the time view when startTime is null
     * or empty, matching the inline logic in the course branches.
     */
    private fun setTime(item: HomeActivityListBean?, txtTime: TextView?) {
        if (!TextUtils.isEmpty(item?.startTime)) {
            txtTime?.visibility = View.VISIBLE
            txtTime?.text = "｜" + item?.startTime
        } else {
            txtTime?.visibility = View.GONE
        }
    }

}
