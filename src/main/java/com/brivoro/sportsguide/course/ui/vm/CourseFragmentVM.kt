package com.brivoro.sportsguide.course.ui.vm

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.course.ui.repo.CourseModuleRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 课程页的VM
 */
@HiltViewModel
class CourseFragmentVM @Inject constructor(private val mRepo: CourseModuleRepo) : BaseViewModel()
