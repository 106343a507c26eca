/*
 * Fills the course-type list and selects its first entry, which also starts loading that type's
 * courses, then posts true on liveDataIsLoadCourseType.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeCourseTypeBean

import kotlinx.coroutines.flow.FlowCollector

class CourseColumnCollector(private val vm: HomeNewMainFragmentVMV2) : FlowCollector<List<HomeCourseTypeBean>> {
    override suspend fun emit(value: List<HomeCourseTypeBean>) {
        // 请求数+1
        vm.addRequestCount()
        vm.listCourseType.clear()
        vm.listCourseType.addAll(value)
        // With an empty result nothing is selected and getHomeCourse is not called, but true is
        // still posted below.
        if (vm.listCourseType.size > 0) {
            vm.listCourseType[0].isSelect = true
            vm.courseTypeBeanSelected = vm.listCourseType[0]
            vm.getHomeCourse(vm.listCourseType[0].id)
        }
        vm.liveDataIsLoadCourseType.postValue(true)
    }

}
