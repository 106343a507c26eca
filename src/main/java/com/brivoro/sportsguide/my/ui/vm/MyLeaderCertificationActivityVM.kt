/*
 * Backs a leader certification form: it keeps the option lists for ethnicity, political status and
 * a yes/no choice, and each selected position starts at -1 until one is chosen. queryAllNational
 * fills listNationAll from the repo and rebuilds listNationStr in the same order. leadMember
 * submits a request and then reloads the leader info into liveDataMyLeaderBean. Every flow sends
 * its errors to parseThrowable.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivoro.sportsguide.my.bean.MyLeaderBean
import com.brivoro.sportsguide.my.bean.MyNationalBean
import com.brivoro.sportsguide.my.bean.MyRequestCertifiedLeaderBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * @report : 我的
 */
class MyLeaderCertificationActivityVM @Inject constructor(private val mRepo: MyModuleRepo) :
    MyBaseSelectAddressViewModel(mRepo) {


    /**
     * 全部的民族
     */
    val listNationAll: MutableList<MyNationalBean> = ArrayList()

    /**
     * 民族列表
     */
    val listNationStr: MutableList<String> = ArrayList()

    /**
     * 政治面貌
     */
    val listPoliticsStatus =
        mutableListOf(
            "中共党员",
            "共青团员",
            "民革党员",
            "民盟盟员",
            "民建会员",
            "民进会员",
            "农工党党员",
            "致公党党员",
            "九三学社社员",
            "台盟盟员",
            "无党派人士",
            "群众"
        )

    /**
     * 是
     * 否
     */
    val listGuidePages = mutableListOf("是", "否")

    /**
     * 选中的政治面貌
     */
    var selectPoliticsPosition = -1

    /**
     * 选中的民族
     * */
    var selectNationPosition = -1

    /**
     * 选中的人选指南
     */
    var selectGuidePagePosition = -1

    /**
     * 领导信息
     */
    val liveDataMyLeaderBean = MutableLiveData<MyLeaderBean>()

    /**
     * 查询所有民族
     */
    fun queryAllNational() {
        // The lists are filled on an IO thread and are not published through LiveData.
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.queryAllNational()
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    // Clearing first means a repeated query or emission replaces the list instead
                    // of appending duplicates.
                    listNationAll.clear()
                    listNationAll.addAll(it)
                    parseListNation()
                }
        }
    }

    /**
     * 解析民族
     */
    private fun parseListNation() {
        // The list is rebuilt from scratch so that index i here matches listNationAll[i]. For
        // example, selectNationPosition 2 maps to listNationAll[2].
        this.listNationStr.clear()
        listNationAll.forEach {
            listNationStr.add(it.nationalName)
        }
    }

    /**
     * 领导认证
     */
    fun leadMember(requestCertifiedLeaderBean: MyRequestCertifiedLeaderBean) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.leadMember(requestCertifiedLeaderBean)
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    // Each successful submission triggers a fresh fetch, so the screen shows the
                    // updated certification.
                    getLeaderInfo()
                }
        }
    }

    /**
     * 获取领导的认证信息
     */
    fun getLeaderInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getLeaderInfo()
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    // postValue is needed because this collector runs on Dispatchers.IO, not the
                    // main thread.
                    liveDataMyLeaderBean.postValue(it)
                }
        }
    }

}
