/*
 * Shows a paged list of either followed users or fans, depending on initType, with
 * pull-to-refresh, load-more and a follow button on each row. initView stores initType in the view
 * model and gives the injected adapter the view model's listData list, so both work on one list.
 * fansAndFollowerLoadLD signals each finished load, which stops the refresh indicators and
 * redraws. A follow tap calls attentionFriend. The position it posts back to
 * liveDataUpdatePosition flips that row's relation and broadcasts a MessageEvent flagged FLAG.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.adapter.MyFansAndFollowListAdapter
import com.brivoro.sportsguide.my.databinding.MyActivityFansAndFollowersBinding
import com.brivoro.sportsguide.my.ui.vm.MyFansAndFollowersActivityVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 我的关注(initType 0) / 我的粉丝(initType 1)
 */
@AndroidEntryPoint
class MyFansAndFollowersActivity :
    Hilt_MyFansAndFollowersActivity<MyActivityFansAndFollowersBinding, MyFansAndFollowersActivityVM>() {

    companion object {
        /**
         * Sent as the "flag" of the MessageEvent posted after a follow change, so listeners can
         * match it.
         */
        const val FLAG = "MyFansAndFollowersActivity"
    }

    @Inject
    lateinit var listAdapter: MyFansAndFollowListAdapter

    override val mViewModel: MyFansAndFollowersActivityVM by viewModels()

    /**
     * Any initType other than 0 gets the fans title.
     */
    override fun getTitleTxt(): String = if (mViewModel.initType == 0) "我的关注" else "我的粉丝"

    override fun MyActivityFansAndFollowersBinding.initView() {
        // Callers put initType as an Int (my tab) or as the String "1" (ARouter link).
        mViewModel.initType = intent.extras?.get("initType")?.toString()?.toIntOrNull() ?: 0
        initRecycleView()
    }

    override fun initObserve() {
        mViewModel.fansAndFollowerLoadLD.observe(this) {
            it?.let { observeLoad(it) }
        }
        mViewModel.liveDataUpdatePosition.observe(this) {
            it?.let { observeUpdatePosition(it) }
        }
    }

    override fun initRequestData() {
        // Resetting to page 1 before getData makes a pull-to-refresh reload from the first page.
        mViewModel.mCurrentPageNum = 1
        mViewModel.getData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeLoad(data: Pair<Boolean, Boolean>) {
        // The same LiveData answers both refresh and load-more, so whichever indicator is running
        // gets stopped.
        if (mBinding.myRefresh.isLoading) {
            mBinding.myRefresh.finishLoadMore()
        }
        if (mBinding.myRefresh.isRefreshing) {
            mBinding.myRefresh.finishRefresh()
        }
        // A full redraw is needed because the adapter holds listData itself, so rows the view
        // model changed show up only after a notify.
        listAdapter.notifyDataSetChanged()
    }

    /**
     * The follow request went through: the row's relation turns over (2 followed ⇄ none,
     * 3 fan ⇄ 4 mutual) and the pages that show counts reload.
     */
    private fun observeUpdatePosition(position: Int) {
        mViewModel.listData[position].run {
            // Traced: 1 becomes 2, 2 becomes 1, 3 becomes 4, 4 becomes 3, and 0 or any other value
            // becomes 2.
            relation = when (relation) {
                2 -> 1
                3 -> 4
                4 -> 3
                else -> 2
            }
        }
        listAdapter.notifyItemChanged(position)
        // Carries no data beyond the flag, so receivers only learn that a follow state changed
        // here.
        EventBusUtils.postEvent(MessageEvent(Bundle().apply { putString("flag", FLAG) }))
    }

    private fun initRecycleView() {
        // Set before the list is attached, so rows are bound knowing whether this is the follow or
        // fans list.
        listAdapter.initType = mViewModel.initType
        mBinding.myRecycleFansFollows.apply {
            layoutManager = LinearLayoutManager(this@MyFansAndFollowersActivity)
            adapter = listAdapter
            addItemDecoration(LinearLayoutDivider(context, 1, R.drawable.common_divider_comment))
        }
        listAdapter.apply {
            // Hands the view model's list to the adapter, which is why observeLoad and
            // observeUpdatePosition only need notify calls.
            setNewInstance(mViewModel.listData)
            setEmptyView(getEmptyView())
            addChildClickViewIds(R.id.my_text_attention)
            // The position is that of the row whose follow button was tapped. The result returns
            // later through liveDataUpdatePosition.
            setOnItemChildClickListener { _, _, position ->
                mViewModel.attentionFriend(position)
            }
        }
        mBinding.myRefresh.apply {
            setOnRefreshListener {
                initRequestData()
            }
            setOnLoadMoreListener {
                // The last load's second flag decides the outcome. True advances the page and
                // fetches it, while false ends load-more with a toast.
                mViewModel.fansAndFollowerLoadLD.value?.let { value ->
                    if (value.second) {
                        mViewModel.mCurrentPageNum++
                        mViewModel.getData()
                    } else {
                        mBinding.myRefresh.finishLoadMore()
                        toast("没有更多数据了！")
                    }
                }
            }
        }
    }
}
