/*
 * Binds each medal wall entry from CommonUserCenterBean into a row showing its icon, loaded by
 * Coil from item.icon, and its medalName.
 */
package com.brivoro.sportsguide.my.adapter

import coil.load
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.brivoro.sportsguide.my.databinding.MyItemMedalBinding
import javax.inject.Inject

class MyMedalListAdapter @Inject constructor() :
    BaseBindingAdapter<MyItemMedalBinding, CommonUserCenterBean.Wall>() {


    override fun convert(holder: VBViewHolder<MyItemMedalBinding>, item: CommonUserCenterBean.Wall) {

        holder.vb.apply {
            // Coil's load fetches asynchronously, so the image may appear after the name text.
            myImageMedal.load(item.icon)
            myTextMedal.text = item.medalName
        }
    }


}
