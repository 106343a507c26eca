package com.brivoro.sportsguide.course.ui.repo

import com.bralaro.androidbaseframemvvm.base.mvvm.m.BaseRepository
import javax.inject.Inject

/**
 * 课程模块的数据仓库
 */
class CourseModuleRepo @Inject constructor() : BaseRepository()
