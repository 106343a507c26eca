/*
 * Shows a paged course list, selected by a type passed in the fragment arguments. Pages come from
 * CommonApi.getCourseForParent using pageNo, which pull-to-refresh resets and load-more advances.
 * Replies fill mTrainList, the same list the adapter draws. A page-start reply replaces its
 * contents and later replies append to it. Tapping a row opens that course's detail page in the
 * in-app browser.
 */
package com.brivoro.sportsguide.ui.train

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.base.BaseActivity
import com.brivoro.sportsguide.base.BaseFragment
import com.brivoro.sportsguide.config.CommConstants
import com.brivoro.sportsguide.config.UserManager
import com.brivoro.sportsguide.entity.CityDatas
import com.brivoro.sportsguide.entity.HomeListBean
import com.brivoro.sportsguide.jump.BrowserUtils
import com.brivoro.sportsguide.network.api.CommonApi
import com.brivoro.sportsguide.network.exceptions.ResponseExceptionHandler
import com.brivoro.sportsguide.network.request
import com.brivoro.sportsguide.ui.train.adapter.TrainAdapter
import com.brivoro.sportsguide.utils.EmptyViewUtil
import com.brivoro.sportsguide.utils.ScreenUtil
import com.brivoro.sportsguide.utils.exts.hideLoading
import com.brivoro.sportsguide.utils.exts.myToast

/**
 * 训练
 */
class TrainFragment : BaseFragment() {

    companion object {
        // The type goes in the arguments, which the system keeps when it makes the page again.
        fun newInstance(type: Int) = TrainFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }

    /**
     * Read from the arguments on every access. requireArguments throws if the fragment was created
     * without arguments.
     */
    val type get() = requireArguments().getInt("type")

    private var pageNo = CommConstants.PAGE_START //当前页数
    private val pageSize = CommConstants.PAGE_SIZE //每页数量
    private var longitude = CityDatas.longitude//当前城市经度
    private var latitude = CityDatas.latitude //当前城市纬度
    /**
     * Handed to the adapter as the same instance, so changes made here appear after
     * notifyDataSetChanged.
     */
    private var mTrainList = mutableListOf<HomeListBean>() //训练列表

    private val mAdapter: TrainAdapter by lazy {
        TrainAdapter(
            mTrainList
        )
    }


    override fun getLayoutResId() = R.layout.fragment_train

    override fun lazyLoad() {
    }

    /**
     * The RecyclerView is set up before the first request, so the reply has an attached adapter to
     * notify. The host must be a BaseActivity for the status-bar cast.
     */
    override fun finishCreateView(state: Bundle?) {
        (requireActivity() as BaseActivity).setStateTextColorBlack() //修改状态栏字体为黑色
        initListener()
        initRecycerView()


        getTrainData()
    }



    /**
     * 获取训练列表
     */
    fun getTrainData(){

        // Coordinates are sent only when present and CityDatas.hasLocationSucc is set; otherwise
        // they are sent as empty strings. userId is null when no one is logged in.
        request<List<HomeListBean>>(
            CommonApi.getCourseForParent(
                pageNo = pageNo,
                pageSize = CommConstants.PAGE_SIZE,
                longitude = if (longitude != null && CityDatas.hasLocationSucc) "$longitude" else "",
                latitude = if (latitude != null && CityDatas.hasLocationSucc) "$latitude" else "",
                userId = UserManager.getUser()?.userId,
                courseLabel = type
            ),
            {
                hideLoading()
                // A page-start reply means a refresh, so old rows are dropped first. Any other
                // page appends, and a null list adds nothing.
                if (pageNo == CommConstants.PAGE_START) mTrainList.clear()
                if (it != null) mTrainList.addAll(it)
                mAdapter.notifyDataSetChanged()

                requireView().findViewById<SmartRefreshLayout>(R.id.mSmartLayout).finishRefresh()
                // The third argument flags that there is no more data. A page shorter than
                // PAGE_SIZE ends load-more, while a full page or a null reply keeps it open.
                requireView().findViewById<SmartRefreshLayout>(R.id.mSmartLayout)?.finishLoadMore(
                    0,
                    true,
                    it != null && it.size < CommConstants.PAGE_SIZE
                )
            },
            {
                // Both indicators are stopped because the failed call may have come from either a
                // refresh or a load-more. The message is already toasted here, so the handler
                // below is told not to toast and is given empty callbacks.
                hideLoading()
                requireView().findViewById<SmartRefreshLayout>(R.id.mSmartLayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.mSmartLayout).finishLoadMore()
                requireActivity().myToast(it.message.toString())
                ResponseExceptionHandler.handle(
                    requireActivity(),
                    it,
                    isToastMsg = false,
                    onSuccess = { },
                    onError = {},
                    noData = {},
                    netError = {})
            }
        )
    }

    private fun initRecycerView() {


        val mEmptyView =
            EmptyViewUtil.setEmptyView(
                requireActivity(),
                "暂无数据"
            )
        mAdapter.setEmptyView(mEmptyView)
        requireView().findViewById<RecyclerView>(R.id.mTrainRecycler).layoutManager =
            LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.mTrainRecycler).adapter = mAdapter


        mAdapter.setOnItemClickListener { adapter, view, position ->

            val userId = UserManager.getUser()?.let { "${it.userId}" } ?: ""
            // The row is read from mTrainList, the adapter's own list, so the position lines up.
            // The userId part is empty when no one is logged in.
            val url = "page/course/courseDetail.html?userId=$userId&courseId=${mTrainList[position].courseId}"
            BrowserUtils.jumpBrowserActivity(requireActivity(), url)

        }




        // Sets the header height to 30 dp converted to pixels, with a drag rate of 1.
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartLayout).setHeaderHeight(ScreenUtil.dip2px(30f).toFloat())
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartLayout).setDragRate(1f)
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to PAGE_START makes the success handler clear the list before adding
                // the reply.
                pageNo =
                    CommConstants.PAGE_START
                getTrainData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request, so the next page is fetched and its reply is
                // appended.
                pageNo++
                getTrainData()
            }

        })

    }

    private fun initListener() {



    }





}
