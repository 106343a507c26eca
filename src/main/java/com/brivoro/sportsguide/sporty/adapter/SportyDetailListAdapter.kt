/*
 * Binds one workout record per list row: distance, speed, calories, a province and city line, and
 * a thumbnail with a default image. The parsed start time drives the date label, the time-of-day
 * title and, when the end time also parses, the elapsed time. Load-more support lets the host
 * append further pages.
 */
package com.brivoro.sportsguide.sporty.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.bralaro.androidbaseframemvvm.base.utils.DateUtils
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.ktx.loadAndDefault
import com.bralaro.androidbaseframemvvm.common.ktx.timeFormatToTimestamp
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.Timer
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.bean.SportyPageListDataBean
import com.brivoro.sportsguide.sporty.databinding.SportyItemDetailDataBinding
import javax.inject.Inject

class SportyDetailListAdapter @Inject constructor() :
    BaseBindingAdapter<SportyItemDetailDataBinding, SportyPageListDataBean.Record>(), LoadMoreModule {

    override fun convert(holder: VBViewHolder<SportyItemDetailDataBinding>, item: SportyPageListDataBean.Record) {
        holder.vb.apply {

            sportyTextKilometer.text = item.kilometers.toString()
            sportyImageSportThumb.loadAndDefault(context, item.icon,R.mipmap.sporty_default_sport)

            sportyTextSpeed.text = item.speed.toString()

            sportyTextKcal.text = item.calorie.toString()

            sportyTextTipsLocation.text = item.province + " | " + item.city

            // If the start time does not parse, the date, title and elapsed-time views are not
            // written for this item.
            item.startTime.timeFormatToTimestamp()?.let {
                sportyTextDate.text = DateUtils.getDateFormatString(it, "MM月dd号")

                sportyTextTitle.text = DateUtils.getDateFormatString(it, "HH:mm") + "户外跑步"

                // A null or unparseable end time skips only the elapsed-time text, because date
                // and title were already set.
                val endTimeLong = item.endTime?.timeFormatToTimestamp() ?: return@let
                // Elapsed time is end minus start, so 61000 minus 1000 gives 60000 for the
                // formatter.
                val sumTime = endTimeLong - it
                LogUtil.d("endTimeLong - this  =$sumTime")
                sportyTextTime.text = Timer.hmsTimeFormatter(sumTime)
            }

        }
    }

}
