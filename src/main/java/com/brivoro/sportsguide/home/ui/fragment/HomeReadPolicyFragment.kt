/*
 * Shows a paged list of policy notices in a pull-to-refresh view backed by a fragment-scoped
 * HomeFragmentVM. Refresh and load-more gestures set mCurrNoticePage and then call getNoticePage.
 * Results come back through liveDataHomeNoticePolicyPageLoadLD as a pair of flags: the first says
 * whether the result is a refresh, and the second says whether more pages remain. The adapter
 * draws from the view model's listNoticePage, and tapping a row opens HomeLoadH5TextActivity with
 * that row's content.
 */
package com.brivoro.sportsguide.home.ui.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.brivoro.sportsguide.home.adapter.HomePolicyAdapter
import com.brivoro.sportsguide.home.databinding.HomeFragmentConsuleSecondBinding
import com.brivoro.sportsguide.home.ui.activity.HomeLoadH5TextActivity
import com.brivoro.sportsguide.home.ui.vm.HomeFragmentVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * @Desc 首页政策
 */
@AndroidEntryPoint
class HomeReadPolicyFragment :
    Hilt_HomeReadPolicyFragment() {


    /**
     * Supplied by Hilt, so it is set before initRecyclerView attaches it to the recycler view.
     */
    @Inject
    lateinit var homePolicyAdapter: HomePolicyAdapter

    override fun HomeFragmentConsuleSecondBinding.initView() {
        initRecyclerView()
        initRefreshNoticeView()
    }

    override fun initObserve() {
        // Observed with the fragment as lifecycle owner, and a null emission is skipped.
        mViewModel.liveDataHomeNoticePolicyPageLoadLD.observe(this) {
            it?.let {
                observeNoticePolicy(it)
            }
        }
    }

    /**
     * 监听政策回复
     */
    private fun observeNoticePolicy(data: Pair<Boolean, Boolean>) {
        // 如果当前是加载状态
        if (mBinding.homeRefreshNotice.isLoading) {
            // Both indicators are checked, so whichever gesture started the request has its
            // indicator closed when a result arrives.
            mBinding.homeRefreshNotice.finishLoadMore()
        }
        // 如果当前是刷新状态
        if (mBinding.homeRefreshNotice.isRefreshing) {
            mBinding.homeRefreshNotice.finishRefresh()
        }
        // 是否是刷新操作
        if (data.first) {
            // A refresh result replaces the adapter's rows with the whole current page list.
            homePolicyAdapter.setList(mViewModel.listNoticePage)
        } else {
            with(homePolicyAdapter.loadMoreModule) {
                // On a load-more result the adapter reports success while more pages remain;
                // otherwise it marks the end of data.
                if (data.second) loadMoreComplete() else loadMoreEnd()
            }
            // After a load-more result, every row is redrawn from the data the adapter holds.
            homePolicyAdapter.notifyDataSetChanged()
        }
    }

    override fun loadData() {
        // Set before the fetch, so getNoticePage reads 1 for this screen, while the information
        // screen uses 0.
        mViewModel.newType = 1
        mViewModel.getNoticePage()
    }

    private fun initRefreshNoticeView() {
        with(mBinding.homeRefreshNotice) {
            setOnRefreshListener {
                onRefresh()
            }
            setOnLoadMoreListener {
                // Reads the last published result. When its second flag is false, the gesture is
                // closed with a toast instead of a request. When no result has arrived yet, the
                // value is null and neither branch runs.
                mViewModel.liveDataHomeNoticePolicyPageLoadLD.value?.let {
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
        // Page numbers start at 1, so after the first page a load-more requests page 2.
        mViewModel.mCurrNoticePage = mViewModel.mCurrNoticePage.plus(1);
        mViewModel.getNoticePage()
    }

    /**
     * 实现刷新方法
     */
    private fun onRefresh() {
        // Refresh goes back to page 1 however many pages were loaded.
        mViewModel.mCurrNoticePage = 1;
        mViewModel.getNoticePage();
    }

    /**
     * viewModels() scopes the view model to this fragment, so its page counter and list are not
     * shared with the other fragment.
     */
    override val mViewModel: HomeFragmentVM by viewModels()

    /**
     * 初始化Recyclerview
     */
    private fun initRecyclerView() {
        mBinding.homeRecyclerSeeInformation.apply {
            adapter = homePolicyAdapter
            layoutManager = LinearLayoutManager(requireActivity())
        }
        homePolicyAdapter.setNewInstance(mViewModel.listNoticePage)
        homePolicyAdapter.setOnItemClickListener { _, _, position ->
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
