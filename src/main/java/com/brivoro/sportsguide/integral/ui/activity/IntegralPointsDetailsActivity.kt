/*
 * Shows a paged list of points records, with a summary header of earned and used points on the
 * first row. initView wires pull-to-refresh, load-more and the list, and initRequestData asks the
 * view model for one page of records and for the score totals. listTaskLoadLD emits a Pair whose
 * second value is the has-more flag, and observeLoad uses it to stop the spinners and switch
 * between empty and content states. The adapter's models are the view model's own listTask, so
 * every change to that list needs a notifyDataSetChanged.
 */
package com.brivoro.sportsguide.integral.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.brivoro.sportsguide.integral.R
import com.brivoro.sportsguide.integral.bean.IntegralScoreBean
import com.brivoro.sportsguide.integral.bean.IntegralScoreListBean
import com.brivoro.sportsguide.integral.databinding.IntegralActivityPointsDetailsBinding
import com.brivoro.sportsguide.integral.databinding.IntegralItemDetailBinding
import com.brivoro.sportsguide.integral.ui.vm.IntegralPointsDetailsActivityVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 积分——积分明细
 *
 */
@AndroidEntryPoint
class IntegralPointsDetailsActivity : Hilt_IntegralPointsDetailsActivity() {

    override val mViewModel: IntegralPointsDetailsActivityVM by viewModels()

    override fun getTitleTxt(): String = "积分明细"


    override fun IntegralActivityPointsDetailsBinding.initView() {
        initRefresh()
        initRecycleView()
    }

    override fun initObserve() {
        mViewModel.listTaskLoadLD.observe(this) { loadSig ->
            loadSig?.let { observeLoad(loadSig) }
        }
        mViewModel.liveDataScore.observe(this) { score ->
            score?.let { observeScore(score) }
        }
    }

    override fun initRequestData() {
        mViewModel.getIntegralScoreList()
        mViewModel.getIntegralScore()
    }

    /**
     * Matches the two requests issued by initRequestData.
     */
    override fun getRequestCount() = 2

    private fun observeScore(integralScoreBean: IntegralScoreBean) {
        // The whole list is rebound so that row 0 redraws its header; the header reads the score
        // from mViewModel.integralScoreBean rather than from this argument.
        mBinding.integralRecycle.bindingAdapter.notifyDataSetChanged()
    }


    /**
     * Both spinners are stopped first, because this handles the result of a refresh and of a
     * load-more alike.
     */
    private fun observeLoad(loadSig: Pair<Boolean, Boolean>) {
        if (mBinding.integralRefresh.isLoading) mBinding.integralRefresh.finishLoadMore()
        if (mBinding.integralRefresh.isRefreshing) mBinding.integralRefresh.finishRefresh()
        // An empty listTask shows the empty state, even after a refresh that returned nothing.
        if (mViewModel.listTask.size == 0) {
            mBinding.integralState.showEmpty()
        } else {
            mBinding.integralState.showContent()
        }
        mBinding.integralRecycle.bindingAdapter.notifyDataSetChanged()
    }


    private fun initRefresh() {
        mBinding.integralRefresh.apply {
            setOnRefreshListener {
                onRefresh()
            }
            setOnLoadMoreListener {
                // If no load result has arrived yet the value is null and nothing runs; otherwise
                // second is the has-more flag.
                mViewModel.listTaskLoadLD.value?.let {
                    if (!it.second) { //如果hasMore为false
                        mBinding.integralRefresh.finishLoadMore()
                        toast("没有更多数据了！", this@IntegralPointsDetailsActivity)
                    } else {
                        onLoadMore()
                    }
                }
            }
        }
    }

    private fun onRefresh() {
        mViewModel.pageNum = 1
        // Refresh and load-more both re-request the score totals along with the page.
        initRequestData()
    }


    private fun onLoadMore() {
        // The page number is raised before the request, so a list on page 1 asks for page 2.
        mViewModel.pageNum++
        initRequestData()
    }


    /**
     * 积分明细展示
     */
    private fun initRecycleView() {
        // The adapter holds listTask itself, so records the view model adds or clears show up
        // after the notify in observeLoad.
        mBinding.integralRecycle.linear().divider(R.drawable.common_divider_comment).setup {
            addType<IntegralScoreListBean.Record>(R.layout.integral_item_detail)
            onBind {
                showItem(IntegralItemDetailBinding.bind(itemView), this)
            }
        }.models = mViewModel.listTask
    }


    private fun showItem(binding: IntegralItemDetailBinding, bindingViewHolder: BindingAdapter.BindingViewHolder) {
        val item = bindingViewHolder.getModel<IntegralScoreListBean.Record>()
        with(binding) {
            integralTextTaskName.setText(item.remarks)
            integralTextTime.setText(item.gmtCreate)
            // Only optType 1 gets "-", and only optType 0 gets the red colour below, so any other
            // value shows "+" in gray.
            integralTextTaskType.setText(if (item.optType == 1) "-" else "+")//任务类型名称——-为消费，+为获取

            val color = if (item.optType == 0) { //任务类型名称颜色
                ContextCompat.getColor(this@IntegralPointsDetailsActivity, R.color.common_text_redCE3036) //若为获取，颜色为red
            } else {
                ContextCompat.getColor(this@IntegralPointsDetailsActivity, R.color.common_black_333) //若为消费，颜色为灰色
            }
            integralTextTaskScore.setTextColor(color)
            integralTextTaskType.setTextColor(color)
            integralTextTaskScore.setText("${item.score}积分")
            //默认第一条数据显示头部，其他的gone掉
            if (bindingViewHolder.modelPosition == 0) {
                // The header must be set back to GONE on other rows, because recycled views can
                // carry it over from row 0.
                binding.integralLinearlayout2.visibility = View.VISIBLE
                val integralScoreBean = mViewModel.integralScoreBean
                // Before the score arrives the header is shown with its old text; observeScore
                // rebinds it later.
                integralScoreBean?.let {
                    binding.integralTextGetNum.setText(integralScoreBean.score.toString())//获得的积分
                    binding.integralTextUseNum.setText(" 已使用 " + integralScoreBean.consumeScore)//使用的积分
                }
            } else {
                binding.integralLinearlayout2.visibility = View.GONE
            }
        }
    }

}
