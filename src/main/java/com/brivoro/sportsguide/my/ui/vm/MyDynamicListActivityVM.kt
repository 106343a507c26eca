/*
 * Loads the user's community records page by page from the repository on the IO dispatcher, keeps
 * them in one shared list and reports results through LiveData. A fetch posts a pair of whether it
 * was page one and the hasMore result, and a delete posts the position of the removed item.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.bean.MyCommunityBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MyDynamicListActivityVM @Inject constructor(
    private val mRepo: MyModuleRepo,
) : BaseViewModel() {

    var mCurrPage = 1

    val listCommunity = mutableListOf<MyCommunityBean.Records>()

    val featuredLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()

    val liveDataDel = MutableLiveData<Int>()

    fun getCommunityData() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getCommunityData(mCurrPage)
                .catch { parseThrowable(it) }
                .collect {
                    // The first page replaces the list instead of appending to it
                    if (mCurrPage == 1) {
                        listCommunity.clear()
                    }
                    listCommunity.addAll(it.records)
                    featuredLoadLD.postValue(Pair(mCurrPage == 1, hasMore(it.pageIndex, it.pageSize, it.total)))
                    // Stores the page index the response returns; nothing here advances it, so the
                    // caller sets mCurrPage before requesting another page.
                    mCurrPage = it.pageIndex.toInt()
                }
        }
    }

    fun delCommunity(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // position must be a valid index into listCommunity when this coroutine runs.
            val id = listCommunity[position].id
            mRepo.delCommunityData(id)
                .catch { parseThrowable(it) }
                .collect {
                    // Posts the position rather than the id, and listCommunity itself is not
                    // changed here.
                    liveDataDel.postValue(position)
                }
        }
    }
}
