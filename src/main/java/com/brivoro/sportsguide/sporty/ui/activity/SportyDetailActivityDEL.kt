/*
 * Shows one best-record summary and a paged list of sport records in a refresh and load-more
 * container, with the data coming from SportyDetailActivityVM. initRequestData asks the view model
 * for the best record and the first page. Two LiveData observers then write the best record into
 * text views and handle each page result. Refresh resets pageNum to 1 and load-more increments it,
 * and both then call sportPageList again. The adapter is given the view model's listSportyPage
 * once, in initRecycleView.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.adapter.SportyDetailListAdapter
import com.brivoro.sportsguide.sporty.bean.SportyBestBean
import com.brivoro.sportsguide.sporty.databinding.SportyActivityDetailDelBinding
import com.brivoro.sportsguide.sporty.ui.vm.SportyDetailActivityVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// 旧版本的数据详情，已过期不用了
@Deprecated("已过期，请使用SportyListDetailActivity")
@AndroidEntryPoint
class SportyDetailActivityDEL :
    Hilt_SportyDetailActivityDEL<SportyActivityDetailDelBinding, SportyDetailActivityVM>() {

    @Inject
    lateinit var sportyDetailListAdapter: SportyDetailListAdapter

    override val mViewModel: SportyDetailActivityVM by viewModels()

    override fun getTitleTxt(): String = "跑步"

    override fun getTitleRightDrawable(): Drawable? {
        // The drawable's bounds are set to 8dp by 6dp, converted to pixels for this screen. A null
        // drawable is returned unchanged.
        val drawable = ContextCompat.getDrawable(this, R.mipmap.sporty_detail_title_right)
        drawable?.setBounds(
            0,
            0,
            dp2px(this, 8F),
            dp2px(this, 6F)
        )
        return drawable
    }

    override fun SportyActivityDetailDelBinding.initView() {
        initRecycleView()
        initRefreshView()
    }

    override fun initObserve() {
        mViewModel.liveDataSportyBestBean.observe(this) {
            it?.let {
                observeSportBest(it)
            }
        }
        mViewModel.sportyPageLoadLD.observe(this) {
            it?.let {
                observeSportyPage(it)
            }
        }
    }

    override fun initRequestData() {
        mViewModel.bestSport()
        mViewModel.sportPageList()
    }

    private fun initRefreshView() {
        // The binding is copied to a local value so that the listener lambdas below capture it.
        val mBinding = mBinding
        mBinding.sportyRefresh.setOnRefreshListener { onRefresh() }
        mBinding.sportyRefresh.setOnLoadMoreListener {
            // A next page is requested only when the last page result's second flag says more
            // remain. If no page result has arrived yet, the lambda does nothing.
            mViewModel.sportyPageLoadLD.value?.let {
                if (!it.second) {
                    mBinding.sportyRefresh.finishLoadMore()
                    toast("没有更多数据了！", this)
                } else onLoadMore()
            }
        }
    }

    private fun onRefresh() {
        // Resetting to 1 makes sportPageList fetch the first page again for a refresh.
        mViewModel.pageNum = 1
        // 加载运动分页
        mViewModel.sportPageList()
    }

    private fun onLoadMore() {
        // The page number is incremented before the request, so a list currently on page 2 asks
        // for page 3.
        mViewModel.pageNum += 1
        // 加载运动分页
        mViewModel.sportPageList()
    }

    private fun observeSportBest(sportyBestBean: SportyBestBean) {
        val mBinding = mBinding

        mBinding.sportyTextKilometers.text =
            sportyBestBean.kilometers.toString()
        mBinding.sportyTextCalorie.text =
            sportyBestBean.calorie.toString()
        mBinding.sportyTextTimes.text = sportyBestBean.times
        mBinding.sportyTextSpeed.text = sportyBestBean.speed

        // The totals come from the nullable totalDto. When it is null, toString on the null value
        // sets these texts to "null".
        mBinding.sportyTextAllKilometers.text =
            sportyBestBean.totalDto?.kilometers.toString()
        mBinding.sportyTextCumulativeCount.text =
            sportyBestBean.totalDto?.countNum.toString()
        mBinding.sportyTextCumulativeTime.text =
            sportyBestBean.totalDto?.formatTime

        mBinding.sportyTextCumulativeKcal.text =
            sportyBestBean.totalDto?.calorieTotal.toString()

    }

    private fun observeSportyPage(data: Pair<Boolean, Boolean>) {

        val mBinding = mBinding

        // Whichever indicator is running is stopped, because the same observer handles both
        // refresh and load-more results.
        if (mBinding.sportyRefresh.isLoading) {
            mBinding.sportyRefresh.finishLoadMore()
        }
        if (mBinding.sportyRefresh.isRefreshing) {
            mBinding.sportyRefresh.finishRefresh()
        }

        // Pair.first tells a refresh (true) from a load-more (false). On a load-more, Pair.second
        // is true when more pages remain and false when there is no more data.
        if (data.first) {
            // 刷新
            if (mViewModel.listSportyPage.size == 0) {
                // 为空  显示没有内容 空布局
                mBinding.sportyConNotData.visibility = View.VISIBLE
            } else {
                // 不为空 隐藏空布局
                mBinding.sportyConNotData.visibility = View.GONE
            }
            // 刷新数据
            sportyDetailListAdapter.setList(mViewModel.listSportyPage)
        } else {
            // 加载更多
            val loadMoreModule: BaseLoadMoreModule = sportyDetailListAdapter.loadMoreModule
            // loadMoreComplete lets the adapter accept another load-more. loadMoreEnd marks the
            // list as finished.
            if (data.second) {
                loadMoreModule.loadMoreComplete()
            } else {
                loadMoreModule.loadMoreEnd()
            }
            // The whole list is redrawn, since this branch passes no list to the adapter and
            // relies on it already holding the view model's list.
            sportyDetailListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 初始化数据 RecyclerView
     */
    private fun initRecycleView(): Unit = mBinding.sportyRecycleData.run {
        adapter = sportyDetailListAdapter
        layoutManager = LinearLayoutManager(this@SportyDetailActivityDEL)
        addItemDecoration(
            LinearLayoutDivider(
                context,
                RecyclerView.VERTICAL,
                R.drawable.common_divider_comment
            )
        )
        sportyDetailListAdapter.apply {
            // setNewInstance hands the adapter the view model's listSportyPage as its starting
            // data before any page has loaded.
            setNewInstance(mViewModel.listSportyPage)
        }
    }

}
