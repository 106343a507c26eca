/*
 * Stores the course column list in the home view model, selects the first column and starts
 * loading its courses, then posts true to liveDataIsLoadCourseType.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeCourseTypeBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 首页课程列信息收集器
 */
class HomeCourseColumnCollector(private val vm: HomeNewMainFragmentVM) : FlowCollector<List<HomeCourseTypeBean>> {
    override suspend fun emit(value: List<HomeCourseTypeBean>) {
        vm.addRequestCount()
        vm.listCourseType.clear()
        vm.listCourseType.addAll(value)
        // With an empty list, nothing is selected and no course request is made.
        if (vm.listCourseType.size > 0) {
            vm.listCourseType[0].isSelect = true
            vm.getHomeCourse(vm.listCourseType[0].id)
        }
        vm.liveDataIsLoadCourseType.postValue(true)
    }
}
