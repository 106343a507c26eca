/*
 * Drives a home screen: it asks HomeFragmentVM for adverts, notices, hot courses and a paged
 * activity list, then fills two banners, an auto-scrolling news list, a horizontal course list and
 * a vertical activity list from the LiveData that comes back. The ViewModel owns the item lists;
 * the adapters are handed those same lists, so observers mostly redraw rather than copy data. The
 * pull-to-refresh widget and the page counter mCurrHomePage coordinate the activity list's refresh
 * and load-more cycle. Clicks either open H5 pages or post an EventBus MessageEvent, and location
 * events received over EventBus are uploaded through the ViewModel.
 */
package com.brivoro.sportsguide.home.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ktx.loadRoundImg
import com.bralaro.androidbaseframemvvm.common.ui.BaseFragment
import com.bralaro.androidbaseframemvvm.common.ui.view.autorecyclerview.AutoPollRecyclerView
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.home.R
import com.brivoro.sportsguide.home.adapter.HomeActivityAdapter
import com.brivoro.sportsguide.home.adapter.HomeInformationAdapter
import com.brivoro.sportsguide.home.adapter.HomePopularCourseAdapter
import com.brivoro.sportsguide.home.bean.HomeActivityBean
import com.brivoro.sportsguide.home.bean.HomeAdvertBean
import com.brivoro.sportsguide.home.bean.HomeNoticeBean
import com.brivoro.sportsguide.home.databinding.HomeFragmentHomeBinding
import com.brivoro.sportsguide.home.ui.vm.HomeFragmentVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能：首页
 */
@AndroidEntryPoint
@EventBusRegister
class HomeFragment : Hilt_HomeFragment() {

    /**
     * The constant is sent as the value of the "flag" key in the bundle posted by
     * onClickLookAllInfo, so subscribers tell this event apart by comparing that key with it.
     */
    companion object {
        /* 触发点击查看全部资讯 */
        const val HomeFragmentOnClickAllLookInfo = "HomeFragmentOnClickAllLookInfo"
    }

    /* 首页 ViewModel */
    override val mViewModel by viewModels<HomeFragmentVM>()

    /* 资讯适配器 */
    private var listInformationAdapter: HomeInformationAdapter? = null

    /* 热门课程适配器 */
    @Inject
    lateinit var listPopularCourseAdapter: HomePopularCourseAdapter

    /* 赛事适配器 */
    @Inject
    lateinit var listHomeActivityAdapter: HomeActivityAdapter

    /**
     * 初始化view
     */
    override fun HomeFragmentHomeBinding.initView() {
        // initInformationAdapter calls requireView, so it only works once the fragment's view
        // exists. initRefreshView's load-more listener reads the activity LiveData, so it copes
        // with the case where no response has arrived yet.
        initInformationAdapter()
        initPopularCourseView()
        initCompetitionView()
        initRefreshView()
        initListener()
    }


    /**
     * 加载数据，初始化完成后进行调用
     */
    override fun loadData() {
        // 请求所有数据
        mViewModel.getAdvert()
        // getNotice runs twice, once with its default argument and once with 1. The results are
        // handled by the separate system-notice and information-notice observers below.
        mViewModel.getNotice()
        mViewModel.getNotice(1)
        mViewModel.getHotCourse()
        // getHomeActivity reads mCurrHomePage, which onRefresh resets to 1 before calling this
        // method, so a refresh always fetches the first page again.
        mViewModel.getHomeActivity()
    }

    /**
     *  观察ViewModel数据
     */
    override fun initObserve() {
        // Each observer returns early on a null value, so a null emission leaves the current UI
        // untouched.
        mViewModel.liveDataAdvertIsSuccess.observe(this) {
            observeAdvertSuccess(it ?: return@observe)
        }
        mViewModel.liveDataSystemNotice.observe(this) {
            // The notice list is copied with toMutableList before it is passed on, so the handlers
            // never work on the LiveData's own list instance.
            observeSystemNotice((it ?: return@observe).toMutableList())
        }
        mViewModel.liveDataInformationNotice.observe(this) {
            observeInformationNotice((it ?: return@observe).toMutableList())
        }
        mViewModel.liveDataHotCourseSuccess.observe(this) {
            observeHotCourseSuccess(it ?: return@observe)
        }
        mViewModel.liveDataHomeActivityLoadLD.observe(this) {
            observeLoadActivitySuccess(it ?: return@observe)
        }
    }

    /**
     * 初始化点击监听
     */
    private fun initListener() {
        // All four views share one click block. Inside it, this is the clicked view, and it is
        // matched against the binding's views to pick a handler.
        setOnClickListener(
            mBinding.homeLineLookAllInfo,
            mBinding.homeLineLookAllInfoCourse,
            mBinding.homeConJoinActivity,
            mBinding.homeConAddActivity
        ) {
            when (this) {
                mBinding.homeConJoinActivity -> onClickJoinActivity()
                mBinding.homeConAddActivity -> onClickAddActivity()
                mBinding.homeLineLookAllInfo -> onClickLookAllInfo()
                mBinding.homeLineLookAllInfoCourse -> onClickLookAllInfoCourse()
                else -> {}
            }
        }
    }

    /**
     * 点击热门课程查看全部事件
     */
    private fun onClickLookAllInfoCourse() {
        goToWebH5Activity(
            "https://h5.example/apph5/index.html#/pages/course/index?"
        )
    }


    /**
     * 点击快速加入事件
     */
    private fun onClickJoinActivity() {
        goToWebH5Activity(
            "https://h5.example/apph5/index.html#/pages/activitiesList/index?"
        )
    }

    /**
     * 点击发现活动事件
     */
    private fun onClickAddActivity() {
        goToWebH5Activity(
            "https://h5.example/apph5/index.html#/pages/CreateActivities/index?"
        )
    }

    /**
     * 点击查看全部事件
     */
    private fun onClickLookAllInfo() {
        // This does not navigate by itself; it broadcasts a MessageEvent whose flag is
        // HomeFragmentOnClickAllLookInfo. This fragment's own onMessageEvent also receives it but
        // only reacts to "LocationManagerUtil", so another subscriber has to act on it.
        val bundle = Bundle()
        bundle.putString("flag", HomeFragmentOnClickAllLookInfo)
        EventBusUtils.postEvent(MessageEvent(bundle))
    }

    /**
     * 活动加载更多成功观察
     */
    private fun observeLoadActivitySuccess(data: Pair<Boolean, Boolean>) {
        // Both indicators are stopped first, whatever the result, so the spinner never stays up
        // after a response arrives.
        if (mBinding.homeRefresh.isLoading) {
            mBinding.homeRefresh.finishLoadMore()
        }
        if (mBinding.homeRefresh.isRefreshing) {
            mBinding.homeRefresh.finishRefresh()
        }
        // 如果是刷新
        if (data.first) {
            // When first is true the response came from a refresh, so the list is reset from
            // mViewModel.listActivity and the load-more state is left alone.
            listHomeActivityAdapter.setList(mViewModel.listActivity)
            return
        }
        // 如果是加载更多
        val loadMoreModule = listHomeActivityAdapter.loadMoreModule
        // The second flag marks that more pages may follow. When it is false the
        // adapter shows its load-more end state.
        if (data.second) {
            loadMoreModule.loadMoreComplete()
        } else {
            loadMoreModule.loadMoreEnd()
        }
        // 列表发生刷新
        listHomeActivityAdapter.notifyDataSetChanged()
    }


    /**
     * 初始化刷新控件
     */
    private fun initRefreshView() {
        mBinding.homeRefresh.run {
            // 设置刷新监听
            setOnRefreshListener { onRefresh() }
            // 开启加载更多
            setEnableLoadMore(true)
            // 设置加载更多监听
            setOnLoadMoreListener {
                // The decision uses the second flag of the last activity result. If it is false,
                // no request is made: the indicator is closed and a toast is shown. If no result
                // has arrived yet, the listener does nothing.
                if (mViewModel.liveDataHomeActivityLoadLD.value != null) {
                    if (mViewModel.liveDataHomeActivityLoadLD.value!!.second) {
                        onLoadMore()
                    } else {
                        mBinding.homeRefresh.finishLoadMore()
                        "没有更多数据了！".toast(requireActivity())
                    }
                }
            }
        }
    }

    /**
     * 加载更多
     */
    private fun onLoadMore() {
        // The page is increased before the request because getHomeActivity reads mCurrHomePage.
        // After page 1 has loaded, the next load-more asks for page 2.
        mViewModel.mCurrHomePage += 1
        mViewModel.getHomeActivity()
    }

    /**
     * 刷新
     */
    private fun onRefresh() {
        // Resetting to page 1 and then calling loadData reloads adverts, notices and courses as
        // well as the activity list.
        mViewModel.mCurrHomePage = 1
        loadData()
    }

    /**
     * 所有热门课成功观察
     */
    private fun observeHotCourseSuccess(b: Boolean) {
        // A false result is ignored, so the previously shown courses stay.
        if (!b) return
        listPopularCourseAdapter.setList(mViewModel.listPopularCourse)
    }

    /**
     * 资讯通知成功时观察
     * @param notices MutableList<HomeNoticeBean>
     */
    private fun observeInformationNotice(notices: MutableList<HomeNoticeBean>) {
        // The adapter is created in initInformationAdapter; if that has not run, the safe call
        // skips the update.
        listInformationAdapter?.setListInformation(requireActivity(), notices)
    }

    /**
     * 系统通知成功时观察
     * @param notices MutableList<HomeNoticeBean>
     */
    private fun observeSystemNotice(notices: MutableList<HomeNoticeBean>) {
        // An empty list keeps the previous text. Otherwise only the first notice's title is shown
        // in the trumpet text view.
        if (notices.isEmpty() || notices.size == 0) return
        mBinding.homeTextTrumpet.text = notices[0].title
    }

    /**
     * 广告请求成功时观察
     */
    private fun observeAdvertSuccess(b: Boolean) {
        // Both banners are rebuilt only after a successful advert request, each from its own
        // ViewModel list (listAdvertBig or listAdvertSmall).
        if (!b) return
        initTopBanner()
        initBottomBanner()
    }

    /**
     * EventBus
     * @param event MessageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Events that arrive while the fragment is hidden are dropped, so no location upload
        // happens then.
        if (!isVisible) return
        val bundle = event.bundle
        // The default "" makes a bundle without a flag match no branch.
        when (bundle.getString("flag", "")) {
            "LocationManagerUtil" -> {
                parseLocation(bundle.getParcelable("aMapLocation"))
            }
        }
    }

    /**
     * 解析位置信息
     * @param aMapLocation AMapLocation?
     */
    private fun parseLocation(aMapLocation: AMapLocation?) {
        // A null location is ignored. Otherwise it is stored on the ViewModel and its coordinates
        // are uploaded as decimal strings under the keys latitude and longitude.
        aMapLocation ?: return
        mViewModel.aMapLocation = aMapLocation
        LogUtil.d("parseLocation ${aMapLocation.latitude},${aMapLocation.longitude}")
        mViewModel.upLoadLocation(mutableMapOf<String, String>().apply {
            put("latitude", aMapLocation.latitude.toString())
            put("longitude", aMapLocation.longitude.toString())
        })
    }

    /**
     * 初始化赛事模块
     */
    private fun initCompetitionView() {
        mBinding.homeRecyclerActivity.run {
            addItemDecoration(
                com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider(
                    context,
                    RecyclerView.VERTICAL,
                    R.drawable.common_divider_comment
                )
            )
            setAdapter(listHomeActivityAdapter)
            layoutManager = LinearLayoutManager(requireActivity())
            // setNewInstance gives the adapter mViewModel.listActivity itself, which is why later
            // updates can redraw it with setList or notifyDataSetChanged.
            listHomeActivityAdapter.setNewInstance(mViewModel.listActivity)
            listHomeActivityAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClickActivity(position)
            }
        }
    }

    /**
     * 点击赛事 Recycler Item
     * @param position Int
     */
    private fun onItemClickActivity(position: Int) {
        // Every item in listActivity must be a HomeActivityBean.ListContent; any other type makes
        // this cast throw ClassCastException.
        val bean = mViewModel.listActivity[position] as HomeActivityBean.ListContent
        // The USER_LEADER value falls back to 0 when nothing is stored, and it is passed on as the
        // leader query parameter.
        val leader = SpUtils.getInt(
            "USER_LEADER",
            0
        )
        goToWebH5Activity(
            "https://h5.example/apph5/index.html#/pages/enrollment/index?" +
                    "&id=${bean.id}&official=${bean.official}&leader=${leader}"
        )
    }

    /**
     * 初始化热门课程模块
     */
    private fun initPopularCourseView() {
        mBinding.homeRecyclerCourse.run {
            setAdapter(listPopularCourseAdapter)
            // A horizontal LinearLayoutManager makes the course cards scroll sideways.
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            listPopularCourseAdapter.setNewInstance(mViewModel.listPopularCourse)
            listPopularCourseAdapter.setEmptyView(emptyView)
            listPopularCourseAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClickCourse(position)
            }
        }
    }

    /**
     * 点击热门课程 Recycler Item
     * @param position Int
     */
    private fun onItemClickCourse(position: Int) {
        // The click position indexes listPopularCourse directly, the same list that was given to
        // the adapter. If no USER_ID is stored, userId is sent empty.
        val bean = mViewModel.listPopularCourse[position]
        goToWebH5Activity(
            "https://h5.example/apph5/index.html#/pages/courseDetail/index?" +
                    "courseId=${bean.courseId}&userId=${
                        SpUtils.getString(
                            "USER_ID",
                            ""
                        )
                    }"
        )
    }

    /**
     * 初始化下方轮播图
     */
    private fun initBottomBanner() {
        // With no small adverts the bottom banner is hidden and left unset. Otherwise it is made
        // visible again, which matters after an earlier empty response.
        if (mViewModel.listAdvertSmall.size == 0) {
            mBinding.homeBannerBottom.visibility = View.GONE
            return
        } else {
            mBinding.homeBannerBottom.visibility = View.VISIBLE
        }
        mBinding.homeBannerBottom.run {
            // 设置数据
            setData(mViewModel.listAdvertSmall, null)
            // 设置适配器
            setAdapter { banner, itemView, model, position ->
                requireActivity().run {
                    // The model is checked with is before its image is loaded, so only
                    // HomeAdvertBean items get one.
                    if (model is HomeAdvertBean) {
                        loadAdvertImage(model, itemView as ImageView)
                    }
                }
            }
            // 设置点击事件
            setDelegate { banner, itemView, model, position ->
                onItemClickBanner(mViewModel.listAdvertSmall[position])
            }
        }
    }

    /**
     * 加载广告图片
     * @param homeAdvertBean HomeAdvertBean
     * @param itemView ImageView
     */
    private fun loadAdvertImage(
        homeAdvertBean: HomeAdvertBean,
        itemView: ImageView
    ) {
        // Loads the advert's imgs value into the item view with rounded corners, using the
        // activity as context.
        itemView.loadRoundImg(requireActivity(), homeAdvertBean.imgs)
    }

    /**
     * 初始化资讯控件
     */
    private fun initInformationAdapter() {
        // The adapter is created only once, so a recreated view reuses the same adapter. lifecycle
        // here is the fragment's lifecycle, and the polling view is registered as its observer so
        // it gets the fragment's lifecycle events.
        requireView().findViewById<AutoPollRecyclerView>(R.id.home_recycler_consult).run {
            if (listInformationAdapter == null) {
                listInformationAdapter = HomeInformationAdapter()
            }
            setAdapter(listInformationAdapter)
            layoutManager = LinearLayoutManager(requireActivity())
            lifecycle.addObserver(this)
        }
    }

    /**
     * 初始化顶部轮播图
     */
    private fun initTopBanner() {
        // Same rule as the bottom banner: an empty listAdvertBig hides the top banner. The click
        // delegate indexes that same list by position.
        if (mViewModel.listAdvertBig.size == 0) {
            mBinding.homeBannerTop.visibility = View.GONE
            return
        }
        val bindView = mBinding.homeBannerTop
        bindView.visibility = View.VISIBLE
        bindView.run {
            // 设置数据
            setData(mViewModel.listAdvertBig, null)
            // 设置适配器
            setAdapter { banner, itemView, model, position ->
                requireActivity().run {
                    if (model is HomeAdvertBean) {
                        loadAdvertImage(model, itemView as ImageView)
                    }
                }
            }
            // 设置点击事件
            setDelegate { banner, itemView, model, position ->
                onItemClickBanner(mViewModel.listAdvertBig[position])
            }
        }
    }

    /**
     * Banner条目点击事件(顶部和底部点击事件相同）
     */
    private fun onItemClickBanner(advertBean: HomeAdvertBean) {
        // Nothing happens if there is no h5Url or siteType is negative.
        advertBean.h5Url ?: return
        if (advertBean.siteType < 0) return

        // official is siteType shifted by one. The type parameter is "walking" for 3 or 6,
        // "ascend" for 5 or 7, and "1" otherwise. Example: siteType 3 gives official=4 and
        // type=walking; siteType 0 gives official=1 and type=1.
        val official = advertBean.siteType + 1
        val type = when (advertBean.siteType) {
            3, 6 -> {
                "walking"
            }
            5, 7 -> {
                "ascend"
            }
            else -> {
                "1"
            }
        }
        // The trimmed h5Url gets the query appended directly. Example: h5Url " x " with siteId 9
        // and siteType 3 becomes "x?official=4&id=9&type=walking".
        val url = "${advertBean.h5Url!!.trim()}?official=${official}&id=${advertBean.siteId}&type=$type"
        goToWebH5Activity(url)
    }

    override fun getRequestCount(): Int = 4
}
