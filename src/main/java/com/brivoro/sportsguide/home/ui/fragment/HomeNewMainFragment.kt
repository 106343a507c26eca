/*
 * Builds and drives the home screen. Each resume asks the view model for banners, course columns,
 * notice pages, home icons and, for logged-in users, personal data. The fragment then watches the
 * view model's LiveData and updates the matching views or adapters. Most lists belong to the view
 * model and are handed to the adapters once in initRecyclerView, so the Boolean observers only
 * tell an adapter to redraw when a true flag arrives. Scroll position and the top TabLayout stay
 * in step through view-model state (listView, lastPos). EventBus messages, keyed by a "flag"
 * string in a Bundle, drive location parsing, city changes and refreshes, and taps lead to ARouter
 * paths or H5 pages gated by login.
 */
package com.brivoro.sportsguide.home.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bingoogolapple.bgabanner.BGABanner
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.bean.CommonWeatherBean
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ktx.loadRoundImg
import com.bralaro.androidbaseframemvvm.common.ktx.setShadowDrawable
import com.bralaro.androidbaseframemvvm.common.ui.BaseFragment
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseMessageDialog
import com.bralaro.androidbaseframemvvm.common.ui.view.MyNestedScrollView
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.home.R
import com.brivoro.sportsguide.home.adapter.HomeCourseAdapter
import com.brivoro.sportsguide.home.adapter.HomeCourseTypeAdapter
import com.brivoro.sportsguide.home.adapter.HomeMainInformationAdapter
import com.brivoro.sportsguide.home.adapter.HomeTypeAdapter
import com.brivoro.sportsguide.home.bean.HomeBannerBean
import com.brivoro.sportsguide.home.bean.HomeCityBean
import com.brivoro.sportsguide.home.bean.HomeMarketBean
import com.brivoro.sportsguide.home.bean.HomeNoticePageBean
import com.brivoro.sportsguide.home.bean.HomeScoreBean
import com.brivoro.sportsguide.home.bean.HomeUserInfoBean
import com.brivoro.sportsguide.home.databinding.HomeFragmentNewBinding
import com.brivoro.sportsguide.home.databinding.HomeItemNewCompetitionBinding
import com.brivoro.sportsguide.home.ui.dialog.HomeChangeCityDialog
import com.brivoro.sportsguide.home.ui.vm.HomeNewMainFragmentVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页tabMain-HomeFragment
 */
@EventBusRegister
@AndroidEntryPoint
class HomeNewMainFragment : Hilt_HomeNewMainFragment() {

    /* 课程类型列表Adapter */
    @Inject
    lateinit var courseTypeAdapter: HomeCourseTypeAdapter

    /* 课程回顾适配器 */
    @Inject
    lateinit var courseAdapter: HomeCourseAdapter

    /* 信息汇聚Adapter 热门推荐 */
    @Inject
    lateinit var informationAdapterOne: HomeMainInformationAdapter

    /* 信息汇聚Adapter X人物专栏 */
    @Inject
    lateinit var informationAdapterTwo: HomeMainInformationAdapter

    /* 信息汇聚Adapter */
    @Inject
    lateinit var informationAdapterThree: HomeMainInformationAdapter

    /* 首页类型AdapterListHomeTypeAdapter */
    @Inject
    lateinit var listHomeTypeAdapter: HomeTypeAdapter

    /* 声明ViewModel */
    override val mViewModel: HomeNewMainFragmentVM by viewModels()

    /**
     * Runs the five setup steps on the new binding. The tab and scroll listeners registered by
     * initListener index into the listView filled by initScrollView, which works because they only
     * fire after all five steps have run.
     */
    override fun HomeFragmentNewBinding.initView() {
        initTabView()
        initListener()
        initCenterViewBg()
        initRecyclerView()
        initScrollView()
    }

    private fun checkUpdate() {
    }

    /**
     * Registers one observer per view-model LiveData, and each one drops null values, so the
     * handlers below only ever get non-null data. The Boolean streams act as "list reloaded"
     * signals: a handler ignores false and, on true, notifies the adapter that already holds the
     * matching view-model list.
     */
    override fun initObserve() {
        observe(mViewModel.liveDataHomeUserInfoBean) { if (it != null) observeLoadHomeUserInfo(it) }
        observe(mViewModel.liveDataTopBgBanner) { if (it != null) observeTopBanner(it) }
        observe(mViewModel.liveDataBigBanner) { if (it != null) observeBigBanner(it) }
        observe(mViewModel.liveDataSmallBanner) { if (it != null) observeSmallBanner(it) }
        observe(mViewModel.liveDataIsLoadCourseType) { if (it != null) observeIsLoadCourseType(it) }
        observe(mViewModel.liveDataNoticeHot) { if (it != null) observeNoticeHot(it) }
        observe(mViewModel.liveDataNoticePeopleColumn) { if (it != null) observeNoticePeopleColumn(it) }
        observe(mViewModel.liveDataWalk) { if (it != null) observeWalk(it) }
        observe(mViewModel.liveDataCourseLoad) { if (it != null) observeCourseLoad(it) }
        observe(mViewModel.liveDataHomeIconLoad) { if (it != null) observeHomeIconLoad(it) }
        observe(mViewModel.liveDataBottomData) { if (it != null) observeHomeRecommendLoad(it) }
        observe(mViewModel.liveDataDayWorkList) { if (it != null) observeDayWork(it) }
        observe(mViewModel.liveDataScore) { if (it != null) observeScore(it) }
        observe(mViewModel.liveDataSportyWeather) { if (it != null) observeWeather(it) }
        observe(mViewModel.liveDataMessageNum) { if (it != null) observeMessageNum(it) }
        observe(mViewModel.liveDataCityList) { if (it != null) observeListCity(it) }
        observe(mViewModel.liveDataNoticeTy) { if (it != null) observeNoticeTy(it) }
    }

    /**
     * Uses the fragment itself as the LifecycleOwner, so callbacks are delivered only while it is
     * at least STARTED and are removed when it is destroyed.
     */
    private fun <T> observe(liveData: LiveData<T>, observer: (T?) -> Unit) {
        liveData.observe(this) { observer(it) }
    }

    /**
     * False means nothing changed. True makes informationAdapterThree, which got listNoticeTy in
     * initRecyclerView, redraw from that list.
     */
    private fun observeNoticeTy(b: Boolean) {
        if (!b) {
            return
        }
        informationAdapterThree.notifyDataSetChanged()
    }

    /**
     * 获取城市列表
     */
    private fun observeListCity(listData: List<HomeCityBean>) {
        // Takes the first city whose isChecked is 0, saves its id under "tenantId", shows its name
        // and reloads the whole home page. The early return ignores any later match. Example:
        // [{isChecked 1}, {isChecked 0, name A}] shows A and calls loadHomeData once.
        for (bean in listData) {
            if (bean.isChecked == 0) {
                val cityName = bean.name
                SpUtils.put("tenantId", bean.id)
                changeCityStr(cityName)
                loadHomeData()
                return
            }
        }
        // Reached when no entry has isChecked 0, including an empty list. Only the label changes
        // and no reload is started.
        changeCityStr("全部")
    }

    /**
     * 消息数量
     */
    private fun observeMessageNum(num: Int) {
        // Zero or any negative count hides the unread dot. Any positive count shows it, but the
        // number itself is never displayed.
        if (num <= 0) {
            mBinding.homeImageCircleMsg.visibility = View.GONE
            return
        }
        mBinding.homeImageCircleMsg.visibility = View.VISIBLE
    }

    /**
     * IS_CLICK_START_SPORTY is a one-shot switch. When it is set, the start-sport event is posted,
     * the key is removed so the next load does not repeat it, and the update check is skipped for
     * this load.
     */
    override fun loadData() {
        val isClickStartSport =
            SpUtils.getBoolean("IS_CLICK_START_SPORTY", false)!!
        if (isClickStartSport) {
            onClickStartSport()
            //清除一次性开关
            SpUtils.remove("IS_CLICK_START_SPORTY")
            return
        }
        //检测App更新
        checkUpdate()
    }

    /**
     * 请求首页数据
     */
    private fun loadHomeData() {
        //广告
        mViewModel.getNewBanner(0)
        // These banner requests, the course column, two notice pages and the home icons are all
        // sent before the login check, so guests also get them.
        mViewModel.getNewBanner(1)
        mViewModel.getNewBanner(3)

        //课程回顾
        mViewModel.getHomeCourseColumn()

        // Notice pages 0 and 2 are loaded up front. Page 1 is fetched only by
        // changeCenterTabSelect, when its tab is chosen and its list is still empty.
        mViewModel.getNoticePage(0)//信息汇聚
        mViewModel.getNoticePage(2)

        //目录类型
        mViewModel.getHomeIcon()

        mViewModel.getNewBanner(4)

        // Guests stop here. Daily work, step count, user info and message count are requested only
        // for a logged-in user.
        if (isNotLogin()) {
            return
        }
        //个人数据类
        mViewModel.getHomeDayWork()
        mViewModel.getWalk()
        mViewModel.getHomeUserInfo()
        mViewModel.getMessageNum()

        //请求获取城市列表需要的相关参数
        if (mViewModel.map.isNotEmpty() && mViewModel.listCityList.size <= 0) {
            mViewModel.upLoadLocation(mViewModel.map)
        }

    }

    /**
     * Overrides the base fragment's request count and depends only on login state: 6 for a guest,
     * 9 for a logged-in user.
     */
    override fun getRequestCount(): Int {
        if (isNotLogin()) {
            return 6
        }
        return 9
    }

    /**
     * Scans the weather index entries in order and shows the first one whose name contains "运动",
     * as "name:value". If no entry matches, the label keeps its previous text.
     */
    private fun observeWeather(bean: CommonWeatherBean) {
        val indexList = bean.result.index
        indexList.forEach {
            if (it.iname.contains("运动")) {
                mBinding.homeTextStepStatus.text = it.iname + ":" + it.ivalue
                // Because forEach is inline, this return leaves observeWeather itself, so no later
                // entries are examined.
                return
            }
        }
    }

    /**
     * Builds a two-button dialog 270dp wide. The left button only dismisses it. The right button
     * dismisses it and then calls onClickCertification, which does nothing while homeUserInfoBean
     * is null.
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
     * 获取积分
     */
    private fun observeScore(homeScoreBean: HomeScoreBean) {
        // Shows uesScore through toString with no formatting.
        mBinding.homeTextScore.text = homeScoreBean.uesScore.toString()
    }

    /**
     * 获取今日工作
     */
    private fun observeDayWork(listData: List<HomeMarketBean>) {
        // An empty list leaves the right-hand card as it was. Otherwise only the first entry is
        // used.
        if (listData.size == 0) {
            return
        }
        val bean = listData[0]//只选最前面那个
        with(mBinding) {
            // Hides the default image and button and shows only the background loaded from bgImg.
            // The icon, title, content and remark views are hidden too, so the card shows just
            // that image.
            homeImageRight.visibility = View.GONE
            homeTextRightButton.visibility = View.GONE
            //准备背景
            homeImageRightBg.visibility = View.VISIBLE
            homeImageRightBg.load(bean.bgImg)

            homeImageRightIcon.visibility = View.GONE
            homeTextRightTitle.visibility = View.GONE
            homeTextContent.visibility = View.GONE
            homeTextRightRemark.visibility = View.GONE

            // Attached again on every non-empty emission. A tap opens the fixed page from
            // goToNewH5, which sends guests to login first.
            setOnClickListener(homeImageRightBg) {
                goToNewH5()
            }
        }
    }

    /**
     * 首页推荐
     */
    private fun observeHomeRecommendLoad(data: Boolean) {
        // True makes the BRV adapter set up on homeRecyclerCompetition in initRecyclerView redraw
        // its rows from listBottomData.
        if (!data) {
            return
        }
        mBinding.homeRecyclerCompetition.bindingAdapter.notifyDataSetChanged()
    }

    /**
     * 加载首页Icon
     */
    private fun observeHomeIconLoad(isLoad: Boolean) {
        if (!isLoad) {
            return
        }

        //判断一下是否够4个  不足4个的话  改变一下布局方式
        if (mViewModel.listHomeIcon.size <= 4) {
            mBinding.homeRecyclerType.layoutManager =
                GridLayoutManager(requireContext(), mViewModel.listHomeIcon.size)
        }
        listHomeTypeAdapter.notifyDataSetChanged()
    }

    /**
     * 加载课程回顾
     */
    private fun observeCourseLoad(isLoad: Boolean) {
        // True makes courseAdapter redraw from listCourseBean. That list is refilled after
        // getHomeCourse, which is called when a course tag is tapped.
        if (!isLoad) {
            return
        }
        courseAdapter.notifyDataSetChanged()
    }

    /**
     * Exactly zero steps hides the count and its label and shows the start-sport button. Any other
     * value, including a negative one, is shown as text and hides the button; for example, 4200
     * shows "4200".
     */
    private fun observeWalk(walk: Int) {
        with(mBinding) {
            if (walk == 0) {//隐藏相关显示 设置开始运动
                homeTextStepCount.visibility = View.GONE
                homeTextview11.visibility = View.GONE
                homeTextStartSport.visibility = View.VISIBLE
            } else {
                homeTextStepCount.visibility = View.VISIBLE
                homeTextview11.visibility = View.VISIBLE
                homeTextStepCount.text = walk.toString()
                homeTextStartSport.visibility = View.GONE
            }
        }
    }

    /**
     * 人物专栏 列表
     */
    private fun observeNoticePeopleColumn(data: Boolean) {
        // True makes informationAdapterTwo redraw from listNoticePeopleColumn. That list is filled
        // by notice page 2.
        if (!data) {
            return
        }
        informationAdapterTwo.notifyDataSetChanged()
    }

    /**
     * 热门推荐 列表
     */
    private fun observeNoticeHot(data: Boolean) {
        // True makes informationAdapterOne redraw from listNoticeHot. That list is filled by
        // notice page 0.
        if (!data) {
            return
        }
        informationAdapterOne.notifyDataSetChanged()
    }

    //是否加载完成课程类型列表
    private fun observeIsLoadCourseType(isLoad: Boolean) {
        // True makes courseTypeAdapter redraw the tag row from listCourseType.
        if (!isLoad) {
            return
        }
        courseTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Only the first banner's image is shown, and an empty list keeps the previous image.
     * onClickTopView later reads that same first element back from the LiveData.
     */
    private fun observeTopBanner(listTop: List<HomeBannerBean>) {
        if (listTop.isEmpty()) {
            return;
        }
        val bean = listTop[0]
        with(mBinding) {
            homeTopView.load(bean.img)
        }
    }

    /**
     * An empty list hides the lower banner. Otherwise autoplay is turned on only for two or more
     * items, so a single ad stays still. Each slot is filled through loadAdvertImage with the
     * bottom-banner default image.
     */
    private fun observeSmallBanner(listSmall: List<HomeBannerBean>) {
        if (listSmall.isEmpty()) {
            mBinding.homeBannerBottom.visibility = View.GONE
            return;
        }
        mBinding.homeBannerBottom.visibility = View.VISIBLE
        with(mBinding.homeBannerBottom) {
            setAutoPlayAble(listSmall.size > 1)
            setData(listSmall, null)
            setAdapter(object :
                    BGABanner.Adapter<ImageView, HomeBannerBean?> {
                override fun fillBannerItem(
                        banner: BGABanner?,
                        view: ImageView,
                        model: HomeBannerBean?,
                        position: Int
                ) {
                    model?.let { loadAdvertImage(it, view, R.mipmap.home_bottom_banner_default_img) }
                }
            })
            // The tapped position indexes the current liveDataSmallBanner value. Each emission
            // resets both the banner's data and this delegate from the same list, so the index
            // matches the slide shown.
            setDelegate { banner: BGABanner?, view: View?, model: Any?, position: Int ->
                val value = mViewModel.liveDataSmallBanner.value
                value?.let { onItemClickBanner(it[position]) }
            }
        }
    }

    /**
     * Same flow as the lower banner, with its own default image. homeBannerTop is also the first
     * scroll anchor in listView, so hiding it affects where the first top tab scrolls to.
     */
    private fun observeBigBanner(listBig: List<HomeBannerBean>) {
        if (listBig.isEmpty()) {
            mBinding.homeBannerTop.visibility = View.GONE
            return
        }
        mBinding.homeBannerTop.visibility = View.VISIBLE
        with(mBinding.homeBannerTop) {
            setAutoPlayAble(listBig.size > 1)
            setData(listBig, null)
            setAdapter(object :
                    BGABanner.Adapter<ImageView, HomeBannerBean?> {
                override fun fillBannerItem(
                        banner: BGABanner?,
                        view: ImageView,
                        model: HomeBannerBean?,
                        position: Int
                ) {
                    model?.let { loadAdvertImage(it, view, R.mipmap.home_big_banner_default) }
                }
            })
            setDelegate { banner, view, model, position ->
                val value = mViewModel.liveDataBigBanner.value
                value?.let { onItemClickBanner(it[position]) }
            }
        }
    }

    /**
     * 加载广告图
     */
    private fun loadAdvertImage(
            homeAdvertBean: HomeBannerBean,
            imageView: ImageView,
            defaultImg: Int
    ) {
        // Delegates to the common loadRoundImg extension and passes the slot-specific default as
        // resourceId.
        imageView.loadRoundImg(requireActivity(), homeAdvertBean.img, resourceId = defaultImg)
    }

    /** 点击广告position  取到对象 然后跳转*/
    private fun onItemClickBanner(homeBannerBean: HomeBannerBean) {
        LogUtil.d("onItemClickBanner  homeBannerBean =$homeBannerBean")
        // Rules are checked in this order. isLink 1 means no action. A jumpType of 13 opens
        // goToNewH5 whatever linkUrl holds. After that, an empty linkUrl means no action, and any
        // other URL opens with a login check. Example: isLink 0, jumpType "13", linkUrl "" opens
        // the guide; isLink 0, jumpType "2", linkUrl "" does nothing.
        if (homeBannerBean.isLink == 1) {
            //无跳转
            return
        }
        if (Integer.parseInt(homeBannerBean.jumpType) == 13) {
            goToNewH5()
            return
        }
        if (homeBannerBean.linkUrl.isEmpty()) {
            return
        }
        goToWebH5ActivityCheckLogin(homeBannerBean.linkUrl)
    }

    /**
     * 检查是否已经登录
     */
    fun goToWebH5ActivityCheckLogin(url: String) {
        // A guest is sent to the login screen and url is not passed along, so the target page
        // needs another tap after logging in.
        if (isNotLogin()) {
            goToLoginActivity()
        } else {
            goToWebH5Activity(url)
        }
    }

    /**
     * 加载首页个人信息
     */
    private fun observeLoadHomeUserInfo(homeBean: HomeUserInfoBean) {
        // Shows avatar and nickname and saves id, leader flag, name and avatar into preferences.
        // onItemClickCompetition reads "USER_LEADER" back from there.
        with(mBinding) {
            homeRoundImageHead.load(homeBean.headImg)
            homeTextRealName.text = homeBean.nickName
            //获取到个人信息之后，把用户id保存起来
            SpUtils.put("USER_ID", homeBean.id.toString())
            SpUtils.put("USER_LEADER", homeBean.leader)
            SpUtils.put("USER_NAME", homeBean.nickName)
            SpUtils.put("USER_AVATAR_URL", homeBean.headImg)
            // Leader 0 means not certified. The label changes on every load, but the dialog shows
            // only while "HOME_CERTIFICATION" is unset or true. That key is written false right
            // after the first check, so the dialog appears at most once for the stored
            // preferences.
            if (homeBean.leader == 0) {
                homeTextCertification.text = "去认证引领员"

                //显示引导认证
                if (SpUtils.getBoolean("HOME_CERTIFICATION", true)!!) {
                    showCertificationDialog()
                }
                //赋值为false 防止每次进来都弹出显示认证弹窗
                SpUtils.put("HOME_CERTIFICATION", false)
            } else {
                homeTextCertification.text = "已认证引领员"
            }
        }
    }

    /**
     * Index i of listView is the anchor for top tab i. selectTopTab scrolls to listView[position],
     * and the scroll listener maps positions back to tab indexes. Clearing first keeps exactly
     * these four anchors when the view is rebuilt.
     */
    private fun initScrollView() {
        mViewModel.listView.clear()
        with(mBinding) {
            mViewModel.listView.add(homeBannerTop)
            mViewModel.listView.add(homeLineInformation)
            mViewModel.listView.add(homeLineCourse)
            mViewModel.listView.add(homeLineCompetition)
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // Each adapter gets its view-model list once here. Later loads only trigger
        // notifyDataSetChanged, so what the lists show comes from these view-model lists.
        with(mBinding) {
            // Starts with four columns. observeHomeIconLoad narrows it when there are four or
            // fewer icons.
            homeRecyclerType.layoutManager = GridLayoutManager(requireContext(), 4)
            homeRecyclerType.adapter = listHomeTypeAdapter
            listHomeTypeAdapter.setNewInstance(mViewModel.listHomeIcon)
            listHomeTypeAdapter.setOnItemClickListener { _, _, position ->
                onItemHomeIconTypeClick(position)
            }

            //信息汇聚列表初始化 热门推荐
            homeRecyclerInformation.layoutManager = LinearLayoutManager(requireContext())
            homeRecyclerInformation.adapter = informationAdapterOne
            homeRecyclerInformation.addItemDecoration(
                LinearLayoutDivider(
                    requireActivity(),
                    LinearLayout.VERTICAL,
                    R.drawable.common_divider_comment
                )
            )
            informationAdapterOne.setNewInstance(mViewModel.listNoticeHot)
            // The tapped position indexes listNoticeHot directly, so the adapter and that list
            // must keep the same order.
            informationAdapterOne.setOnItemClickListener { _, _, position ->
                onItemClickInformation(mViewModel.listNoticeHot[position])
            }

            informationAdapterOne.addChildClickViewIds(R.id.home_image_close)
            // In all three information lists the close icon goes to onItemDelClick, which opens
            // the privacy settings screen instead of removing the row.
            informationAdapterOne.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.home_image_close) {//去掉
                    onItemDelClick(position)
                }
            }

            //信息汇聚列表初始化 X人物专栏
            homeRecyclerColumn.layoutManager = LinearLayoutManager(requireContext())
            homeRecyclerColumn.adapter = informationAdapterTwo
            homeRecyclerColumn.addItemDecoration(
                LinearLayoutDivider(
                    requireActivity(),
                    LinearLayout.VERTICAL,
                    R.drawable.common_divider_comment
                )
            )
            // Same wiring as the hot list, but backed by listNoticePeopleColumn.
            informationAdapterTwo.setNewInstance(mViewModel.listNoticePeopleColumn)
            informationAdapterTwo.setOnItemClickListener { _, _, position ->
                onItemClickInformation(mViewModel.listNoticePeopleColumn[position])
            }
            informationAdapterTwo.addChildClickViewIds(R.id.home_image_close)
            informationAdapterTwo.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.home_image_close) {//去掉
                    onItemDelClick(position)
                }
            }

            //信息汇聚列表初始化
            homeRecyclerTy.layoutManager = LinearLayoutManager(requireContext())
            homeRecyclerTy.adapter = informationAdapterThree
            homeRecyclerTy.addItemDecoration(
                LinearLayoutDivider(
                    requireActivity(),
                    LinearLayout.VERTICAL,
                    R.drawable.common_divider_comment
                )
            )
            // Same wiring again for the third list, backed by listNoticeTy. Its data arrives only
            // after the third center tab is opened.
            informationAdapterThree.setNewInstance(mViewModel.listNoticeTy)
            informationAdapterThree.setOnItemClickListener { _, _, position ->
                onItemClickInformation(mViewModel.listNoticeTy[position])
            }
            informationAdapterThree.addChildClickViewIds(R.id.home_image_close)
            informationAdapterThree.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.home_image_close) {//去掉
                    onItemDelClick(position)
                }
            }

            //课程类型列表初始化 水平列表一行显示
            homeRecyclerCourseType.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            homeRecyclerCourseType.adapter = courseTypeAdapter
            courseTypeAdapter.setNewInstance(mViewModel.listCourseType)
            // Tag taps go to onItemClickByCourseType, which keeps exactly one tag selected and
            // loads its courses.
            courseTypeAdapter.setOnItemClickListener { _, _, position ->
                onItemClickByCourseType(position)
            }
            //课程回顾列表初始化
            homeRecyclerCourse.layoutManager = LinearLayoutManager(requireContext())
            homeRecyclerCourse.adapter = courseAdapter
            homeRecyclerCourse.addItemDecoration(
                LinearLayoutDivider(
                    requireActivity(),
                    LinearLayout.VERTICAL,
                    R.drawable.common_divider_comment
                )
            )
            courseAdapter.setNewInstance(mViewModel.listCourseBean)
            // Rows open the course detail page built by onItemClickCourse from the row's id and
            // the view model's columnId.
            courseAdapter.setOnItemClickListener { _, _, position ->
                onItemClickCourse(position)
            }
            // The bottom list uses BRV instead of an injected adapter. Each row is a
            // HomeBannerBean inflated from home_item_new_competition and filled by
            // showItemCompetition. A tap on home_item_con passes modelPosition to
            // onItemClickCompetition, and the rows come from listBottomData.
            homeRecyclerCompetition.linear().setup {
                addType<HomeBannerBean>(R.layout.home_item_new_competition)
                onBind { showItemCompetition(HomeItemNewCompetitionBinding.bind(itemView), this) }
                onClick(R.id.home_item_con) { onItemClickCompetition(modelPosition) }
            }.models = mViewModel.listBottomData
        }
    }

    internal fun showItemCompetition(
            binding: HomeItemNewCompetitionBinding,
            bindingViewHolder: BindingAdapter.BindingViewHolder
    ) {
        // Reads the row's HomeBannerBean from the holder and shows its img and name.
        val model = bindingViewHolder.getModel<HomeBannerBean>()
        binding.homeItemImage.load( model.img)
        binding.homeTextItemContent.text = model.name
    }

    /**
     * Every close tap leads to the same privacy settings route, whichever item was tapped.
     */
    private fun onItemDelClick(item: Int) {
        ARouter.getInstance().build("/module_my/MyPrivacySetActivity")
            .navigation()//隐私设置
    }

    /**
     * Appends the record id as the id query value of a fixed detail-page address and opens it
     * without a login check; for example, id 57 ends the URL with "id=57".
     */
    private fun onItemClickInformation(record: HomeNoticePageBean.Record) {
        val s =
            "https://h5.portal.example/apph5/index.html#/pages/guidanceDetail/index?id=" + record.id
        goToWebH5Activity(s)
    }

    /**
     * Bottom items follow the same isLink, jumpType and linkUrl rules as banner taps.
     */
    internal fun onItemClickCompetition(position: Int) {
        // The item is handled like a banner click.
        val record: HomeBannerBean = mViewModel.listBottomData[position]
        SpUtils.getInt("USER_LEADER", 0)
        onItemClickBanner(record)
    }

    private fun onItemHomeIconTypeClick(position: Int) {
        //特殊的 点击展开 逻辑单独分开
        if (mViewModel.listHomeIcon.size > 4 && position == 3) {
            val bool = !listHomeTypeAdapter.isExpand
            if (bool) {
                mViewModel.listHomeIcon[position].name = "收起全部"
            } else {
                mViewModel.listHomeIcon[position].name = "展开全部"
            }
            listHomeTypeAdapter.isExpand = bool
            return
        }
        // For other cells, isLink 1 means no action. The linkUrl "jumpLive" opens the live page
        // through ARouter without a login check, and any other linkUrl opens as a page behind the
        // login check.
        if (mViewModel.listHomeIcon[position].isLink == 1) {//无跳转
            return
        } else if (mViewModel.listHomeIcon[position].linkUrl == "jumpLive") {
            //跳转到运动直播页面
            ARouter.getInstance().build("/module_live/LiveHomeActivity").navigation()
        } else {
            goToWebH5ActivityCheckLogin(mViewModel.listHomeIcon[position].linkUrl)
        }
    }

    private fun onItemClickCourse(position: Int) {
        // Appends the course id and the view model's columnId as query values; for example, id 12
        // and columnId 3 end the URL with "id=12&columnId=3". No login check is made.
        val s =
            "https://h5.portal.example/apph5/index.html#/pages/courseDetail/index?id=" + mViewModel.listCourseBean[position].id + "&columnId=" +
                mViewModel.columnId
        goToWebH5Activity(s)
    }

    /** 课程标签点击事件 */
    private fun onItemClickByCourseType(position: Int) {
        // Single selection: every tag is cleared, then the tapped one is marked, its courses are
        // requested, and the tag row is redrawn. The course list itself is redrawn later, when
        // liveDataCourseLoad emits true.
        for (i in mViewModel.listCourseType.indices) {
            mViewModel.listCourseType[i].isSelect = false
        }
        mViewModel.listCourseType[position].isSelect = true
        //请求对应数据
        mViewModel.getHomeCourse(mViewModel.listCourseType[position].id)
        courseTypeAdapter.notifyDataSetChanged()
    }

    /**
     * 点击活动广场
     * */
    internal fun onClickActivity() {
        // Opens the activity list page behind the login check.
        goToWebH5ActivityCheckLogin("https://h5.portal.example/apph5/index.html#/pages/activitiesList/index?")
    }

    /**
     * 点击认证
     */
    internal fun onClickCertification() {
        // Does nothing until user info has loaded, even for a logged-in user, because
        // homeUserInfoBean is checked first.
        mViewModel.homeUserInfoBean ?: return
        //引领员认证
        goToWebH5ActivityCheckLogin("https://h5.portal.example/apph5/index.html#/pages/certification/introduce")
    }

    /**
     * 点击查看全部
     */
    internal fun onClickLookAllInfoCourse() {
        goToWebH5Activity("https://h5.portal.example/apph5/index.html#/pages/course/index?")
    }

    /**
     * One shared handler serves all these views and branches on the tapped view, which is the
     * lambda's receiver. The homeImageRightBg branch is empty, and the tap behaviour for that
     * image is attached in observeDayWork.
     */
    private fun initListener() {
        with(mBinding) {
            setOnClickListener(
                    homeTextStepStatus, homeViewIntegralTop,
                    homeTextCertification, homeTopView, homeImageRightBg,
                    homeTextCourseLookMore, homeTextInformationLookMore,
                    homeTextStartSport, homeTextStepCount, homeLineMsg,
                    homeTextCompetitionLookMore, homeTextDaySportLookMore, homeRoundImageHead,
                    homeLineCity
            ) {
                when (this) {
                    //天气
                    homeTextStepStatus -> {
                        onClickGetWeather()
                    }
                    //积分任务
                    homeViewIntegralTop -> {
                        onClickIntegral()
                    }
                    //引领员认证弹窗
                    homeTextCertification -> {
                        onClickCertification()
                    }
                    //活动顶部
                    homeTopView -> {
                        onClickTopView()
                    }
                    //今日运动顶部
                    homeImageRightBg -> {
                    }
                    //课程回顾
                    homeTextCourseLookMore -> {
                        onClickLookAllInfoCourse()
                    }
                    //消息
                    homeLineMsg -> {
                        onClickImageMsg()
                    }
                    //切换城市
                    homeLineCity -> {
                        onClickChangeCity()
                    }
                    //信息汇聚
                    homeTextInformationLookMore -> {
                        onClickLookAllInformation()
                    }
                    //开始运动
                    homeTextStartSport -> {
                        onClickStartSport()
                    }
                    //步数
                    homeTextStepCount -> {
                        onClickStepCount()
                    }
                    //跳转赛事列表
                    homeTextCompetitionLookMore -> {
                        ARouter.getInstance()
                            .build("/module_sporty/SportyListDetailActivity")
                            .navigation()
                    }
                    //跳转我的今日运动列表
                    homeTextDaySportLookMore -> {
                        onClickDaySportLookMore()
                    }
                    //头像
                    homeRoundImageHead -> {
                        onClickImageHead()
                    }
                }
            }
        }

        // Passes 146dp as the sticky header's retain height. Each scroll-change value is logged
        // and passed to changeTopBg, which treats it as a ratio with a 0.3 threshold.
        mBinding.homeStick.setHeaderRetainHeight(dp2px(146f))
        mBinding.homeStick.setOnScrollToChangeListener {
            LogUtil.d("initListener $it")
            changeTopBg(it)

        }
        // Selecting a center tab switches which of the three information lists is visible and may
        // load that list's page. Reselecting does nothing.
        mBinding.homeTabCenter.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { changeCenterTabSelect(it.position) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
        // Both select and reselect scroll to the tab's anchor, so tapping the current tab again
        // returns to the top of its section.
        mBinding.homeTabTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 在用户选择tab时， 滚动至指定位置
                selectTopTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                selectTopTab(tab)
            }
        })
        mBinding.homeScrollview.setScrollViewListener(object :
                MyNestedScrollView.ScrollViewListener {
            override fun onScrollChanged(
                    scrollView: MyNestedScrollView,
                    x: Int,
                    y: Int,
                    oldx: Int,
                    oldy: Int
            ) {
                // 滚动scollview时，用view的top来判断是否选中tab
                for (index in mViewModel.listTabTxt.size - 1 downTo 0) {
                    if (y + dp2px(300f) > mViewModel.listView[index].top) {
                        setScrollPos(index)
                        break
                    }
                }

            }

        })
    }

    /**
     * Asks over EventBus for a location. This fragment handles location results in the
     * LocationManagerUtil branch of onMessageEvent.
     */
    internal fun onClickGetWeather() {//点击获取天气
        val bundle = Bundle()
        bundle.putString("flag", "requestLocation")
        EventBusUtils.postEvent(MessageEvent(bundle))
    }

    /** 点击城市切换*/
    internal fun onClickChangeCity() {
        // An empty list, including right after parseLocation has cleared it, shows a failure toast
        // and no dialog. A pick made in the dialog is handled in the HomeChangeCityDialog branch
        // of onMessageEvent.
        if (mViewModel.listCityList.size == 0) {
            toast("城市列表获取失败")
            return
        }
        HomeChangeCityDialog.Builder(requireActivity())
            .build(mViewModel.listCityList)
            .show()
    }

    private fun selectTopTab(tab: TabLayout.Tab) {
        val position = tab.position
        // The tab position indexes listView directly, so every top tab needs an anchor there.
        val scrollTop = mViewModel.listView[position].top
        LogUtil.d("onTabSelected pos=$position top=$scrollTop")
        mBinding.homeScrollview.smoothScrollTo(0, scrollTop)
    }

    internal fun onClickImageHead() {
        ARouter.getInstance().build("/module_my/MyMainNewPageActivity").navigation()
    }

    internal fun onClickDaySportLookMore() {
        ARouter.getInstance().build("/module_sporty/SportyListDetailActivity")
            .navigation()
    }

    /**
     * 点击积分
     */
    internal fun onClickIntegral() {
        // Nothing happens until user info has loaded. A non-leader gets the certification dialog,
        // and a leader goes to the integral task route.
        val bean = mViewModel.homeUserInfoBean
        bean?.let {
            if (bean.leader == 0) {
                showCertificationDialog()
            } else {
                ARouter.getInstance()
                    .build("/module_integral/IntegralTaskActivity")
                    .navigation()//积分任务
            }
        }
    }

    internal fun onClickImageMsg() {
        goToWebH5ActivityCheckLogin("https://h5.portal.example/apph5/index.html#/pages/newInformation/index?")
    }

    internal fun onClickStepCount() {
        ARouter.getInstance()
            .build("/module_sporty/SportyListDetailActivity")
            .navigation()
    }

    /**
     * Reached both from the start-sport button and from loadData's one-shot preference switch.
     */
    internal fun onClickStartSport() {
        val bundle = Bundle()
        bundle.putString("flag", "HomeNewMainFragment_onClickStartSport")
        EventBusUtils.postEvent(MessageEvent(bundle))
    }

    internal fun onClickLookAllInformation() {
        goToWebH5Activity("https://h5.portal.example/apph5/index.html#/pages/guidance/index?type=0")
    }

    /**
     * jumpType为13时跳转的H5界面
     */
    private fun goToNewH5() {
        // The fixed page used for jumpType 13 banners and for the day-work background image.
        // Guests are sent to login first.
        val url =
            "https://h5.portal.example/apph5/index.html#/customization/pages/walkSportMeeting/guide/index"
        LogUtil.d("jumpType =13 url= $url")
        goToWebH5ActivityCheckLogin(url)
    }

    @Deprecated("废弃-放到observeDayWork去了")
    private fun onClickRightBgView() {
        goToNewH5()
    }

    /**
     * 点击右边按钮默认走的地方
     */
    private fun onClickRightByViewDefault() {
        goToWebH5ActivityCheckLogin("https://h5.portal.example/apph5/index.html#/customization/pages/briskWalking/index?")
    }

    /**
     * 点击活动顶部
     * */
    internal fun onClickTopView() {
        // Uses only the first top banner and applies the banner rules without the jumpType check.
        // A null value, an empty list, isLink 1 or a null or empty linkUrl all mean no action.
        val value =
            mViewModel.liveDataTopBgBanner.value
                ?: return
        if (value.isEmpty()) {
            return
        }
        if (value[0].isLink == 1) {//无跳转
            return
        }
        val url = value[0].linkUrl
        if (url.isNullOrEmpty()) {
            return
        }

        goToWebH5ActivityCheckLogin(value[0].linkUrl)
    }

    private fun setScrollPos(newPos: Int) {
        // Moves the tab indicator only when the index changes, so continuous scrolling inside one
        // section makes no repeated calls. setScrollPosition does not select the tab, so
        // selectTopTab is not started and no second smooth scroll competes with the user's.
        if (mViewModel.lastPos != newPos) {
            mBinding.homeTabTop.setScrollPosition(newPos, 0f, true)
        }
        mViewModel.lastPos = newPos
    }

    /**
     * 改变中间TabView
     */
    private fun changeCenterTabSelect(position: Int) {
        // Position 0 shows the hot list, 1 shows the people column, and any other position shows
        // the third list. Each list's notice page is fetched only if that list is empty, with tab
        // 1 mapped to page 2 and tab 2 to page 1.
        with(mBinding) {
            if (position == 0) {
                homeRecyclerInformation.visibility = View.VISIBLE
                homeRecyclerColumn.visibility = View.GONE
                homeRecyclerTy.visibility = View.GONE
                if (mViewModel.listNoticeHot.size == 0) {
                    mViewModel.getNoticePage(0)
                }
            } else if (position == 1) {
                homeRecyclerInformation.visibility = View.GONE
                homeRecyclerColumn.visibility = View.VISIBLE
                homeRecyclerTy.visibility = View.GONE
                if (mViewModel.listNoticePeopleColumn.size == 0) {
                    mViewModel.getNoticePage(2)
                }
            } else {
                homeRecyclerInformation.visibility = View.GONE
                homeRecyclerColumn.visibility = View.GONE
                homeRecyclerTy.visibility = View.VISIBLE
                if (mViewModel.listNoticeTy.size == 0) {
                    mViewModel.getNoticePage(1)
                }
            }
        }
    }

    /**
     * Reloads every home section on each resume, so coming back from another screen refreshes
     * banners, lists and personal data.
     */
    override fun onResume() {
        super.onResume()
        loadHomeData()
    }


    /**
     * 对象的样式
     */
    private fun initCenterViewBg() {
        // Both center cards get a shadow drawable with the same corner, color, offset and fill
        // values.
        with(mBinding) {
            homeViewLeft.setShadowDrawable(
                dp2px(8f), ContextCompat.getColor(requireActivity(), R.color.common_transparent30)
                , dp2px(2f), dp2px(0f), dp2px(1f), ContextCompat.getColor(requireActivity(), R.color.common_text_white)
            )

            homeViewRight.setShadowDrawable(
                dp2px(8f), ContextCompat.getColor(requireActivity(), R.color.common_transparent30)
                , dp2px(2f), dp2px(0f), dp2px(1f), ContextCompat.getColor(requireActivity(), R.color.common_text_white)
            )
        }
    }

    /**
     * Top tab labels come from listTabTxtHot when "PRIVACY_SET_ACTIVITY" is true or unset, and
     * from listTabTxt otherwise. Either way, tab indexes must match the four listView anchors used
     * by the scroll code.
     */
    private fun initTabView() {
        with(mBinding) {
            val tabTop: TabLayout = mBinding.homeTabTop
            val showPrivacy =
                SpUtils.getBoolean("PRIVACY_SET_ACTIVITY", true)!!
            if (showPrivacy) {
                for (s in mViewModel.listTabTxtHot) {
                    tabTop.addTab(tabTop.newTab().setText(s))
                }
            } else {
                for (zip in mViewModel.listTabTxt) {
                    tabTop.addTab(tabTop.newTab().setText(zip))
                }
            }

            val tab: TabLayout = mBinding.homeTabCenter
            for (zip in mViewModel.listBottomTabTxt) {
                tab.addTab(tab.newTab().setText(zip))
            }

        }
    }

    /**
     * When the fragment is shown again, reapplies the status-bar font darkness last stored by
     * changeTopBg in isBarDark.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            LogUtil.d("onResume mViewModel.isBarDark =" + mViewModel.isBarDark)
            ImmersionBar.with(this)
                    .statusBarDarkFont(mViewModel.isBarDark)
                    .init()
        }
    }

    /**
     * 根据滚动的比例，改变本页的背景色
     */
    private fun changeTopBg(changePoint: Float) {
        with(mBinding) {
            // Above 0.3 the status-bar font turns dark. Below 0.3 the header is transparent with
            // white text and icons; from 0.3 upward it is white with dark text and icons. Example:
            // 0.5 gives a white header, 0.1 a transparent one.
            mViewModel.isBarDark = changePoint > 0.3f
            ImmersionBar.with(this@HomeNewMainFragment)
                    .statusBarDarkFont(mViewModel.isBarDark)
                    .init()

            if (changePoint < 0.3f) {//顶部为透明时
                homeConTop.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.common_transparent))

                homeTextRealName.setTextColor(ContextCompat.getColor(requireActivity(), R.color.common_text_white))
                homeTextCertification.setTextColor(ContextCompat.getColor(requireActivity(), R.color.common_text_redCE3036))
                homeTextCertification.setBackgroundResource(R.drawable.common_shape_e6f_round_bg)
                homeImageMsg.setImageResource(R.mipmap.home_msg_bg)
                homeImageSearch.setImageResource(R.mipmap.home_search_bg)
                homeTextMsg.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.common_text_white)
                )
                homeImageCity.setImageResource(R.mipmap.home_city_white)
                homeTextCity.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_text_white))
            } else {
                homeConTop.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.common_text_white))
                homeTextRealName.setTextColor(ContextCompat.getColor(requireActivity(), R.color.common_black_333))
                homeTextCertification.setTextColor(ContextCompat.getColor(requireActivity(), R.color.common_text_redCE3036))
                homeTextCertification.setBackgroundResource(R.drawable.common_shape_ffd0d5_round_bg)
                homeImageMsg.setImageResource(R.mipmap.home_msg_bg_black)
                homeTextMsg.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.common_black_333)
                )
                homeImageSearch.setImageResource(R.mipmap.home_search_bg_black)
                homeImageCity.setImageResource(R.mipmap.home_city_black)
                homeTextCity.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_black_333))
            }
        }
    }

    /**
     * Delivered on the main thread and branches on the Bundle's "flag". A missing flag reads as an
     * empty string and matches no branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val bundle = event.bundle
        when (bundle.getString("flag", "")) {
            "MyLeaderCertificationActivity" -> {//引领员资质认证界面执行回来
                // Returning from the certification screen reloads user info, which resets the
                // certification label and the saved leader flag.
                mViewModel.getHomeUserInfo()
            }
            "MainHomeActivity_onClickHomePostEvent", "MainOnRefresh" -> {
                //既然调用了这里就帮处理一下删除的点击事件和信息列表刷新
                val popular = mBinding.homeTabTop.getTabAt(0)
                if (popular != null) {
                    val showPrivacy = SpUtils.getBoolean("PRIVACY_SET_ACTIVITY", true)!!
                    popular.text = if (showPrivacy) {
                        "热门推荐"
                    } else {
                        "热门首页"
                    }
                }
                loadHomeData()
                mViewModel.getNoticePage(2)
            }
            "HomeChangeCityDialog" -> {//切换城市回调
                // Shows the picked name, or an empty label if none was sent, and reloads the home
                // data.
                val cityName = bundle.getString("name", "")
                mBinding.homeTextCity.text = cityName
                loadHomeData()
            }
            "LocationManagerUtil" -> {
                //定位回调
                val aMapLocation: AMapLocation? =
                    bundle.getParcelable("aMapLocation")
                // The location arrives as a Parcelable under "aMapLocation". A null value is
                // ignored in parseLocation.
                parseLocation(aMapLocation)
            }
        }
    }

    /**
     *  经纬度返回及解析
     */
    private fun parseLocation(aMapLocation: AMapLocation?) {
        // A null location changes nothing. Otherwise the fix is kept in the view model, and
        // latitude and longitude go into map as strings and into "LOCATION_CURR" as "lat,lng"; for
        // example, 31.2 and 121.5 give "31.2,121.5".
        if (aMapLocation != null) {
            mViewModel.aMapLocation = aMapLocation
            LogUtil.d("parseLocation ${aMapLocation.latitude},${aMapLocation.longitude}  city=${aMapLocation.city}")
            val cityCurr = aMapLocation.city
            mViewModel.locationCity = cityCurr

            //使用天气参数
            mViewModel.map["latitude"] = aMapLocation.latitude.toString()
            mViewModel.map["longitude"] = aMapLocation.longitude.toString()
            SpUtils.put(
                "LOCATION_CURR",
                aMapLocation.latitude.toString() + "," + aMapLocation.longitude.toString()
            )

            // The city list is cleared before weather and cities are requested again, so
            // onClickChangeCity shows its failure toast until the new list arrives.
            mViewModel.listCityList.clear()
            //请求天气
            mViewModel.getWeather()
            mViewModel.getHomeCity()
            // Guests see the all-cities label and send no location upload. Logged-in users see the
            // located city and upload the map right away.
            if (isNotLogin()) {
                //默认是全部
                changeCityStr("全部")
                return
            }
            changeCityStr(aMapLocation.city)
            mViewModel.upLoadLocation(mViewModel.map)
        }
    }

    /**
     * 改变城市
     */
    private fun changeCityStr(cityCurr: String) {
        mBinding.homeTextCity.text = cityCurr
    }

}
