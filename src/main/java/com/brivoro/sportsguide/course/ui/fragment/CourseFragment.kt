/*
 * Course page whose view model is created through viewModels with Hilt's factory. Its view,
 * observer and request hooks are all left empty.
 */
package com.brivoro.sportsguide.course.ui.fragment

import androidx.fragment.app.viewModels
import com.brivoro.sportsguide.course.databinding.CourseFragmentBinding
import com.brivoro.sportsguide.course.ui.vm.CourseFragmentVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 课程页（首页第二个 tab）
 */
@AndroidEntryPoint
class CourseFragment : Hilt_CourseFragment() {

    override val mViewModel: CourseFragmentVM by viewModels()

    override fun CourseFragmentBinding.initView() {
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }
}
