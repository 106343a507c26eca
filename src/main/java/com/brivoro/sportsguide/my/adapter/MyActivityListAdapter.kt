/*
 * Binds each created-activity entry into a list row: Coil loads the picture, the match name and a
 * start–end time range are shown, and the numeric status is turned into a label and a background
 * drawable. Two private lookups do the status mapping, and convert calls both with the same code,
 * so the label and its background always come from one value.
 */
package com.brivoro.sportsguide.my.adapter

import coil.load
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.ktx.getInterceptString
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.bean.MyCreateActivityBean
import com.brivoro.sportsguide.my.databinding.MyItemActivityHomeBinding
import javax.inject.Inject

class MyActivityListAdapter @Inject constructor() :
    BaseBindingAdapter<MyItemActivityHomeBinding, MyCreateActivityBean.MyList>() {

    override fun convert(holder: VBViewHolder<MyItemActivityHomeBinding>, item: MyCreateActivityBean.MyList) {
        holder.vb.apply {
            myImageItemCompetition.load(item.activityPicUrl)
            myTextItemTitle.text = item.matchName
            // Both times are first passed through getInterceptString with a space argument, then
            // joined by an em dash with no surrounding spaces.
            myTextItemTime.text = "${item.matchStartTime.getInterceptString(" ")}—${
                item.matchEndTime.getInterceptString(" ")
            }"
            myTextStatus.text = getStatusStr(item.status)
            myTextStatus.setBackgroundResource(getStatusBackGround(item.status))
        }
    }

    /**
     * Only 202 and 105 get the first shape; every other code, including ones getStatusStr does not
     * know, falls to the second shape.
     */
    private fun getStatusBackGround(status: Int): Int {
        return when (status) {
            202, 105 -> {
                R.drawable.my_shape_activity_status_one
            }
            else -> {
                R.drawable.my_shape_activity_status_two
            }
        }

    }

    /**
     * Codes outside the listed ten give an empty label, so an unknown status shows a blank badge
     * that still has the second background.
     */
    private fun getStatusStr(status: Int): String {
        return when (status) {
            100 -> {
                "待审核"
            }
            101 -> {
                "待发布"
            }
            201 -> {
                "报名未开始"
            }
            202 -> {
                "报名进行中"
            }
            105 -> {
                "进行中"
            }
            103 -> {
                "审核未通过"
            }
            104 -> {
                "活动未开始"
            }
            109 -> {
                "活动取消"
            }
            106 -> {
                "活动结束"
            }
            203 -> {
                "报名结束"
            }
            else -> {
                ""
            }
        }
    }
}
