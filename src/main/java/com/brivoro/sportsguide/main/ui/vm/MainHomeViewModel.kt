/*
 * Holds the main screen's state: five tab fragments resolved through ARouter routes, their tag
 * strings, and LiveData for app update info and prize notices. Each public method launches a
 * coroutine on the IO dispatcher in viewModelScope and collects a repository flow. The result is
 * then either posted to LiveData or only logged. postValue hands values to observers on the main
 * thread, and the coroutines are cancelled when the ViewModel is cleared.
 */
package com.brivoro.sportsguide.main.ui.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.common.bean.ApkUpdateInfo
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.main.bean.MainPrizeBean
import com.brivoro.sportsguide.main.ui.dialog.DialogFragmentWindow
import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MainHomeViewModel @Inject constructor(private val mRepo : MainModuleRepo) : BaseViewModel() {
    var dialogWindow: DialogFragmentWindow? = null
    /**
     * A computed getter, so the string is rebuilt on every access rather than stored.
     */
    private val h5Url : String get() = "https://app.example/apph5/index.html#/pages/shopping/index?"
    /**
     * The fragments are built when the ViewModel is constructed, and each navigation() result is
     * cast to Fragment. A route that does not yield a Fragment therefore throws during
     * construction.
     */
    val fragments: List<Fragment> = listOf(
            ARouter.getInstance().build("/module_home/HomeNewMainFragmentv2").navigation() as Fragment,
            ARouter.getInstance().build("/module_course/CourseFragment").navigation() as Fragment,
            ARouter.getInstance().build("/module_sporty/SportyFragment").navigation() as Fragment,
            ARouter.getInstance().build("/module_sporty/SportyCommunityFragment").navigation() as Fragment,
            ARouter.getInstance().build("/module_my/MyNewFragment2").navigation() as Fragment,
    )

    /**
     * These tags pair with fragments by index, so both lists must keep the same order.
     */
    val fragmentsTag: List<String> = listOf("HomeNewMainFragment",
                                                      "CourseFragment",
                                                      "SportyFragment",
                                                      "SportyCommunityFragment",
                                                      "MyNewFragment")

    /**
     * Mirrors the latest prize list so it can be read directly; each emission in activityNotice
     * replaces its contents.
     */
    val listPrize : MutableList<MainPrizeBean> = mutableListOf()
    val liveDataPrize = MutableLiveData<List<MainPrizeBean>>()
    val liveDataApkUpdateInfo = MutableLiveData<ApkUpdateInfo>()

    /**
     * 获取最新版本
     *
     */
    fun getApkVersion(){
            viewModelScope.launch(Dispatchers.IO) {
                // The empty catch discards flow errors, so nothing is posted when the request
                // fails.
                mRepo.getApkVersion()
                    .catch { }
                    .collect {
                        liveDataApkUpdateInfo.postValue(it)
                    }
            }
    }

    /**
     * 上传推送id
     */
    fun updateRegisterPushId(regId : String){
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.updateRegisterPushId(regId)
                .catch {}
                .collect {
                    LogUtil.d("updateRegisterPushId $it")
                }
        }
    }

    /**
     * 全局通知活动领取奖励
     */
    fun activityNotice() {
        // The map stays empty, so the request carries no parameters.
        val map = mutableMapOf<String, String>()
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike getApkVersion, failures here are passed to parseThrowable from BaseViewModel.
            mRepo.activityNotice(map)
                .catch { parseThrowable(it) }
                .collect {
                    liveDataPrize.postValue(it)
                    listPrize.clear()
                    listPrize.addAll(it)
                }
        }
    }

    /**
     * 发送模型到后台
     */
    fun sendMobileModel(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only a debug log line follows a successful send; callers get no result back.
            mRepo.sendMobileModel(map)
                .catch { parseThrowable(it) }
                .collect {
                    LogUtil.d("sendMobileModel it=$it")
                }
        }
    }
}
