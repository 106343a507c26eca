/*
 * Binds each MeSettingBean in the settings list to one row of item_me_setting_layout, setting its
 * text and optional icon, and hiding the divider on the final row.
 */
package com.brivoro.sportsguide.ui.me.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.ui.me.bean.MeSettingBean

class MeSettingAdapter(var mMeSettingList:List<MeSettingBean>) : BaseQuickAdapter<MeSettingBean, BaseViewHolder>(R.layout.item_me_setting_layout,mMeSettingList){
    override fun convert(helper: BaseViewHolder?, item: MeSettingBean?) {
        val viewLine:View?=helper?.getView(R.id.viewLine)
        val txtContent:TextView?=helper?.getView(R.id.txtContent)
        val imgRes:ImageView?=helper?.getView(R.id.imgRes)
        // the last row has no divider line
        if (helper?.position==mMeSettingList.size-1){
            if (viewLine!=null){
                viewLine.visibility=View.GONE
            }
        }else{
            if (viewLine!=null){
                viewLine.visibility=View.VISIBLE
            }
        }
        txtContent?.text=item?.content

        // A null imgRes leaves the ImageView untouched rather than clearing it.
        if (item?.imgRes!=null){
            if (imgRes!=null){
                imgRes?.setImageResource(item.imgRes!!)
            }
        }

    }
}
