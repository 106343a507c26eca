/*
 * Builds the home screen from a fragment-scoped view model: banners, a function menu, news lists,
 * course lists, an activity list and the user header. initRecyclerView hands each adapter a list
 * owned by the view model. Most observers in initObserve get only a boolean and call
 * notifyDataSetChanged, so the shown data is whatever those view-model lists hold. loadHomeData
 * sends the batch of requests again on every resume, on pull-to-refresh and on some EventBus
 * messages. Banner, icon and marquee taps go through onItemClickBanner, and pages that need an
 * account check login first. Location events from EventBus update the view model's coordinates and
 * ask for the city list again.
 */
package com.brivoro.sportsguide.home.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.bingoogolapple.bgabanner.BGABanner

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.gyf.immersionbar.ImmersionBar
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ktx.loadRoundImg
import com.bralaro.androidbaseframemvvm.common.ui.BaseFragment
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseMessageDialog
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.home.R
import com.brivoro.sportsguide.home.adapter.HomeActivityNewsAdapter
import com.brivoro.sportsguide.home.adapter.HomeArea5Adapter
import com.brivoro.sportsguide.home.adapter.HomeCourseAdapter
import com.brivoro.sportsguide.home.adapter.HomeCourseTypeAdapter
import com.brivoro.sportsguide.home.adapter.HomeMainInformation2Adapter
import com.brivoro.sportsguide.home.adapter.HomeMainInformationAdapter
import com.brivoro.sportsguide.home.adapter.HomeNewsTypeAdapter
import com.brivoro.sportsguide.home.adapter.HomeTodayNewsAdapter
import com.brivoro.sportsguide.home.adapter.HomeTopBannerPageAdapter
import com.brivoro.sportsguide.home.adapter.HomeType2Adapter
import com.brivoro.sportsguide.home.bean.FenweiText
import com.brivoro.sportsguide.home.bean.HomeActivityTogetherBean
import com.brivoro.sportsguide.home.bean.HomeBannerBean
import com.brivoro.sportsguide.home.bean.HomeCityBean
import com.brivoro.sportsguide.home.bean.HomeNoticePageBean
import com.brivoro.sportsguide.home.bean.HomeScoreBean
import com.brivoro.sportsguide.home.bean.HomeUserInfoBean
import com.brivoro.sportsguide.home.databinding.HomeFragmentNew2Binding
import com.brivoro.sportsguide.home.databinding.HomeItemNewCompetitionBinding
import com.brivoro.sportsguide.home.ui.dialog.HomeChangeCityDialog
import com.brivoro.sportsguide.home.ui.marqueeview.MarqueeView
import com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVMV2

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description:    首页
 */
@EventBusRegister
@AndroidEntryPoint
class HomeNewMainFragmentV2 :
    Hilt_HomeNewMainFragmentV2() {
    /**
     * Backs homeRecyclerInformation with listNoticeHot, and is redrawn when liveDataNoticeHot
     * emits true.
     */
    @Inject
    lateinit var informationAdapterOne: HomeMainInformation2Adapter

    /**
     * Backs homeRecyclerColumn with listNoticePeopleColumn, and is redrawn when
     * liveDataNoticePeopleColumn emits true.
     */
    @Inject
    lateinit var informationAdapterTwo: HomeMainInformationAdapter

    /**
     * Backs homeRecyclerTy with listNoticeTy, and is redrawn when liveDataNoticeTy emits true.
     */
    @Inject
    lateinit var informationAdapterThree: HomeMainInformationAdapter

    /**
     * 课程推荐
     */
    @Inject
    lateinit var courseAdapter: HomeCourseAdapter
    /**
     * Horizontal row of course columns; single selection is kept in onItemClickByCourseType.
     */
    @Inject
    lateinit var courseTypeAdapter: HomeCourseTypeAdapter

    /**
     * 活动
     */
    @Inject
    lateinit var homeActivityNewsAdapter: HomeActivityNewsAdapter

    /**
     * area5
     */
    @Inject
    lateinit var listArea5Adapter: HomeArea5Adapter


    /**
     * todaynews
     */
    @Inject
    lateinit var homeTodayNewsAdapter: HomeTodayNewsAdapter

    /**
     * information type
     */
    @Inject
    lateinit var newsTypeAdapter: HomeNewsTypeAdapter

    /**
     * 功能入口
     */
    @Inject
    lateinit var listHomeTypeAdapter: HomeType2Adapter


    /**
     * 顶部banner 修改高度 加上状态栏的高度
     */
    override fun HomeFragmentNew2Binding.initView() {
        initTabView()
        initListener()
        initRecyclerView()
        initScrollView()

        // The top banner is given the status-bar height on top of 220dp, so it reaches up under
        // the status bar; for example, at density 3 with a 72px status bar the height is 660 + 72
        // = 732px.
        mBinding.homeBannerAreaTop.layoutParams =
            mBinding.homeBannerAreaTop.layoutParams.apply {
                height = dp2px(220f) + ImmersionBar.getStatusBarHeight(this@HomeNewMainFragmentV2)
            }

    }

    /**
     * Every observer uses the fragment as lifecycle owner and ignores null emissions, so a null
     * value never clears what is already shown.
     */
    override fun initObserve() {

        mViewModel.liveDataHomeUserInfoBean.observe(this) { response ->
            if (response != null) {
                observeLoadHomeUserInfo(response)
            }
        }

        mViewModel.liveDataTopBgBanner.observe(this) { response ->
            if (response != null) {
                // toMutableList makes a copy, so the later filtering in guolvTopBanner removes
                // entries from that copy and not from the list the LiveData holds.
                observeAreaTopBanner(response.toMutableList()) // 轮播图设置数据
            }
        }
        // This emits a position, but the handler redraws the whole top banner adapter and does not
        // use the position.
        mViewModel.liveDataTopBgBannerText.observe(this) { response ->
            if (response != null) {
                observeAreaTopBannerTxt(response)
            }
        }
        mViewModel.liveDataArea2Banner.observe(this) { response ->
            if (response != null) {
                observeArea2Banner(response)
            }
        }
        mViewModel.liveDataArea5Banner.observe(this) { response ->
            if (response != null) {
                observeArea5Banner(response)
            }
        }

        mViewModel.liveDataBigBanner.observe(this) { response ->
            if (response != null) {
                observeBigBanner(response)
            }
        }
        mViewModel.liveDataSmallBanner.observe(this) { response ->
            if (response != null) {
                observeSmallBanner(response)
            }
        }
        mViewModel.listHomeIcon.observe(this) { response ->
            if (response != null) {
                observeHomeIconBanner(response)
            }
        }
        mViewModel.listNoticeToday.observe(this) { response ->
            if (response != null) {
                observeTodayNews(response)
            }
        }
        //资讯推荐
        mViewModel.liveDataNoticeHot.observe(this) { response ->
            if (response != null) {
                observeNoticeHot(response)
            }
        }

        //资讯人物
        mViewModel.liveDataNoticePeopleColumn.observe(this) { response ->
            if (response != null) {
                observeNoticePeopleColumn(response)
            }
        }

        //资讯体育
        mViewModel.liveDataNoticeTy.observe(this) { response ->
            if (response != null) {
                observeNoticeTy(response)
            }
        }

        //首页 精彩资讯 type
        mViewModel.liveDataNoticeType.observe(this) { response ->
            if (response != null) {
                observeNoticeType(response)
            }
        }

        //首页 课程type
        mViewModel.liveDataIsLoadCourseType.observe(this) { response ->
            if (response != null) {
                observeIsLoadCourseType(response)
            }
        }

        mViewModel.liveDataCourseLoad.observe(this) { response ->
            if (response != null) {
                observeCourseLoad(response)
            }
        }

        mViewModel.liveDataFenweiText.observe(this) { response ->
            if (response != null) {
                observeFemWei(response)
            }
        }

        mViewModel.liveDataHomeActivityTogether.observe(this) { response ->
            if (response != null) {
                observeActivity(response)
            }
        }

        // Redraws the hot-activity list through the adapter that is attached to
        // homeRecyclerHotActvity, and not through the injected field.
        mViewModel.liveDataBottomData.observe(this) { response ->
            if (response != null) {
                observeHomeRecommendLoad(response)
            }
        }

        mViewModel.liveDataScore.observe(this) { response ->
            if (response != null) {
                observeScore(response)
            }
        }

        // 消息数
        mViewModel.liveDataMessageNum.observe(this) { response ->
            if (response != null) {
                observeMessageNum(response)
            }
        }

        //城市选择集合
        mViewModel.liveDataCityList.observe(this) { response ->
            if (null != response) {
                // Passes a copy to observeListCity, so walking the list there cannot change the
                // LiveData's own list.
                observeListCity(response.toMutableList())
            }
        }

        //停止刷新
        mViewModel.liveRefresh.observe(this) { response ->
            if (response != null) {
                // Any non-null value, true or false, stops the pull-to-refresh spinner.
                observeFresh(response)
            }
        }

        mViewModel.liveDataMsgNum.observe(this) { response ->
            if (response != null) {
                observeMessageNum(response)
            }
        }

    }

    /**
     * A false value means nothing new was loaded, so the list is left as it is.
     */
    private fun observeNoticeTy(b: Boolean) {
        if (!b) {
            return
        }
        informationAdapterThree.notifyDataSetChanged()
    }

    private fun observeFresh(b: Boolean) {
        mBinding.homeFresh.isRefreshing = false
    }

    /**
     * Takes the first city whose isChecked is 0, saves its id under tenantId, then reloads all
     * home data with that tenant and returns; for [A(1), B(0), C(0)] only B is used.
     */
    private fun observeListCity(listCity: MutableList<HomeCityBean>) {
        var cityName = ""
        for (i in listCity) {
            if (i.isChecked == 0) {
                cityName = i.name

                SpUtils.put("tenantId", i.id)
                changeCityStr(cityName)
                loadHomeData()
                return
            }
        }
        // This point is reached only when no entry matched, so cityName is still empty and the
        // fallback label always applies here.
        if (cityName.isEmpty()) {
            changeCityStr("全部")
        }
    }

    private fun observeMessageNum(i: Int) {
        // Only exactly 1 shows the icon with new messages; 0 or any other value shows the
        // no-message icon.
        if (i == 1) {
            mBinding.imgMsg2.setImageResource(R.mipmap.home_msg)
        } else {
            mBinding.imgMsg2.setImageResource(R.mipmap.home_msg_no)
        }
    }

    override fun loadData() {
        // This is a one-shot flag: when it is set, the sport screen is requested through EventBus
        // and the key is removed, so the next load goes on to checkUpdate.
        val IS_CLICK_START_SPORTY = SpUtils.getBoolean("IS_CLICK_START_SPORTY", false)!!
        if (IS_CLICK_START_SPORTY) {
            onClickStartSport()

            SpUtils.remove("IS_CLICK_START_SPORTY")
            return
        }
        checkUpdate()
    }

    private fun checkUpdate() {
    }

    override fun getRequestCount(): Int {
        // The expected number of requests is 6 for a guest and 9 for a logged-in user.
        return if (isNotLogin()) 6 else 9
    }

    /**
     * Asks for the four banner slots by position key, then for today's notices, notice types,
     * course columns, the fenwei text and activities. A guest stops after the name label is set to
     * the guest text. A logged-in user also gets user info and, under a further condition, a
     * location upload.
     */
    private fun loadHomeData() {
        mViewModel.getNewBannerV2("mainPage_area_top")//顶部
        mViewModel.getNewBannerV2("mainPage_area_menu")//功能入口
        mViewModel.getNewBannerV2("mainPage_area_a")
        mViewModel.getNewBannerV2("mainPage_area_b")
        mViewModel.getTodayNoticePage()
        mViewModel.getHomeNoticeType()

        mViewModel.getHomeCourseColumn()
        mViewModel.fenewi()
        mViewModel.getActivityTogether()
        if (isNotLogin()) {
            mBinding.homeTextRealName.text = "游客"
            return
        }
        mViewModel.getHomeUserInfo()

        // The location is uploaded again, and message counts are fetched, only when parseLocation
        // has already filled the coordinate map and listCityList has no entries yet.
        if (!mViewModel.map.isNullOrEmpty() && mViewModel.listCityList.size <= 0) {
            mViewModel.upLoadLocation(mViewModel.map)
            mViewModel.msgNums()
        }

    }

    /**
     * Puts the three pieces of the fenwei sentence, the prefix, the number and the suffix, into
     * their own text views.
     */
    private fun observeFemWei(data: FenweiText) {
        mBinding.apply {
            txtFenweiPrex.text = data.preTxt
            txtFenweiNum.text = data.num
            txtFenweiAfter.text = data.afterTxt
        }
    }

    //推荐
    private fun observeHomeRecommendLoad(b: Boolean) {
        if (!b) return

        mBinding.homeRecyclerHotActvity.bindingAdapter.notifyDataSetChanged()
    }

    private fun observeCourseLoad(b: Boolean) {
        if (!b) return
        courseAdapter.notifyDataSetChanged()
    }

    private fun observeActivity(b: Boolean) {
        if (!b) return
        homeActivityNewsAdapter.notifyDataSetChanged()
    }

    private fun observeNoticePeopleColumn(b: Boolean) {
        if (!b) return;
        informationAdapterTwo.notifyDataSetChanged()
    }

    private fun observeNoticeHot(b: Boolean) {
        if (!b) return;
        informationAdapterOne.notifyDataSetChanged()
    }

    private fun observeIsLoadCourseType(b: Boolean) {
        if (!b) return;
        courseTypeAdapter.notifyDataSetChanged()
    }

    private fun observeNoticeType(b: Boolean) {
        if (!b) return;
        newsTypeAdapter.notifyDataSetChanged()
    }

    private fun observeScore(homeScoreBean: HomeScoreBean) {


    }

    //area 5
    private fun observeArea5Banner(listArea5: List<HomeBannerBean>) {
        // An empty list hides the two-column grid and leaves liveDataArea5BannerData as it was.
        // The grid stays hidden until a non-empty list arrives.
        if (listArea5.size == 0) {
            mBinding.homeRecyclerMainPageAreaB.visibility = View.GONE
            return;
        }
        mBinding.homeRecyclerMainPageAreaB.visibility = View.VISIBLE
        // The list is refilled in place, because listArea5Adapter was handed this same list object
        // in initRecyclerView; assigning a new list would not reach the adapter.
        mViewModel.liveDataArea5BannerData.clear()
        mViewModel.liveDataArea5BannerData.addAll(listArea5)
        listArea5Adapter.notifyDataSetChanged()
    }

    private fun observeTodayNews(listNews: List<HomeBannerBean>) {

        if (listNews.size == 0) {
            mBinding.todayNewsCard.visibility = View.GONE
            return;
        }
        mBinding.todayNewsCard.visibility = View.VISIBLE
        // The list is refilled before the marquee starts, because the click handler below looks
        // items up by position in this list.
        mViewModel.listNoticeTodayData.clear()
        mViewModel.listNoticeTodayData.addAll(listNews)

        // The names are collected in the same order as listNoticeTodayData, so marquee position n
        // maps back to the bean at index n.
        val temp: MutableList<String> = mutableListOf()
        for (i in mViewModel.listNoticeTodayData) {
            temp.add(i.name)
        }

        mBinding.todaymoretxt.startWithList(temp);
        mBinding.todaymoretxt.setOnItemClickListener(MarqueeView.OnItemClickListener { position, textView -> //对滚动位置的view实现item点击
            onItemClickBanner(mViewModel.listNoticeTodayData[position])
        })

    }

    /**
     * 底部轮播数据
     */
    private fun observeSmallBanner(listSmall: List<HomeBannerBean>) {
        if (listSmall.size == 0) {
            mBinding.homeBannerBottom.visibility = View.GONE
            return;
        }
        mBinding.homeBannerBottom.visibility = View.VISIBLE
        val bannerView = mBinding.homeBannerBottom
        // Autoplay is on only when there are at least two images; a single banner stays still.
        bannerView.setAutoPlayAble(listSmall.size > 1)
        bannerView.setData(listSmall, null)
        // Models that are not HomeBannerBean are skipped, and each item view is treated as an
        // ImageView.
        bannerView.setAdapter { viewHolder: BGABanner?, itemView: View, model: Any?, position: Int ->
            if (model !is HomeBannerBean) {
                return@setAdapter
            }
            val itemImageView = itemView as ImageView
            loadAdvertImage(
                model,
                itemImageView,
                R.mipmap.home_bottom_banner_default_img
            )
        }
        //点击事件
        bannerView.setDelegate { banner, itemView, model, position ->
            val data = mViewModel.liveDataSmallBanner.value
            data?.let { onItemClickBanner(it[position]) }

        }
    }

    /**
     * Loads the banner image with rounded corners and shows the given drawable resource as the
     * default image.
     */
    private fun loadAdvertImage(
        homeAdvertBean: HomeBannerBean,
        imageView: ImageView,
        defaultImg: Int
    ) {
        imageView.loadRoundImg(requireActivity(), homeAdvertBean.img, resourceId = defaultImg)
    }

    private fun observeHomeIconBanner(listIcon: List<HomeBannerBean>) {

        if (listIcon.size == 0) {
            mBinding.homeRecyclerMainPageAreamenu.visibility = View.GONE
            return;
        }
        // The menu list is refilled in place before the grid is shown, because listHomeTypeAdapter
        // and its click handler both use listHomeIconData.
        mViewModel.listHomeIconData.clear()
        mViewModel.listHomeIconData.addAll(listIcon)

        mBinding.homeRecyclerMainPageAreamenu.visibility = View.VISIBLE
        listHomeTypeAdapter.notifyDataSetChanged()
    }

    private fun observeBigBanner(listBig: List<HomeBannerBean>) {
        if (listBig.size == 0) {
            mBinding.homeMainPageAreaA.visibility = View.GONE
            return;
        }
        mBinding.homeMainPageAreaA.visibility = View.VISIBLE

        val bannerView = mBinding.homeMainPageAreaA

        // Same rule as the bottom banner: a one-image list does not autoplay.
        bannerView.setAutoPlayAble(listBig.size > 1)

        bannerView.setData(listBig, null)

        bannerView.setAdapter { viewHolder: BGABanner?, itemView: View, model: Any?, position: Int ->
            if (model !is HomeBannerBean) {
                return@setAdapter
            }
            loadAdvertImage(
                model,
                itemView as ImageView,
                R.mipmap.home_big_banner_default
            )
        }
        //点击事件
        bannerView.setDelegate { bgabanner, itemView, model, position ->
            val liveDataBigBanner = mViewModel.liveDataBigBanner.value
            liveDataBigBanner?.let { onItemClickBanner(it[position]) }
        }
    }

    private fun observeArea2Banner(listArea2: List<HomeBannerBean>) {
    }

    //顶部轮播
    @Suppress("INVISIBLE_SETTER")
    private fun observeAreaTopBanner(listTop: MutableList<HomeBannerBean>) {

        // An empty list returns at once, so the banner that was shown before stays on screen.
        if (listTop.size == 0) {

            return;
        }
        // The copy from the observer becomes liveDataBigBannerData. This is the same object handed
        // to setNewInstance below and filtered by guolvTopBanner.
        mViewModel.liveDataBigBannerData = listTop

        val bannerView = mBinding.homeBannerAreaTop

        // A new adapter is built on every emission, and each click goes back through
        // onItemClickBanner.
        val adapter = HomeTopBannerPageAdapter()
        adapter.setNewInstance(listTop)
        adapter.clickEvent = object : HomeTopBannerPageAdapter.Click {
            override fun onClick(model: HomeBannerBean) {
                onItemClickBanner(model)
            }

        }

        bannerView.adapter = adapter

        // Filtering runs after the adapter is attached. observeLoadHomeUserInfo filters again and
        // redraws, because leader status may arrive after the banners.
        guolvTopBanner()
        // Dynamic text is requested only for banners that are still in the list after filtering
        // and that have a non-empty fenweiApi2.
        for (i in mViewModel.liveDataBigBannerData) {
            val fenweiApi2 = i.fenweiApi2
            if (!fenweiApi2.isNullOrEmpty()) {
                mViewModel.fenewiDongtai2(fenweiApi2, i)
            }
        }

    }

    /**
     * 引领员不显示 fenweiType 为 2 的顶部轮播
     */
    fun guolvTopBanner() {
        // The removal runs only for a leader, when isNotLeader() is false; an Iterator
        // is used because removing from a list during a for loop would throw
        // ConcurrentModificationException.
        if (!isNotLeader()) {
            val iterator = mViewModel.liveDataBigBannerData.iterator()
            while (iterator.hasNext()) {
                val i = iterator.next()
                // Only fenweiType exactly 2 is removed; for example, types [1, 2, 2, 3] leave [1,
                // 3].
                if (i.fenweiType == 2) {
                    iterator.remove()
                }
            }
        }
    }


    //顶部轮播 内容改变
    private fun observeAreaTopBannerTxt(position: Int) {
        // Before the first top banner list arrives, the adapter is null and this call does
        // nothing.
        mBinding.homeBannerAreaTop.adapter?.notifyDataSetChanged()
    }

    /**
     * item 点击
     */
    private fun onItemClickBanner(homeBannerBean: HomeBannerBean) {
        LogUtil.d("onItemClickBanner  homeBannerBean =" + homeBannerBean)
        // Banners with isLink equal to 1 do not navigate, whatever their linkUrl holds.
        if (homeBannerBean.isLink == 1) {
            return
        }
        if (homeBannerBean.linkUrl.isNullOrEmpty()) {
            return
        }
        // When a banner needs login and the user is a guest, the login screen opens in place of
        // the target.
        if (homeBannerBean.login == 1 && isNotLogin()) {
            goToLoginActivity()
            return
        }
        // The check is a substring test, and "http" is tested first. Any URL containing it opens
        // in the H5 page, even if it also contains "app".
        if (homeBannerBean.linkUrl.contains("http")) {
            goToWebH5Activity(homeBannerBean.linkUrl)
        } else if (homeBannerBean.linkUrl.contains("app")) {
            // Of the in-app routes, only this exact string acts; any other route containing "app"
            // is ignored.
            if (homeBannerBean.linkUrl == "app:/module_sporty/SportyFragmen") {
                onClickStartSport()
            }
        }
    }

    /**
     * 跳转至H5页面 判断权限
     */
     fun goToWebH5ActivityCheckLogin(url: String) {
        // A guest goes to login, and the URL is not kept for later.
        if (isNotLogin()) {
            goToLoginActivity()
            return
        }
        goToWebH5Activity(url)
    }

    /**
     * 赋值个人信息
     */
    private fun observeLoadHomeUserInfo(homeUserInfoBean: HomeUserInfoBean) {
        // The user's id, leader flag, name and avatar are also written to SpUtils, so they are
        // kept beyond this screen.
        mBinding.homeRoundImageHead.load(homeUserInfoBean.headImg)
        mBinding.homeTextRealName.text = homeUserInfoBean.nickName
        SpUtils.put("USER_ID", homeUserInfoBean.id.toString())
        SpUtils.put("USER_LEADER", homeUserInfoBean.leader)
        SpUtils.put("USER_NAME", homeUserInfoBean.nickName)
        SpUtils.put("USER_AVATAR_URL", homeUserInfoBean.headImg)
        // Filters the top banner again now that leader status is known, then redraws it.
        guolvTopBanner()
        val adapter = mBinding.homeBannerAreaTop.adapter
        adapter?.notifyDataSetChanged()

        // For a user who is not a leader, the prompt shows at most once: the flag defaults to true
        // and is set to false after the first check, so later loads skip the dialog.
        if (homeUserInfoBean.leader == 0) {
            mBinding.homeTextCertification.text = "去认证引领员"
            //未认证 弹窗提示
            val HOME_CERTIFICATION = SpUtils.getBoolean("HOME_CERTIFICATION", true)!!
            if (HOME_CERTIFICATION) {
                showCertificationDialog()
            }
            SpUtils.put("HOME_CERTIFICATION", false)
        } else {
            mBinding.homeTextCertification.text = "已认证引领员"
        }
    }

    /**
     * Both buttons close the dialog; the right button then goes on to certification.
     */
    private fun showCertificationDialog() {
        BaseMessageDialog.Builder(requireActivity())
            .setOnClickLeft { dialog, _ ->
                dialog.dismiss()
            }
            .setOnClickRight { dialog, _ ->
                LogUtil.d("点击了认证")
                dialog.dismiss()
                onClickCertification()
            }
            .setWidth_2(dp2px(270f))
            .build()
            .setTitleStr("引领员认证")
            .setLeftBtnTxt("取消")
            .setRightBtnTxt("认证")
            .setContentTxt("完善认证信息，领取引领员证书")
            .show()
    }

    /**
     * 认证
     */
    internal fun onClickCertification() {
        // Until user info has loaded, a tap here does nothing.
        if (mViewModel.homeUserInfoBean == null) {
            return
        }
        goToWebH5ActivityCheckLogin("https://h5.portal.example/apph5/index.html#/pages/certification/introduce")
    }

    /**
     * 活动更多
     */
    internal fun onClickActivity() {
        goToWebH5Activity("https://h5.portal.example/apph5/index.html#/pages/activitiesList/index?")
    }

    /**
     * 查看更多
     */
    internal fun onClickLookAllInfoCourse() {
        // Before any course type is tapped, courseTypeBeanSelected can be null, and string
        // concatenation then puts the text "null" in place of the id.
        val courseTypeBeanSelected = mViewModel.courseTypeBeanSelected
        val url =
            "https://h5.portal.example/apph5/index.html#/pages/course/index?columnId=" + courseTypeBeanSelected?.id

        LogUtil.d("onClickLookAllInfoCourse:$url")
        goToWebH5Activity(url)
    }

    /**
     * 设置监听
     */
    private fun initListener() {
        // One handler serves all these views and tells them apart by identity. Certification, more
        // courses and more news send a guest to the personal page in place of their target.
        mBinding.apply {
            setOnClickListener(
                homeTextCertification,
                homeTextCourseLookMore,
                homeTextInformationLookMore,
                homeTextCompetitionLookMore,
                homeRoundImageHead,
                imgSgin,
                imgMsg2,
                homeTextRealName
            ) {
                when (it) {
                    imgSgin -> onClickIntegral()//我的积分
                    homeRoundImageHead -> onClickImageHead()//点击头像
                    homeTextCertification -> if (isNotLogin()) onClickImageHead() else onClickCertification()//去认证
                    homeTextCourseLookMore -> if (isNotLogin()) onClickImageHead() else onClickLookAllInfoCourse()//跟多课程
                    homeTextInformationLookMore -> if (isNotLogin()) onClickImageHead() else onClickLookAllInformation()//跟多咨询
                    homeTextCompetitionLookMore -> onClickActivity()//跟多活动

                    imgMsg2 -> onClickImageMsg()

                    homeTextRealName -> onClickImageHead()
                }
            }

            homeStick
                .setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                    override fun onScrollChange(
                        v: NestedScrollView,
                        scrollX: Int,
                        scrollY: Int,
                        oldScrollX: Int,
                        oldScrollY: Int
                    ) {
                        // The threshold is 100dp, about 300px at density 3. headerTopInit makes
                        // the background change once on each crossing: scrolling from 250 to 320
                        // turns it white once, and scrolling further does not call again.
                        if (scrollY > dp2px(100f)) {
                            if (headerTopInit) {
                                changeTopBg2(false)
                                headerTopInit = false
                            }

                        } else {
                            if (!headerTopInit) {
                                changeTopBg2(true)
                                headerTopInit = true
                            }
                        }
                    }
                })

            // Reloads every section and calls the view model's refresh; the spinner stops only
            // when liveRefresh emits.
            homeFresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    loadHomeData()
                    mViewModel.refresh()
                }
            })
            homeTodaynewsLookMore.setOnClickListener {

                goToWebH5Activity("https://h5.portal.example/apph5/index.html#/customsubpackage_third/pages/todayMoreList/index")
            }
            mBinding.imgActivityAdd.setOnClickListener {
                goToWebH5ActivityCheckLogin("https://h5.portal.example/apph5/index.html#/customization/pages/address/CreateActivities/index")
            }
        }
    }

    /**
     * True while the header background is transparent, which is at or above the scroll threshold,
     * and false once it has turned white.
     */
    var headerTopInit: Boolean = true

    /**
     * 请求定位
     */
    private fun onClickGetWeather() {
        // Only posts a request flag on EventBus; a location result is handled when a message
        // flagged LocationManagerUtil reaches onMessageEvent.
        val bundle = Bundle()
        bundle.putString("flag", "requestLocation")
        EventBusUtils.postEvent(MessageEvent(bundle))
    }

    /**
     * 切换城市
     */
    private fun onClickChangeCity() {

        // With no cities loaded, a toast is shown and no dialog opens.
        if (mViewModel.listCityList.size == 0) {
            toast("城市列表获取失败")
            return
        }
        HomeChangeCityDialog.Builder(requireActivity())
            .build(mViewModel.listCityList)
            .show()
    }


    /**
     * 运动细节跳转
     */
    private fun onClickDaySportLookMore() {

        ARouter.getInstance().build("/module_sporty/SportyListDetailActivity")
            .navigation()
    }


    /**
     * 引领员认证介绍
     */
    internal fun goToLeaderInfo() {
        goToWebH5Activity("https://h5.portal.example/apph5/#/pages/certification/introduce")
    }

    /**
     * 点击头像逻辑
     */
    private fun onClickImageHead() {
        ARouter.getInstance().build("/module_my/MyMainNewPageActivity")
            .navigation()//打开我的主页
    }


    /**
     *  消息
     */
    internal fun onClickImageMsg() {
        goToWebH5ActivityCheckLogin("https://h5.portal.example/apph5/index.html#/pages/newInformation/index?")
    }

    /**
     * 我的积分
     */
    internal fun onClickIntegral() {
        goToWebH5ActivityCheckLogin("https://h5.portal.example/apph5/index.html#/pages/aggregateScore/index")
    }

    private fun onClickStepCount() {
        ARouter.getInstance().build("/module_sporty/SportyListDetailActivity")
            .navigation()
    }

    /**
     * 运动
     */
    private fun onClickStartSport() {
        // The sport screen is not opened here; navigation is left to whichever subscriber handles
        // this flag.
        val bundle = Bundle()
        bundle.putString("flag", "HomeNewMainFragment_onClickStartSport")
        EventBusUtils.postEvent(MessageEvent(bundle))
    }

    /**
     * 查看全部最新通知
     */
    internal fun onClickLookAllInformation() {
        // Before any notice type is tapped, noticeTypeSelected can be null, and the URL then ends
        // in the text "null".
        val noticeTypeSelected = mViewModel.noticeTypeSelected
        val url =
            "https://h5.portal.example/apph5/index.html#/pages/guidance/index?type=" + noticeTypeSelected?.type
        LogUtil.d("onClickLookAllInformation:$url")
        goToWebH5Activity(url)
    }

    /**
     * Shows one of the three lists and loads its data lazily, only when that list is empty. The
     * page types are not in tab order: tab 0 asks for type 0, tab 1 for type 2, and every other
     * tab for type 1.
     */
    private fun changeCenterTabSelect(position: Int) {
        if (position == 0) {
            mBinding.homeRecyclerInformation.visibility = View.VISIBLE
            mBinding.homeRecyclerColumn.visibility = View.GONE
            mBinding.homeRecyclerTy.visibility = View.GONE
            if (mViewModel.listNoticeHot.size == 0) {
                mViewModel.getNoticePage(0)
            }
        } else if (position == 1) {
            mBinding.homeRecyclerInformation.visibility = View.GONE
            mBinding.homeRecyclerColumn.visibility = View.VISIBLE
            mBinding.homeRecyclerTy.visibility = View.GONE
            if (mViewModel.listNoticePeopleColumn.size == 0) {
                mViewModel.getNoticePage(2)
            }
        } else {
            mBinding.homeRecyclerInformation.visibility = View.GONE
            mBinding.homeRecyclerColumn.visibility = View.GONE
            mBinding.homeRecyclerTy.visibility = View.VISIBLE
            if (mViewModel.listNoticeTy.size == 0) {
                mViewModel.getNoticePage(1)
            }
        }
    }

    private fun initRecyclerView() {
        /**
         * top 功能 gridview
         */
        mBinding.homeRecyclerMainPageAreamenu.apply {
            // The function menu is a four-column grid; area B below uses two columns.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = listHomeTypeAdapter
            listHomeTypeAdapter.setNewInstance(mViewModel.listHomeIconData)
            listHomeTypeAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClickBanner(mViewModel.listHomeIconData[position])
            }

        }

        /**
         * area 5
         */
        mBinding.homeRecyclerMainPageAreaB.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = listArea5Adapter
            listArea5Adapter.setNewInstance(mViewModel.liveDataArea5BannerData)
            listArea5Adapter.setOnItemClickListener { adapter, view, position ->
                onItemClickBanner(mViewModel.liveDataArea5BannerData[position])
            }

        }

        mBinding.homeRecyclerInformation.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = informationAdapterOne
            addItemDecoration(
                LinearLayoutDivider(
                    requireActivity(),
                    LinearLayoutManager.VERTICAL,
                    R.drawable.common_divider_comment
                )
            )
            informationAdapterOne.setNewInstance(mViewModel.listNoticeHot)
            informationAdapterOne.setOnItemClickListener { adapter, view, position ->
                onItemClickInformation(mViewModel.listNoticeHot[position])
            }

            // The close button in each news row opens privacy settings; the row's position is not
            // used.
            informationAdapterOne.addChildClickViewIds(com.brivoro.sportsguide.home.R.id.home_image_close)
            informationAdapterOne.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.home_image_close) {
                    onItemDelClick(position)
                }
            }

        }

        mBinding.homeRecyclerColumn.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = informationAdapterTwo
            addItemDecoration(
                LinearLayoutDivider(
                    requireActivity(),
                    LinearLayoutManager.VERTICAL,
                    R.drawable.common_divider_comment
                )
            )
            informationAdapterTwo.setNewInstance(mViewModel.listNoticePeopleColumn)
            informationAdapterTwo.setOnItemClickListener { adapter, view, position ->
                onItemClickInformation(mViewModel.listNoticePeopleColumn[position])
            }

            informationAdapterTwo.addChildClickViewIds(com.brivoro.sportsguide.home.R.id.home_image_close)
            informationAdapterTwo.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.home_image_close) {
                    onItemDelClick(position)
                }
            }
        }

        mBinding.homeRecyclerTy.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = informationAdapterThree
            addItemDecoration(
                LinearLayoutDivider(
                    requireActivity(),
                    LinearLayoutManager.VERTICAL,
                    R.drawable.common_divider_comment
                )
            )
            informationAdapterThree.setNewInstance(mViewModel.listNoticeTy)
            informationAdapterThree.setOnItemClickListener { adapter, view, position ->
                onItemClickInformation(mViewModel.listNoticeTy[position])
            }

            informationAdapterThree.addChildClickViewIds(com.brivoro.sportsguide.home.R.id.home_image_close)
            informationAdapterThree.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.home_image_close) {
                    onItemDelClick(position)
                }
            }
        }

        /**
         *  课程type
         */
        mBinding.homeRecyclerCourseType.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,false)
            adapter = courseTypeAdapter
            courseTypeAdapter.setNewInstance(mViewModel.listCourseType)
            courseTypeAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClickByCourseType(position)
            }
        }

        /**
         * 精彩资讯 type
         */
        mBinding.homeRecyclerNoticeType.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,false)
            adapter = newsTypeAdapter
            newsTypeAdapter.setNewInstance(mViewModel.listNoticeTypeData)
            newsTypeAdapter.setOnItemClickListener { adapter, view, position ->
                onClickNoticeType(position)
            }
        }

        /**
         * 课程推荐
         */
        mBinding.homeRecyclerCourse.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = courseAdapter
            addItemDecoration(
                LinearLayoutDivider(
                    requireActivity(),
                    LinearLayoutManager.VERTICAL,
                    R.drawable.common_divider_comment
                )
            )
            courseAdapter.setNewInstance(mViewModel.listCourseBean)
            courseAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClickCourse(position)
            }
        }

        /**
         * 热门活动
         */

        mBinding.homeRecyclerHotActvity.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = homeActivityNewsAdapter
            homeActivityNewsAdapter.setNewInstance(mViewModel.listHomeActivityTogetherDatas)
            homeActivityNewsAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClickCompetition(position)
            }
        }
    }

    /**
     * Binds one competition row from the model held by the view holder: its image from img and its
     * title from name.
     */
    private fun showItemCompetition(
        binding: HomeItemNewCompetitionBinding,
        bindingViewHolder: BindingAdapter.BindingViewHolder
    ) {
        val model = bindingViewHolder.getModel<HomeBannerBean>()
        binding.homeItemImage.load(model.img)
        binding.homeTextItemContent.text = model.name
    }


    /**
     * 删除 item 跳转隐私设置
     */
    private fun onItemDelClick(position: Int) {
        // Opens privacy settings whatever the position is; no item is removed from the list.
        ARouter.getInstance().build("/module_my/MyPrivacySetActivity").navigation()
    }

    /**
     * 点击 information
     */
    private fun onItemClickInformation(record: HomeNoticePageBean.Record) {
        val url =
            "https://h5.portal.example/apph5/index.html#/pages/guidanceDetail/index?id=${record.id}"
        goToWebH5Activity(url)
    }

    /**
     * 点击竞赛项目
     */
    private fun onItemClickCompetition(position: Int) {
        // A guest is sent to login. Each entry must be a HomeActivityTogetherBean.Record,
        // otherwise the cast throws ClassCastException.
        if (isNotLogin()) {
            goToLoginActivity()
            return
        }
        val jumpContentApp =
            (mViewModel.listHomeActivityTogetherDatas[position] as HomeActivityTogetherBean.Record).jumpContentApp
        goToWebH5Activity(jumpContentApp)
    }

    /**
     * 课程详情
     */
    private fun onItemClickCourse(position: Int) {
        val bean = mViewModel.listCourseBean[position]
        val jumpContent =
            "https://h5.portal.example/apph5/index.html#/pages/courseDetail/index?id=${bean.id}&columnId=${mViewModel.columnId}"
        goToWebH5Activity(jumpContent)
    }

    /**
     * 资讯type 点击
     */
    private fun onClickNoticeType(position: Int) {
        // Keeps a single selection: all flags are cleared, then the tapped one is set. With three
        // types and a tap on index 2, the flags end as [false, false, true]; an empty list makes
        // the range 0..-1, which does not run.
        for (i in 0..mViewModel.listNoticeTypeData.size - 1) {
            mViewModel.listNoticeTypeData[i].isSelect = false
        }
        mViewModel.noticeTypeSelected = mViewModel.listNoticeTypeData[position]
        mViewModel.listNoticeTypeData[position].isSelect = true
        // The news page is requested by the tapped item's type, and newsTypeAdapter is redrawn to
        // show the new highlight.
        mViewModel.getNoticePage(mViewModel.listNoticeTypeData[position].type)
        newsTypeAdapter.notifyDataSetChanged()
    }

    /**
     * 课程type 点击
     */
    private fun onItemClickByCourseType(position: Int) {
        // Same single-selection rule as the notice types, but courses are requested by the
        // column's id and not by a type.
        for (i in 0..mViewModel.listCourseType.size - 1) {
            mViewModel.listCourseType[i].isSelect = false
        }

        mViewModel.courseTypeBeanSelected = mViewModel.listCourseType[position]
        mViewModel.listCourseType[position].isSelect = true
        mViewModel.getHomeCourse(mViewModel.listCourseType[position].id)
        courseTypeAdapter.notifyDataSetChanged()
    }

    private fun onItemHomeIconTypeClick(position: Int) {
    }

    private fun goToNewH5() {

        val url =
            "https://h5.portal.example/apph5/index.html#/customization/pages/walkSportMeeting/guide/index"
        LogUtil.d("jumpType =13 url= $url")
        goToWebH5ActivityCheckLogin(url)
    }

    /**
     * 首页运动跳转
     */
    @Deprecated("废弃-放到observeDayWork去了")
    private fun onClickRightBgView() {
        goToNewH5()
    }

    private fun onClickRightByViewDefault() {
        goToWebH5ActivityCheckLogin("https://h5.portal.example/apph5/index.html#/customization/pages/briskWalking/index?")
    }

    /**
     * 首页顶部Bar
     */
    private fun onClickTopView() {
        // Only the first banner in the list is used; a null or empty list, isLink 1, or an empty
        // link all end without navigation.
        val homeBannerBeans = mViewModel.liveDataTopBgBanner.value ?: return
        if (homeBannerBeans.size == 0) {
            return
        }
        if (homeBannerBeans[0].isLink == 1) {
            return
        }
        if (homeBannerBeans[0].linkUrl.isNullOrEmpty()) {
            return
        }
        goToWebH5ActivityCheckLogin(homeBannerBeans[0].linkUrl)
    }

    override fun onResume() {
        super.onResume()

        // Every resume sends the whole batch of home requests again, including returns from H5
        // pages.
        loadHomeData()
    }

    /**
     * 启动滚动o
     */
    override fun onStart() {
        super.onStart()
        // The marquee flips only between onStart and onStop, so it does not scroll while the
        // fragment is stopped.
        mBinding.todaymoretxt.startFlipping()
    }

    /**
     * 停止滚动o
     */
    override fun onStop() {
        super.onStop()
        mBinding.todaymoretxt.stopFlipping();
    }

    /**
     * 设置tab
     */
    private fun initTabView() {
        val homeTabCenter = mBinding.homeTabCenter
        // Adds one tab per label in listBottomTabTxt, in list order.
        for (i in mViewModel.listBottomTabTxt) {
            homeTabCenter.addTab(homeTabCenter.newTab().setText(i))
        }
    }

    /**
     * 初始化scrollView
     */
    private fun initScrollView() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hide and show do not resume a fragment, so the status-bar font color saved in isBarDark
        // is applied again here when the fragment becomes visible.
        if (!hidden) {
            LogUtil.d("onResume mViewModel.isBarDark =" + mViewModel.isBarDark)
            ImmersionBar.with(this)
                .statusBarDarkFont(mViewModel.isBarDark) // 修改状态栏 字体
                .init()
        }
    }

    private fun changeTopBg2(status: Boolean) {
        // True gives a transparent header and false gives a white one.
        if (status) {
            mBinding.homeConTop.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.common_transparent
                )
            )

        } else {
            mBinding.homeConTop.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.common_text_white
                )
            )
        }
    }


    private fun changeTopBg(changePoint: Float) {
        val changeCurrentItem = changePoint //当前比例
        val mBinding = mBinding
        ImmersionBar.with(this)
            .also {
                // The same 0.3 ratio sets both the font color and the background. For 0.5 the font
                // is dark and the background white; for 0.2 the font is light and the background
                // transparent; at exactly 0.3 the font is not dark but the background is white.
                mViewModel.isBarDark = changeCurrentItem > 0.3f
                it.statusBarDarkFont(mViewModel.isBarDark)
            }
            .init()
        if (changeCurrentItem < 0.3f) {
            mBinding.homeConTop.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.common_transparent
                )
            )

        } else {
            mBinding.homeConTop.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.common_text_white
                )
            )
        }
    }


    /**
     * 收到消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val bundle = event.bundle
        // A missing flag reads as an empty string, which matches no branch. Both refresh flags
        // reload all sections, and a certification message fetches only user info again.
        when (bundle.getString("flag", "")) {
            "HomeChangeCityDialog" -> {
            }
            "LocationManagerUtil" -> {
                parseLocation(bundle.getParcelable<AMapLocation?>("aMapLocation"))
            }

            "MainHomeActivity_onClickHomePostEvent","MainOnRefresh" -> {
                loadHomeData()
            }
            "MyLeaderCertificationActivity" -> {
                mViewModel.getHomeUserInfo()
            }

        }


    }


    private fun parseLocation(aMapLocation: AMapLocation?) {
        // A null location is ignored.
        aMapLocation?.let {
            mViewModel.aMapLocation = aMapLocation
            LogUtil.d("parseLocation ${it.latitude},${it.longitude}  city=${it.city}")
            val tempCity = it.city
            mViewModel.locationCity = tempCity
            // aLong holds the latitude and bLong the longitude. Both go into the map and are saved
            // as "lat,lng" under LOCATION_CURR.
            val aLong = aMapLocation.latitude.toString()
            val bLong = aMapLocation.longitude.toString()

            val map = mViewModel.map
            map["latitude"] = aLong
            map["longitude"] = bLong
            SpUtils.put("LOCATION_CURR", "${aLong},${bLong}")
            // The city list is cleared before the new request. While it is empty, loadHomeData's
            // check lets a resume upload the location again.
            mViewModel.listCityList.clear()
            mViewModel.getHomeCity()

            // A guest gets the fallback label and no location upload; a logged-in user gets the
            // located city and an upload on every location result.
            if (isNotLogin()) {
                changeCityStr("全部")
                return
            }

            changeCityStr(tempCity)
            /**
             * 每次返回定位完成都请求一次
             */
            mViewModel.upLoadLocation(mViewModel.map)

        }

    }


    private fun changeCityStr(city: String?) {
    }

    /**
     * The view model is created lazily and scoped to this fragment, so it outlives view recreation
     * but not the fragment itself.
     */
    override val mViewModel: HomeNewMainFragmentVMV2 by viewModels()

    /**
     * Spacing that applies only under a GridLayoutManager. Each item gets space pixels on its top
     * and right edges, for example 10px for space = 10; under any other layout manager the offsets
     * stay zero.
     */
    class SpacesItemDecoration(val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if (parent.layoutManager is GridLayoutManager) {
                outRect.top = space
                outRect.right = space
            }
        }

    }

}
