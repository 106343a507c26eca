/*
 * Loads a course page into the view model and posts true on liveDataCourseLoad once the page
 * records are in listCourseBean.
 */
package com.brivoro.sportsguide.home.ui.vm

import com.brivoro.sportsguide.home.bean.HomeCoursePageBean

import kotlinx.coroutines.flow.FlowCollector

class CourseCollector(private val vm: HomeNewMainFragmentVMV2) : FlowCollector<HomeCoursePageBean> {
    override suspend fun emit(value: HomeCoursePageBean) {
        // 请求数+1
        vm.addRequestCount()
        // The list object stays the same and only its contents change, so anyone holding the
        // reference sees the new page.
        vm.listCourseBean.clear()
        vm.listCourseBean.addAll(value.records)
        vm.liveDataCourseLoad.postValue(true)
    }

}
