/*
 * Shows a paged list of information notices in a pull-to-refresh view, driven by its own
 * HomeFragmentVM with newType set to 0. Refresh resets mCurrNoticePage to 1 and load-more
 * increments it, and each is followed by getNoticePage. The view model answers through
 * liveDataHomeNoticeInformationPageLoadLD with a pair of flags: the first says whether the result
 * is a refresh, and the second says whether more pages remain. The adapter is given listNoticePage
 * at setup, and tapping a row opens HomeLoadH5TextActivity with that row's content under the
 * "webStr" extra.
 */
package com.brivoro.sportsguide.home.ui.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.brivoro.sportsguide.home.R
import com.brivoro.sportsguide.home.adapter.HomeSeeInformationAdapter
import com.brivoro.sportsguide.home.databinding.HomeFragmentConsuleSecondBinding
import com.brivoro.sportsguide.home.ui.activity.HomeLoadH5TextActivity
import com.brivoro.sportsguide.home.ui.vm.HomeFragmentVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * @Desc 首页看资讯
 */
@AndroidEntryPoint
class HomeSeeInformationFragment :
    Hilt_HomeSeeInformationFragment() {

    @Inject
    lateinit var homeSeeInformationAdapter: HomeSeeInformationAdapter

    /**
     * viewModels() gives this fragment its own HomeFragmentVM, separate from the policy
     * fragment's, so their page numbers and lists do not mix.
     */
    override val mViewModel: HomeFragmentVM by viewModels()

    override fun HomeFragmentConsuleSecondBinding.initView() {
        initRecyclerView()
        initRefreshNoticeView()
    }

    override fun initObserve() {
        // Null emissions are ignored, and each non-null pair is handled only while the fragment's
        // lifecycle is at least started.
        mViewModel.liveDataHomeNoticeInformationPageLoadLD.observe(this) {
            it?.let {
                observeNoticeInformation(it)
            }
        }
    }

    /**
     * 监听资讯回复
     */
    private fun observeNoticeInformation(data: Pair<Boolean, Boolean>) {
        // 如果当前是加载状态
        if (mBinding.homeRefreshNotice.isLoading) mBinding.homeRefreshNotice.finishLoadMore()
        // 如果当前是刷新状态
        if (mBinding.homeRefreshNotice.isRefreshing) mBinding.homeRefreshNotice.finishRefresh()
        // 是否是刷新操作
        if (data.first) {
            // A refresh result replaces every row with the view model's current list.
            homeSeeInformationAdapter.setList(mViewModel.listNoticePage)
        } else {
            with(homeSeeInformationAdapter.loadMoreModule) {
                // A load-more result completes the adapter's loading footer when more pages remain
                // and marks it ended when none do.
                if (data.second) loadMoreComplete() else loadMoreEnd()
            }
            // Once the footer state is set, all rows are redrawn from the adapter's data.
            homeSeeInformationAdapter.notifyDataSetChanged()
        }
    }

    override fun loadData() {
        // Set before the fetch, so getNoticePage reads type 0 for this screen, while the policy
        // screen uses 1.
        mViewModel.newType = 0
        mViewModel.getNoticePage()
    }

    private fun initRefreshNoticeView() {
        with(mBinding.homeRefreshNotice) {
            setOnRefreshListener {
                onRefresh()
            }
            setOnLoadMoreListener {
                // If the last result said no more pages remain, the load-more spinner is closed at
                // once and a toast is shown without a request. If nothing has been published yet,
                // the value is null and nothing runs.
                mViewModel.liveDataHomeNoticeInformationPageLoadLD.value?.let {
                    // 如果已经没有更多数据了
                    if (!it.second) {
                        mBinding.homeRefreshNotice.finishLoadMore()
                        toast("没有更多数据了！", requireActivity())
                    } else {
                        onLoadMore()
                    }
                }
            }
        }
    }

    /**
     * 实现加载更多的方法
     */
    private fun onLoadMore() {
        // For example, after page 3 has loaded, mCurrNoticePage becomes 4 and that page is
        // requested.
        mViewModel.mCurrNoticePage = mViewModel.mCurrNoticePage.plus(1);
        mViewModel.getNoticePage()
    }

    /**
     * 实现刷新方法
     */
    private fun onRefresh() {
        // Starts over from page 1, and the refresh branch of the observer then replaces the list.
        mViewModel.mCurrNoticePage = 1;
        mViewModel.getNoticePage();
    }

    /**
     * 初始化Recyclerview
     */
    private fun initRecyclerView() {
        mBinding.homeRecyclerSeeInformation.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = homeSeeInformationAdapter
            // Draws a divider between rows using the common_divider_comment drawable.
            addItemDecoration(
                LinearLayoutDivider(
                    requireActivity(),
                    1,
                    R.drawable.common_divider_comment
                )
            )
        }
        homeSeeInformationAdapter.setNewInstance(mViewModel.listNoticePage)
        homeSeeInformationAdapter.setOnItemClickListener { _, _, position ->
            val stringExtra =
                mViewModel.listNoticePage[position].content
            startActivity(
                Intent(
                    requireActivity(),
                    HomeLoadH5TextActivity::class.java
                ).putExtra("webStr", stringExtra)
            )
        }
    }

}
