/*
 * Binds ActivityBean items to item_home_adapter rows in a BaseQuickAdapter list. convert looks up
 * every view of the row, then decides in turn the free or price display, the hot badge, the open
 * or ended styling, the venue and distance line, the signup count, the type label, the top badge
 * and the cover image. Later steps override earlier ones: an ended status hides the price block
 * and replaces the free label that the first step may have shown. Most branches set visibility
 * both ways because rows are reused for different items.
 */
package com.brivoro.sportsguide.ui.activity.adapter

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
import com.brivoro.sportsguide.ui.activity.bean.ActivityBean
import com.brivoro.sportsguide.utils.DistanceFormat
import com.brivoro.sportsguide.utils.GlideUtils
import com.brivoro.sportsguide.utils.exts.formatNumber
import java.text.DecimalFormat

class ActivityAdapter(val mList: MutableList<ActivityBean>) : BaseQuickAdapter<ActivityBean, BaseViewHolder>(
        R.layout.item_home_adapter, mList) {
    /**
     * Both helper and item may be null, so every access uses a safe call. A null item still runs
     * the else branches: it gets the price block, the open-status colours and the live-course
     * label.
     */
    override fun convert(helper: BaseViewHolder?, item: ActivityBean?) {
        val txtContent: TextView? = helper?.getView(R.id.txtContent)
        val txt1: TextView? = helper?.getView(R.id.txt1)
        val txtTime: TextView? = helper?.getView(R.id.txtTime)
        val txtBm: TextView? = helper?.getView(R.id.txtBm)
        val txtMoney1: TextView? = helper?.getView(R.id.txtMoney1)
        val txtMoney2: TextView? = helper?.getView(R.id.txtMoney2)
        val txtMoney3: TextView? = helper?.getView(R.id.txtMoney3)
        val txtMoney4: TextView? = helper?.getView(R.id.txtMoney4)
        val txtAdd: TextView? = helper?.getView(R.id.txtAdd)
        val llPrice: LinearLayout? = helper?.getView(R.id.llPrice)
        val llcg: LinearLayout? = helper?.getView(R.id.llcg)
        val imgTag: ImageView? = helper?.getView(R.id.imgTag)
        val ylImage: YLCircleImageView? = helper?.getView(R.id.ylImage)
        val imgHot: ImageView? = helper?.getView(R.id.imgHot)
        txtContent?.text = item?.activityName
        //免费状态 0否1是
        if (item?.freeStatus != null && item?.freeStatus == 1) {
            llPrice?.visibility = View.GONE
            txtMoney4?.visibility = View.VISIBLE
            txtMoney4?.text = "免费"
            txtMoney4?.setTextColor(Color.parseColor("#EB081F"))
        } else {

            if (item?.price != null && item?.price.toString().isNotEmpty()) {
                //单位分
                val myPrice = item?.price.toString().toDouble()/100
                txtMoney2?.text = formatNumber(myPrice, DecimalFormat("#0.00"))
            }
            llPrice?.visibility = View.VISIBLE
            txtMoney4?.visibility = View.GONE
        }

        //是否是热门
        if (item?.hotStatus != null && item?.hotStatus == 1) {
            imgHot?.visibility = View.VISIBLE
        } else {
            imgHot?.visibility = View.GONE
        }
        //报名截至 1 进行中可报名  2 已结束
        if (item?.status == null || item?.status != 2) {
            txt1?.setTextColor(Color.parseColor("#079766"))
            txtTime?.setTextColor(Color.parseColor("#333333"))
            txtBm?.setTextColor(Color.parseColor("#EB081F"))
            txtBm?.setBackgroundResource(R.drawable.shape_ea011c_4dp)
            txtBm?.visibility = View.VISIBLE
        } else {
            txt1?.setTextColor(Color.parseColor("#999999"))
            txtTime?.setTextColor(Color.parseColor("#999999"))
            txtBm?.setTextColor(Color.parseColor("#999999"))
            txtBm?.setBackgroundResource(R.drawable.shape_f5f6fa_4dp)
            llPrice?.visibility = View.GONE
            txtBm?.visibility = View.GONE
            txtMoney4?.visibility = View.VISIBLE
            txtMoney4?.text = "已结束"
            txtMoney4?.setTextColor(Color.parseColor("#999999"))
        }

        //有距离添加距离
        if (item?.distance != null && item?.distance!! > 0) {
            txtAdd?.text = "${item?.venueName}｜${DistanceFormat.format(item?.distance)}"
        } else {
            txtAdd?.text = item?.venueName
        }

        txtBm?.text = "${item?.signUpNum}人已报名"

        val txt1Name: String
        // Type 1 is online and 2 is offline, and any other value, including null, falls to the
        // live-course label. Only offline rows show llcg, and the other types use INVISIBLE, which
        // keeps the row layout unchanged.
        when (item?.activityType) {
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
                txt1Name = "直播课程"
                llcg?.visibility = View.INVISIBLE
                setTime(item, txtTime)
            }
        }

        // The top badge is shown only when topStatus is exactly 1.
        if (item?.topStatus == null || item?.topStatus != 1) {//0 否 1是
            imgTag?.visibility = View.GONE
        } else {
            imgTag?.visibility = View.VISIBLE
            imgTag?.setImageResource(R.mipmap.ic_item_zd)
        }
        txt1?.text = "$txt1Name"
        // The cover is requested through GlideUtils only when the image view, its context and
        // picAddr are all non-null.
        if (ylImage != null) {
            val context = ylImage.context
            val picAddr = item?.picAddr
            if (context != null && picAddr != null) {
                GlideUtils.setImageByUrlSmall(context, picAddr, ylImage)
            }
        }
    }

    /**
     * An empty or null startTime hides the time view; otherwise the view shows the start time
     * after a full-width bar so that it follows the type label.
     */
    private fun setTime(item: ActivityBean?, txtTime: TextView?) {
        if (!TextUtils.isEmpty(item?.startTime)) {
            txtTime?.visibility = View.VISIBLE
            txtTime?.text = "｜${item?.startTime}"
        } else {
            txtTime?.visibility = View.GONE
        }
    }

}
