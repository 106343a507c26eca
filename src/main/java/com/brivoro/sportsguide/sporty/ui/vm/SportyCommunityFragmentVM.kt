/*
 * Holds the state shared by the community tabs: the two tab fragments and their titles, one paged
 * list of community items, and LiveData signals that the fragments observe. The featured load and
 * the followed load both go through getCommunityData, so they fill the same list and use the same
 * page counter; whichever tab loaded last owns the list contents. Like and follow actions send a
 * request, and only on the success code do they flip the item's flag and count in place and post a
 * refresh signal. updateData swaps in an edited item parsed from JSON.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bralaro.androidbaseframemvvm.common.ui.BaseVP2LazyFragment
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.sporty.bean.SportyCommunityItemBean
import com.brivoro.sportsguide.sporty.databinding.SportyFragmentCommunityConcernBinding
import com.brivoro.sportsguide.sporty.ui.fragment.SportyCommunityConcernFragment
import com.brivoro.sportsguide.sporty.ui.fragment.SportyFeaturedCommunitiesFragment
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class SportyCommunityFragmentVM @Inject constructor(
    private val mRepo: SportyModuleRepo
) : BaseViewModel() {
    /**
     * Fragments and titles are paired by index, so reordering one means reordering the other.
     */
    val listFragment = listOf<BaseVP2LazyFragment<SportyFragmentCommunityConcernBinding, SportyCommunityFragmentVM>>(
        SportyFeaturedCommunitiesFragment(), SportyCommunityConcernFragment()
    )
    val titles = arrayOf("精选", "关注")
    val itemTipsName = mutableListOf<String>()
    val itemImages = mutableListOf<String>()
    val itemComment = mutableListOf<String>()

    /**
     * A value of 1 means a fresh load: getCommunityData clears the list before adding when this is
     * 1, and after each response it is set to the server's pageIndex.
     */
    var mCurrFeaturedPage = 1

    /**
     * The first value tells whether the load was a refresh (page 1); the second is what hasMore
     * reports for pageIndex, pageSize and total.
     */
    val featuredLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()

    val isNotifyDataSetChanged = MutableLiveData<Boolean>()

    val positionNotifyDataSetChanged = MutableLiveData<Int>()

    val listFeaturedCommunity = mutableListOf<SportyCommunityItemBean>()

    fun getFocusOnCommunityData() {
        getCommunityData(1)
    }

    fun getListFeaturedCommunityData() {
        getCommunityData(0)
    }

    private fun getCommunityData(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getCommunityData(mCurrFeaturedPage, type)
                .catch {
                    parseThrowable(it)
                    // addRequestCount runs on both the error path and the success path.
                    addRequestCount()
                }
                .collect {
                    // The list is changed only on the main thread, where the fragments read it,
                    // and featuredLoadLD is posted after the add so observers see the new items.
                    withContext(Dispatchers.Main) {
                        if (mCurrFeaturedPage == 1) {
                            listFeaturedCommunity.clear()
                        }
                        listFeaturedCommunity.addAll(it.records)
                    }
                    featuredLoadLD.postValue(
                        Pair(mCurrFeaturedPage == 1, hasMore(it.pageIndex, it.pageSize, it.total))
                    )
                    mCurrFeaturedPage = it.pageIndex.toInt()
                    addRequestCount()
                }
        }
    }

    fun giveLikeData(position: Int) {
        val bean = listFeaturedCommunity[position]
        // The count is read before the request and the new value is based on it: isLike "0" with
        // count "12" becomes "1" and "13", while any other isLike becomes "0" and "11".
        val count = bean.trendsLikeCount.toInt()
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.giveLike(bean.id)
                .catch { parseThrowable(it) }
                .collect {
                    // "00000" is the server's success code
                    if (it == "00000") {
                        if (bean.isLike == "0") {
                            listFeaturedCommunity[position].isLike = "1"
                            listFeaturedCommunity[position].trendsLikeCount = "${count + 1}"
                        } else {
                            listFeaturedCommunity[position].isLike = "0"
                            listFeaturedCommunity[position].trendsLikeCount = "${count - 1}"
                        }
                        isNotifyDataSetChanged.postValue(true)
                    }
                }
        }
    }

    fun attentionFriend(position: Int) {
        val bean = listFeaturedCommunity[position]
        val isFriend = bean.isFriend
        // An isFriend of -1 sends no request; 0 is treated as not followed, and any other value as
        // followed.
        if (isFriend == -1) {
            return
        }
        var fansCount = bean.fansCount.toInt()
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.attentionFriend(bean.userId)
                .catch { parseThrowable(it) }
                .collect {
                    // "00000" is the server's success code
                    if (it == "00000") {
                        if (isFriend == 0) {
                            fansCount += 1
                            listFeaturedCommunity[position].isFriend = 1
                        } else {
                            fansCount -= 1
                            listFeaturedCommunity[position].isFriend = 0
                            // Only an unfollow posts the position, in addition to the whole-list
                            // refresh.
                            positionNotifyDataSetChanged.postValue(position)
                        }
                        listFeaturedCommunity[position].fansCount = fansCount.toString()
                        isNotifyDataSetChanged.postValue(true)

                    }
                }
        }
    }

    fun updateData(json:String) {
        val targetItem = gson.fromJson(json, SportyCommunityItemBean::class.java)
        // Only the first item with a matching id is replaced; true means a match was found, and
        // false means no item changed.
        for (i in 0 until listFeaturedCommunity.size) {
            if (targetItem.id == listFeaturedCommunity[i].id) {
                listFeaturedCommunity[i] = targetItem
                // As with an unfollow, the position is posted when the replacing item has isFriend
                // 0.
                if (targetItem.isFriend == 0) {
                    positionNotifyDataSetChanged.postValue(i)
                }
                isNotifyDataSetChanged.postValue(true)
                return
            }
        }
        isNotifyDataSetChanged.postValue(false)
    }
}
