/*
 * Shows activity rows with a picture, the match name, a start-to-end time line and a status label.
 * The label is looked up from the numeric status code through a fixed table.
 */
package com.brivoro.sportsguide.my.adapter

import coil.load
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.ktx.getInterceptString
import com.brivoro.sportsguide.my.bean.MyCreateActivityBean
import com.brivoro.sportsguide.my.databinding.MyHomeItemCompetitionBinding
import javax.inject.Inject

class MyFragmentCompetitionListAdapter @Inject constructor() :
    BaseBindingAdapter<MyHomeItemCompetitionBinding, MyCreateActivityBean.MyList>(), LoadMoreModule {
    override fun convert(
        holder: VBViewHolder<MyHomeItemCompetitionBinding>,
        item: MyCreateActivityBean.MyList
    ) {
        holder.vb.run {
            myImageItemCompetition.load(item.activityPicUrl)
            myTextItemTitle.text=item.matchName
            // Each of the two time values passes through getInterceptString with a space argument
            // before being joined into one line between the date-range words.
            myTextItemTime.text="比赛时间："+item.matchStartTime.getInterceptString(" ")+" 至 "+item.matchEndTime.getInterceptString(" ")

            myTextStatus.text=getStatusStr(item.status)
            //status	integer($int32)活动状态 100待审核 101待发布 109活动取消 103审核未通过 104活动未开始 105进行中 106活动结束
            // 201报名未开始 202报名进行中 203报名结束
        }
    }

    /*
    status	integer($int32)活动状态 100待审核 101待发布 109活动取消 103审核未通过 104活动未开始 105进行中 106活动结束
        201报名未开始 202报名进行中 203报名结束
    */

    private fun getStatusStr( status:Int):String{
        // Any code outside the ten listed, such as 102 or 0, returns an empty string, which leaves
        // the status label blank.
        return when(status){
            100->"待审核"
            101->"待发布"
            109->"活动取消"
            103->"审核未通过"
            104->"活动未开始"
            105->"进行中"
            106->"活动结束"
            201->"报名未开始"
            202->"报名进行中"
            203->"报名结束"
            else->""
        }
    }

}
