/*
 * Binds each home course item: Coil loads the cover and the name is set. The play icon shows for
 * every type except 1, and the first video's time becomes the duration label.
 */
package com.brivoro.sportsguide.home.adapter

import android.view.View

import coil.load

import com.bralaro.androidbaseframemvvm.base.utils.DateUtils
import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.home.bean.HomeNewCourseBean
import com.brivoro.sportsguide.home.databinding.HomeItemCourseBinding

import javax.inject.Inject

class HomeCourseAdapter @Inject constructor() :
    BaseBindingAdapter<HomeItemCourseBinding, HomeNewCourseBean>() {

    override fun convert(holder: VBViewHolder<HomeItemCourseBinding>, item: HomeNewCourseBean) {
        holder.vb.apply {
            homeImageCourse.load(item.cover)
            homeTextCourseRemark.text = item.name
            // Both branches set visibility, because recycled rows would otherwise keep their
            // previous state.
            if (item.type == 1) homeImagePlay.visibility = View.GONE else homeImagePlay.visibility = View.VISIBLE
            //计算课时
            item.videos.let {
                // A null or empty videos list hides the duration view.
                if (it.isNullOrEmpty()) {   //没有课时则隐藏课时
                    homeTextCourseDuration.visibility = View.GONE
                } else {
                    homeTextCourseDuration.visibility = View.VISIBLE
                    homeTextCourseDuration.text = parseDuration(it[0].videoTime)
                }
            }
        }
    }

    /**
     * videoTime is read as seconds, so "90" becomes 90000 ms for DateUtils.getGapTime. Text that
     * is not a number throws, and the label is then left empty.
     */
    private fun parseDuration(time: String): String {
        return try {
            DateUtils.getGapTime(time.toLong() * 1000L)
        } catch (e: Exception) {
            ""
        }
    }
}
