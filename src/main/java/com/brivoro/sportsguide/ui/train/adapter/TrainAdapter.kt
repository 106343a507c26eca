/*
 * Binds each HomeListBean to an item_home_adapter row in the training list: title, course-type
 * label, start time, sign-up count, venue and distance, a price or status badge, hot and top
 * markers, and a thumbnail loaded through GlideUtils. BaseQuickAdapter calls convert for each row
 * it shows. Rows are recycled, so each branch sets both the shown and the hidden state of the
 * views it touches. The free/paid step and the ended step both write llPrice and txtMoney4, and
 * the ended step runs second, so an ended course always shows the ended badge whatever its price.
 */
package com.brivoro.sportsguide.ui.train.adapter

import android.annotation.SuppressLint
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
import com.brivoro.sportsguide.entity.HomeListBean
import com.brivoro.sportsguide.utils.DistanceFormat
import com.brivoro.sportsguide.utils.GlideUtils
import com.brivoro.sportsguide.utils.exts.formatNumber
import java.text.DecimalFormat

/**
 * TrainAdapter
 * Train Page Adapter
 */
class TrainAdapter(
    private val mList: MutableList<HomeListBean>
) : BaseQuickAdapter<HomeListBean, BaseViewHolder>(R.layout.item_home_adapter, mList) {
    /**
     * Returns the list given to the constructor, typed as a read-only List.
     */
    fun getMList(): List<HomeListBean> {
        return mList
    }
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: HomeListBean?) {
        // Views are looked up again on every bind. helper is nullable in this override, so when it
        // is null every lookup and later write does nothing.
        val txtContent = helper?.getView<TextView>(R.id.txtContent) //标题
        val txt1 = helper?.getView<TextView>(R.id.txt1) //类型
        val txtTime = helper?.getView<TextView>(R.id.txtTime) //时间
        val txtBm = helper?.getView<TextView>(R.id.txtBm) //报名
        val txtMoney1 = helper?.getView<TextView>(R.id.txtMoney1)
        val txtMoney2= helper?.getView<TextView>(R.id.txtMoney2) //价格
        val txtMoney3= helper?.getView<TextView>(R.id.txtMoney3)
        val txtMoney4= helper?.getView<TextView>(R.id.txtMoney4) //免费/已结束
        val txtAdd= helper?.getView<TextView>(R.id.txtAdd) //地址
        val llPrice= helper?.getView<LinearLayout>(R.id.llPrice) //价格
        val llcg= helper?.getView<LinearLayout>(R.id.llcg) //活动线下不能现扣 隐藏
        val imgTag= helper?.getView<ImageView>(R.id.imgTag) //置顶
        val ylImage= helper?.getView<YLCircleImageView>(R.id.ylImage) //图片
        val imgHot= helper?.getView<ImageView>(R.id.imgHot)
        txtContent?.text=item?.courseName

        val price: String
        //0不是免费，1是免费
        if (item?.freeStatus == 1) {
            //免费
            llPrice?.visibility = 8
            // 8 is View.GONE and 0 is View.VISIBLE. A free course hides the price block and shows
            // the free text in the badge instead.
            txtMoney4?.visibility = 0
            txtMoney4?.text = "免费"
            txtMoney4?.setTextColor(Color.parseColor("#EB081F"))
        } else {
            // price is stored in hundredths. For example, 1999 becomes 19.99 and 5 becomes 0.05,
            // because the pattern #0.00 keeps a leading zero and two decimals.
            price = item?.price.toString()
            if (price.isNotEmpty()) {
                val myPrice = price.toDouble() / 100
                val format = DecimalFormat("#0.00")
                txtMoney2?.text = this.formatNumber(myPrice,format)
            }
            llPrice?.visibility = 0
            txtMoney4?.visibility = 8
        }
        // Only hotStatus 1 shows the hot icon. Any other value, or a null item, hides it.
        if(item?.hotStatus==1){
            imgHot?.visibility=View.VISIBLE
        }else{
            imgHot?.visibility=View.GONE
        }
        //2已结束
        if (item?.status == 2) {
            //结束
            txt1?.setTextColor(Color.parseColor("#999999"))
            txtTime?.setTextColor(Color.parseColor("#999999"))
            txtBm?.setTextColor(Color.parseColor("#999999"))
            txtBm?.setBackgroundResource(R.drawable.shape_f5f6fa_4dp)

            // This runs after the free/paid step and overrides what that step set for llPrice and
            // txtMoney4.
            llPrice?.visibility = 8
            txtBm?.visibility = 8
            txtMoney4?.visibility = 0
            txtMoney4?.text = "已结束"
            txtMoney4?.setTextColor(Color.parseColor("#999999"))

        } else {
            // A row that has not ended restores these colours and this background, since a
            // recycled view may still carry the ended styling. The price block stays as the
            // free/paid step left it.
            txt1?.setTextColor(Color.parseColor("#079766"))
            txtTime?.setTextColor(Color.parseColor("#333333"))
            txtBm?.setTextColor(Color.parseColor("#EB081F"))
            txtBm?.setBackgroundResource(R.drawable.shape_ea011c_4dp)

            txtBm?.visibility = 0
        }
        // The distance is appended only when it is positive. Zero, a negative value or null shows
        // just the venue name.
        if (item?.distance != null && item?.distance!! > 0) {
            txtAdd?.text=item?.venueName+"｜"+DistanceFormat.format(item?.distance)
        } else {
            txtAdd?.text=item?.venueName
        }
        val contStr: String
        //	线下课程必有 1是线下课程 2是视频课程 3直播课程
        if (item?.courseType == 1) {
            //线下
            contStr = "线下课程"
            // Offline courses keep llcg visible and show the start time after a separator, but
            // only when the time is not empty.
            llcg?.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(item.startTime)) {
                txtTime?.visibility = View.VISIBLE
                txtTime?.text = "｜" + item.startTime
            } else {
                txtTime?.visibility = View.GONE
            }
        } else if (item?.courseType == 2) {
            //视频课程
            contStr = "视频课程"
            // INVISIBLE, unlike GONE, keeps llcg's space in the layout, so online rows line up
            // with offline ones.
            llcg?.visibility = View.INVISIBLE
            txtTime?.visibility = View.GONE
        } else {
            //直播课程
            contStr = "直播课程"
            // Any courseType other than 1 or 2, including null, is shown as a live course.
            llcg?.visibility = View.INVISIBLE
            if (!TextUtils.isEmpty(item?.startTime)) {
                txtTime?.visibility = View.VISIBLE
                txtTime?.text = "｜" + item?.startTime
            } else {
                txtTime?.visibility = View.GONE
            }
        }

        // The sign-up text is set even for ended rows, where txtBm was hidden above.
        txtBm?.text=item?.signUpNum.toString()+"人已报名"
        txt1?.text=contStr

        //		后台置顶  1是置顶  2是不置顶
        if (item?.topStatus != 1) {
            // A topStatus other than 1, including null, hides the pin tag.
            imgTag?.visibility=View.GONE
        } else {
            imgTag?.visibility=View.VISIBLE
            imgTag?.setImageResource(R.mipmap.ic_item_zd)
        }

        // The image is requested only when the view, its context and the URL are all present.
        // Otherwise no load is started for this row.
        val context = ylImage?.context
        val picAddr = item?.picAddr
        if (ylImage != null && context != null && picAddr != null) {
            GlideUtils.setImageByUrlSmall(context,picAddr,ylImage)
        }
    }
}
