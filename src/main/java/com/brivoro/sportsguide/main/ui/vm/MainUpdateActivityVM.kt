package com.brivoro.sportsguide.main.ui.vm

import com.bralaro.androidbaseframemvvm.common.bean.ApkUpdateInfo
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.CheckUpdateUtil
import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo
import javax.inject.Inject

/**
 * Holds update-screen state; the lateinit fields throw if read before they are assigned.
 */
class MainUpdateActivityVM @Inject constructor(private val mRepo: MainModuleRepo):BaseViewModel() {
    lateinit var apkUpdateInfo: ApkUpdateInfo
    val  arrayList:MutableList<String> = mutableListOf<String>()
    lateinit var checkUpdateUtil: CheckUpdateUtil
}
