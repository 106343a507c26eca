/*
 * Takes the course list for the selected column and calls addRequestCount. It then replaces
 * listCourseBean with the list and posts true to liveDataCourseLoad so observers reread it.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeNewCourseBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 首页课程信息收集器
 */
class HomeCourseCollector(private val vm: HomeNewMainFragmentVM) : FlowCollector<List<HomeNewCourseBean>> {
    override suspend fun emit(value: List<HomeNewCourseBean>) {
        vm.addRequestCount()
        vm.listCourseBean.clear()
        vm.listCourseBean.addAll(value)
        vm.liveDataCourseLoad.postValue(true)
    }
}
