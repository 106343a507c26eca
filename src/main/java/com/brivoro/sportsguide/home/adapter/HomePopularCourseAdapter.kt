/*
 * Shows popular courses, each row loading the course picture from picAddr and setting the course
 * name as its title.
 */
package com.brivoro.sportsguide.home.adapter

import coil.load

import com.bralaro.androidbaseframemvvm.common.adapter.BaseBindingAdapter
import com.bralaro.androidbaseframemvvm.common.adapter.VBViewHolder
import com.brivoro.sportsguide.home.bean.HomeCourseBean
import com.brivoro.sportsguide.home.databinding.HomeItemPopularCoursesBinding

import javax.inject.Inject

class HomePopularCourseAdapter @Inject constructor() :
    BaseBindingAdapter<HomeItemPopularCoursesBinding, HomeCourseBean>() {

    override fun convert(holder: VBViewHolder<HomeItemPopularCoursesBinding>, item: HomeCourseBean) {
        with(holder.vb) {
            // Coil loads the image asynchronously and ties the request to this view, so a recycled
            // row's new load replaces the previous one.
            homeItemRoundImage.load(item.picAddr)
            homeTextTitle.text = item.courseName
        }
    }
}
