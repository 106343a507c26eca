/*
 * Shows a paged, searchable list of past live broadcasts, with pull-to-refresh and load-more. The
 * view model holds the page number, search text, record list and a LiveData of Boolean pairs.
 * Every path ends by calling reportList(). The observer then closes any running spinner, switches
 * between the empty and content states, and redraws the list. The adapter's models are the view
 * model's own list, so binding and clicks look up records by position in that same list. Tapping a
 * row opens LiveReportInfoActivity with the record's room id.
 */
package com.brivoro.sportsguide.live.ui.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.bralaro.androidbaseframemvvm.base.utils.DateUtils
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.ktx.timeFormatToTimestamp
import com.brivoro.sportsguide.live.R
import com.brivoro.sportsguide.live.bean.LiveReportListBean
import com.brivoro.sportsguide.live.databinding.LiveFragmentHistoryBinding
import com.brivoro.sportsguide.live.databinding.LiveHistoryItemBinding
import com.brivoro.sportsguide.live.ui.activity.LiveReportInfoActivity
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryListFragmentVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 直播回顾列表
 */
@AndroidEntryPoint
class LiveReportListFragment : Hilt_LiveReportListFragment() {

    /**
     * Created through the fragment's viewModels() delegate, so it lives as long as this fragment
     * and is kept across configuration changes.
     */
    override val mViewModel: LiveHistoryListFragmentVM by viewModels()

    override fun initRequestData() {
        mViewModel.reportList()
    }

    override fun LiveFragmentHistoryBinding.initView() {
        initRecycleView()
        initRefresh()
    }

    override fun initObserve() {
        // Null values are ignored, so only a non-null pair reaches reportListResult.
        mViewModel.liveReportListLoadLD.observe(this) {
            it?.let {
                reportListResult(it)
            }
        }
    }

    /**
     * 初始化下拉刷新和上拉加载
     */
    private fun initRefresh() {
        mBinding.liveRefresh.run {
            setOnRefreshListener {
                onRefresh()
            }
            setOnLoadMoreListener {
                // Reads the last result already posted, and its second element decides whether
                // another page is requested. If no result has arrived yet, the listener does
                // nothing.
                mViewModel.liveReportListLoadLD.value?.let { pair ->
                    if (pair.second) {
                        onLoadMore()
                    } else {
                        // No request is made on this branch, so the observer never runs and the
                        // load-more indicator has to be closed here.
                        mBinding.liveRefresh.finishLoadMore()
                        toast("没有更多数据了！", requireActivity())
                    }
                }
            }
        }
    }

    /**
     * 搜索回调
     */
    override fun searchByInput(strInput: String) {
        mViewModel.searchStr = strInput
        // Goes through onRefresh so that a new search text always starts again from page 1.
        onRefresh()
    }

    private fun onLoadMore() {
        // The page number is raised before the request, so from page 1 the next call asks for page
        // 2.
        mViewModel.mCurrentPageNum++
        mViewModel.reportList()
    }

    private fun onRefresh() {
        // Going back to page 1 lets the view model handle this request as a fresh first page.
        mViewModel.mCurrentPageNum = 1
        mViewModel.reportList()
    }

    /**
     * 直播回顾列表数据 更新
     */
    private fun reportListResult(pair: Pair<Boolean, Boolean>) {
        // 设置上拉加载是否结束
        if (mBinding.liveRefresh.isLoading) {
            // Refresh and load-more both report through this single observer, so each indicator is
            // closed only if it is the one running.
            mBinding.liveRefresh.finishLoadMore()
        }
        // 下拉刷新
        if (mBinding.liveRefresh.isRefreshing) {
            mBinding.liveRefresh.finishRefresh()
        }
        // 加载空视图
        if (mViewModel.liveReportList.size == 0) {
            // Whether the list is empty depends on the list size, not on the flags in the pair.
            mBinding.liveState.showEmpty()
        } else {
            mBinding.liveState.showContent()
        }
        // The models were set once to the view model's list, so a full notify redraws whatever
        // that list now holds.
        mBinding.liveRecycleHistory.bindingAdapter.notifyDataSetChanged()
    }

    /**
     * 初始化列表
     */
    private fun initRecycleView() {
        mBinding.liveRecycleHistory.linear().divider(R.drawable.common_divider_comment).setup {
            addType<LiveReportListBean.Record>(R.layout.live_history_item)
            onBind {
                // Binds from the view model's list at modelPosition rather than from the adapter's
                // copy of the model.
                bindItemData(LiveHistoryItemBinding.bind(itemView), this, modelPosition)
            }
            onClick(R.id.live_con_item) {
                if (it == R.id.live_con_item) {
                    onItemClick(modelPosition)
                }
            }
        }.models = mViewModel.liveReportList
    }

    /**
     * 列表的item绑定
     */
    private fun bindItemData(binding: LiveHistoryItemBinding, bindingViewHolder: BindingAdapter.BindingViewHolder, modelPosition: Int) {
        val listItem = mViewModel.liveReportList[modelPosition]
        listItem.run {
            binding.liveTextStatus.visibility = View.GONE
            binding.liveTextLiveTitle.text = roomName
            // startTime is parsed to a timestamp and then shown as month-day hour:minute.
            binding.liveTextLiveTime.text = "直播时间 ${DateUtils.getDateFormatString(startTime.timeFormatToTimestamp(), "MM-dd HH:mm")}"
            // The count shown is the sum of both fields; for example, 10 and 5 give "15次观看".
            binding.liveTextWatchNum.text = "${watchNum + watch}次观看"
            binding.liveImage.load(cover)
            // 按审核状态显示标记
            when (approveStatus) {
                // 审核中
                0 -> {
                    binding.liveImageStatus.setImageResource(R.mipmap.live_history_verify)
                    binding.liveImageBg.visibility = View.VISIBLE
                }
                // 回顾
                1 -> {
                    binding.liveImageStatus.setImageResource(R.mipmap.live_history_report)
                    binding.liveImageBg.visibility = View.VISIBLE
                }
                // 不通过
                2 -> {
                    binding.liveImageStatus.setImageResource(R.mipmap.live_history_not_pass)
                    binding.liveImageBg.visibility = View.VISIBLE
                }
                // 其他状态隐藏标记
                else -> binding.liveImageBg.visibility = View.GONE
            }
            // 仅状态2、3显示观看次数
            if (status == 2 || status == 3) binding.liveTextWatchNum.visibility = View.VISIBLE else binding.liveTextWatchNum.visibility = View.GONE
        }
    }

    /**
     * 点击回顾回调
     */
    fun onItemClick(modelPosition: Int) {
        //直播id
        startActivity(Intent(requireActivity(), LiveReportInfoActivity::class.java).putExtra("roomId", mViewModel.liveReportList[modelPosition].roomId))
    }

    override fun getRequestCount(): Int = 1
}
