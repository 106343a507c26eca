/*
 * Drives the home screen: a paged activity/course list, a news section, banner data and a
 * system-config switch for the venue entry txtDc. Pull-to-refresh, load-more, search-text changes
 * and a successful location fix all funnel into requestHomeRecycerData, which sends pageNo,
 * pageSize, the current coordinates and the trimmed search text. Every first-page success clears
 * mHomeList and refetches news, while a failed later page rolls pageNo back. The search bar flips
 * between a label and an edit field, tracked by isTxt, and KeyboardOnGlobalChangeListener can
 * collapse it when the keyboard hides.
 */
package com.brivoro.sportsguide.ui.home

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.base.BaseActivity
import com.brivoro.sportsguide.base.BaseFragment
import com.brivoro.sportsguide.config.CommConstants.ME_EXAM
import com.brivoro.sportsguide.config.CommConstants.PAGE_SIZE
import com.brivoro.sportsguide.config.CommConstants.PAGE_START
import com.brivoro.sportsguide.config.CommConstants.UPDATESTATUS
import com.brivoro.sportsguide.config.UserManager
import com.brivoro.sportsguide.entity.BannerBean
import com.brivoro.sportsguide.entity.CityDatas
import com.brivoro.sportsguide.entity.CityDatas.Companion.NORMAL_LATITUDE
import com.brivoro.sportsguide.entity.CityDatas.Companion.NORMAL_LONGITUDE
import com.brivoro.sportsguide.entity.CommonJsBean
import com.brivoro.sportsguide.entity.HomeNewsBean
import com.brivoro.sportsguide.entity.OneLocatinBean
import com.brivoro.sportsguide.jump.BrowserUtils
import com.brivoro.sportsguide.jump.CommonJsJump
import com.brivoro.sportsguide.network.request
import com.brivoro.sportsguide.network.api.CommonApi
import com.brivoro.sportsguide.network.exceptions.ResponseExceptionHandler
import com.brivoro.sportsguide.ui.HomeActivity
import com.brivoro.sportsguide.ui.home.adapter.HomeAdapter
import com.brivoro.sportsguide.ui.home.adapter.HomeNewsAdapter
import com.brivoro.sportsguide.ui.home.bean.HomeActivityListBean
import com.brivoro.sportsguide.ui.home.bean.HomeNumberBean
import com.brivoro.sportsguide.utils.EmptyViewUtil
import com.brivoro.sportsguide.utils.KeyBoardUtils
import com.brivoro.sportsguide.utils.L
import com.brivoro.sportsguide.utils.PreUtil
import com.brivoro.sportsguide.utils.ScreenUtil
import com.brivoro.sportsguide.utils.setOnClickListener
import com.brivoro.sportsguide.utils.exts.hideLoading
import com.brivoro.sportsguide.utils.exts.myToast
import com.brivoro.sportsguide.utils.exts.showLoading
import com.brivoro.sportsguide.utils.location.AMapOneUtil
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.math.abs

/**
 * @Description  首页
 */
class HomeFragment : BaseFragment() {
    /**
     * Each view getter calls requireView().findViewById on every access, so nothing is cached and
     * any access before the view exists or after it is destroyed throws IllegalStateException.
     */
    private val llSearch get() = requireView().findViewById<LinearLayout>(R.id.llSearch)
    private val llTxtSearch get() = requireView().findViewById<LinearLayout>(R.id.llTxtSearch)
    private val llEdSearch get() = requireView().findViewById<LinearLayout>(R.id.llEdSearch)
    private val etSearch get() = requireView().findViewById<EditText>(R.id.etSearch)
    private val banner get() = requireView().findViewById<BGABanner>(R.id.banner)
    private val txtYlyContent get() = requireView().findViewById<TextView>(R.id.txtYlyContent)
    private val imgYyl get() = requireView().findViewById<ImageView>(R.id.imgYyl)
    private val txtDc get() = requireView().findViewById<TextView>(R.id.txtDc)
    private val txtLqzs get() = requireView().findViewById<TextView>(R.id.txtLqzs)
    private val txtPxNumber get() = requireView().findViewById<TextView>(R.id.txtPxNumber)
    private val txtActivityNumber get() = requireView().findViewById<TextView>(R.id.txtActivityNumber)
    private val mSmartLayout get() = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartLayout)
    private val mActivityRecycler get() = requireView().findViewById<RecyclerView>(R.id.mActivityRecycler)
    private val llDt get() = requireView().findViewById<LinearLayout>(R.id.llDt)
    private val txtDt get() = requireView().findViewById<TextView>(R.id.txtDt)
    private val dtMore get() = requireView().findViewById<TextView>(R.id.dtMore)
    private val mDtRecyclerView get() = requireView().findViewById<RecyclerView>(R.id.mDtRecyclerView)
    /**
     * HomeAdapter is built on this same list instance, so requestHomeRecycerData clears and
     * appends to it in place and then notifies the adapter.
     */
    private var mHomeList: MutableList<HomeActivityListBean> = mutableListOf()
    var endTime: Long = 0L
    /**
     * Holds the last non-empty banner list; the banner click delegate reads the entry at the
     * clicked position from here.
     */
    private var bannerList: MutableList<BannerBean> = mutableListOf()

    /**
     * initDefaultData overwrites this from the logged-in user; only the value 1 selects the
     * recruitment label and icon.
     */
    var guideStatus: Int? = 2//用户的引领员归属类型

    /**
     * Created once in initNewAdapter on top of mHomeNewsList, which requestNews refills in place.
     */
    private var mNewsAdapter: HomeNewsAdapter? = null
    private var mHomeNewsList: MutableList<HomeNewsBean> = mutableListOf()


    override fun getLayoutResId(): Int = R.layout.fragment_home
    /**
     * Only fine location is checked, by hasAllPermissions in onResume.
     */
    private val mmPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Set by the global layout listener while the keyboard is judged open and cleared on the next
     * layout judged closed, so the collapse logic runs once per open-to-closed change.
     */
    private var isCloseKeyBoard = false
    /**
     * onLocationNever sets this to true, while success or a failed grant sets it to false;
     * onResume retries initLocation only while it is true and fine location is now granted.
     */
    private var isJumpPermission = false
    private var mAdapter: HomeAdapter? = null
    private var listener: KeyboardOnGlobalChangeListener? = null

    /**
     * Loading is shown before requestAll so that hideLoading in the list callbacks closes it.
     * requestAll defers its requests with banner.post, so they go out after initDefaultData and
     * initListener have run. txtDc stays hidden until requestSwitch's response decides.
     */
    override fun finishCreateView(state: Bundle?) {
        (requireActivity() as BaseActivity).setStatusTextColorNoKeyboardWhite()
        showLoading()
        requestAll()
        initDefaultData()
        initListener()
        txtDc.visibility = View.GONE
        requestSwitch()
    }

    /**
     * 获取指定的设置开关
     * updateStatus :升级标志位  1：需要升级 0：不需要升级
     * openExam  : 开启考试预约  1：开启  0：
     * openStadium: 开启球场预约 1：开启
     */
    private fun requestSwitch() {
        // The app's own versionName is sent to getSystemConfig; on success updateStatus and
        // openExam are stored in PreUtil under UPDATESTATUS and ME_EXAM before the UI is touched.
        val pm = requireActivity().packageManager
        val pi = pm.getPackageInfo(requireActivity().packageName, 0)
        val version = pi.versionName
        request(
            CommonApi.getSystemConfig(version),
            { systeConfigBean ->
                if (systeConfigBean != null) {
                    PreUtil.setValue(UPDATESTATUS, systeConfigBean.updateStatus)
                    PreUtil.setValue(ME_EXAM, systeConfigBean.openExam)

                    // Both branches set txtDc the same way: hidden only when openStadium is
                    // exactly "0", visible for any other value including empty. The only
                    // difference is that any updateStatus other than "0", empty included, also
                    // shows the upgrade toast; e.g. updateStatus "1" with openStadium "1" gives
                    // the toast and a visible txtDc.
                    if (!TextUtils.isEmpty(systeConfigBean.updateStatus)  && systeConfigBean.updateStatus == "0") {
                        if (!TextUtils.isEmpty(systeConfigBean.openStadium) && systeConfigBean.openStadium == "0") {// 隐藏首页场地预约
                            txtDc.visibility = View.GONE
                        } else {//显示首页场地预约
                            txtDc.visibility = View.VISIBLE
                        }
                    } else {
                        requireActivity().myToast("请前往应用市场升级")
                        if (!TextUtils.isEmpty(systeConfigBean.openStadium) && systeConfigBean.openStadium == "0") {// 隐藏首页场地预约
                            txtDc.visibility = View.GONE
                        } else {//显示首页场地预约
                            txtDc.visibility = View.VISIBLE
                        }
                    }
                }
            },
            { throwable ->
                val toast = Toast.makeText(requireActivity(), throwable.message.toString(), Toast.LENGTH_SHORT)
                // A null throwable message is shown as the text "null", because toString is called
                // on the nullable message.
                toast.show()
                toast.setGravity(Gravity.CENTER, 0, 0)
                ResponseExceptionHandler.handle(requireActivity(),
                    throwable,
                    false,
                    { },
                    { },
                    { },
                    { }
                )
            })
    }


    /**
     * 数据请求
     */
    fun requestAll() {
        // Both calls run in a runnable posted to the banner view's message queue rather than
        // inline; refresh and load-more also come through here, so they repeat requestBanner as
        // well.
        banner.post {
            requestBanner()
            requestHomeRecycerData()
        }
    }



    /**
     * @Description 轮播图
     */
    private fun requestBanner() {
        banner.post {
        }
    }




    /**
     * @Description 获取首页数据
     */
    fun requestHomeRecycerData() {
        // Null coordinates are sent as empty strings; until a location fix arrives, longitude and
        // latitude hold the NORMAL_* defaults.
        request(
            CommonApi.queryHomeList(
                pageNo,
                pageSize,
                if (longitude == null) "" else longitude.toString(),
                if (latitude == null) "" else latitude.toString(),
                etSearch.text.toString().trim()
            ),
            { list ->
                if (pageNo == PAGE_START) {
                    // A first-page response replaces the list and also reloads news, so refresh,
                    // search and a location fix all refresh the news section too.
                    mHomeList.clear()
                    requestNews()
                }
                if (list != null) {
                    mHomeList.addAll(list)
                }
                // The adapter is created only once; later calls just re-set its click listener and
                // notify it.
                initRecycerView()
                // The third argument marks "no more data" when a non-null page is shorter than
                // PAGE_SIZE; e.g. with a PAGE_SIZE of 10, a 7-item page ends loading. A null list
                // leaves loading open.
                mSmartLayout?.finishLoadMore(0, true, list != null && list.size < PAGE_SIZE)
                mSmartLayout.finishRefresh()
                hideLoading()

            },
            { throwable ->
                if (pageNo == PAGE_START) {
                    // The news section is hidden only when the first page fails, because news is
                    // requested from the first-page success path.
                    llDt.visibility = View.GONE
                }
                // Undoes the increment made in onLoadMore so the next load-more asks for the same
                // page again; e.g. page 3 fails, pageNo becomes 2, and the next onLoadMore retries
                // 3.
                if (pageNo > PAGE_START) pageNo -= 1
                hideLoading()
                mSmartLayout.finishLoadMore()
                mSmartLayout.finishRefresh()
                val toast = Toast.makeText(requireActivity(), throwable.message.toString(), Toast.LENGTH_SHORT)
                toast.show()
                toast.setGravity(Gravity.CENTER, 0, 0)
                ResponseExceptionHandler.handle(requireActivity(),
                    throwable,
                    false,
                    { },
                    { },
                    { },
                    { }
                )
            })
    }

    /********************************** 资讯数据********************************************/
    /**
     * 初始化资讯数据
     */
    private fun initNewAdapter() {
        // The layout manager and adapter are attached once; later calls rely on
        // notifyDataSetChanged to show the refilled mHomeNewsList.
        if (mNewsAdapter == null) {
            mNewsAdapter = HomeNewsAdapter(mHomeNewsList)
            mDtRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
            mDtRecyclerView.adapter = mNewsAdapter
        }
        // The listener reads mHomeNewsList at click time and concatenates newsId and newsName into
        // a relative detail path as they are.
        mNewsAdapter?.setOnItemClickListener { adapter, view, position ->
            val detailUrl = "page/home/guideNews/detail.html?newsId=" +
                    mHomeNewsList[position].newsId + "&newsName=" + mHomeNewsList[position].newsName
            BrowserUtils.jumpBrowserActivityForNews(
                requireActivity(),
                detailUrl
            )
        }
        mNewsAdapter?.notifyDataSetChanged()
    }


    /**
     * @Description 资讯
     */
    private fun requestNews() {
        request(
            CommonApi.getNewsForGuide(),
            { list ->
                if (list != null && list.size > 0) {
                    llDt.visibility = View.VISIBLE
                    mHomeNewsList.clear()
                    mHomeNewsList.addAll(list)
                    initNewAdapter()
                } else {
                    llDt.visibility = View.GONE
                }
            },
            { throwable ->
                llDt.visibility = View.GONE
                // Also stops both refresh-layout indicators, as the list request's callbacks do.
                mSmartLayout.finishLoadMore()
                mSmartLayout.finishRefresh()
                val toast = Toast.makeText(requireActivity(), throwable.message.toString(), Toast.LENGTH_SHORT)
                toast.show()
                toast.setGravity(Gravity.CENTER, 0, 0)
                ResponseExceptionHandler.handle(requireActivity(),
                    throwable,
                    false,
                    { },
                    { },
                    { },
                    { }
                )
            })
    }

    /**
     * guideStatus 1 selects the recruitment label and icon, while null or any other value selects
     * the introduction. With no stored user, the count badges are also hidden. This runs on
     * creation, when the fragment is shown again and in onResume on tab 1, so login changes are
     * picked up.
     */
    private fun initDefaultData() {
        val user = UserManager.getUser()
        if (user != null) {
            guideStatus = user.user?.guideStatus
            if (guideStatus == null || guideStatus != 1) {
                txtYlyContent.text = "引领员介绍"
                imgYyl.setImageResource(R.mipmap.ic_home_yly_js)
            } else {
                txtYlyContent.text = "引领员招募"
                imgYyl.setImageResource(R.mipmap.ic_home_yly_search)
            }
        } else {
            txtYlyContent.text = "引领员介绍"
            imgYyl.setImageResource(R.mipmap.ic_home_yly_js)
            txtPxNumber?.visibility = View.GONE
            txtActivityNumber?.visibility = View.GONE
        }
    }


    /**
     * A badge is hidden when its number's string form is empty or "0" and shown with that text
     * otherwise; e.g. activityNum 5 shows "5". A null bean changes nothing.
     */
    private fun parseNumber(mHomeNumberBean: HomeNumberBean?) {
        mHomeNumberBean?.let { it ->
            if (TextUtils.isEmpty(it.activityNum.toString()) || it.activityNum.toString() == "0") {
                txtActivityNumber?.visibility = View.GONE
            } else {
                txtActivityNumber?.visibility = View.VISIBLE
                txtActivityNumber?.text = it.activityNum.toString()
            }

            if (TextUtils.isEmpty(it.courseNum.toString()) || it.courseNum.toString() == "0") {
                txtPxNumber?.visibility = View.GONE
            } else {
                txtPxNumber?.visibility = View.VISIBLE
                txtPxNumber?.text = it.courseNum.toString()
            }
        }
    }

    /**
     * Only a non-null, non-empty list replaces bannerList and the pictures; entries with a null
     * imgUrl add no picture. Glide uses the same placeholder for the loading and error states.
     */
    fun parseBannerData(mBannerList: List<BannerBean>?) {
        if (mBannerList != null && mBannerList.size > 0) {
            bannerList.clear()
            bannerList.addAll(mBannerList)

            val picList = mutableListOf<String>()
            mBannerList.forEach {
                it.imgUrl?.let { it1 -> picList.add(it1) }
            }

            banner.setData(picList, listOf())
            banner.setAdapter { banner, itemView, model, position ->
                Glide.with(requireActivity()).load(model)
                    .placeholder(R.mipmap.ic_glide_large)
                    .error(R.mipmap.ic_glide_large).into(itemView as ImageView)
            }

        }
        // The delegate is installed even when the input is empty, so clicks still read the
        // previous bannerList.
        banner.setDelegate { banner, itemView, model, position ->
            if (bannerList.size > 0 && !TextUtils.isEmpty(bannerList[position].herfStatus) && bannerList[position].herfStatus == "1") {
                if (!TextUtils.isEmpty(bannerList[position].jumpUrl)) {
                    val mCommonJsBean = CommonJsBean()
                    mCommonJsBean.jumpUrl = bannerList[position].jumpUrl
                    mCommonJsBean.jumpType = "1"
                    CommonJsJump.jump(mCommonJsBean, requireActivity(), null, null)
                } else {
                    val mCommonJsBean = CommonJsBean()
                    mCommonJsBean.jumpUrl = bannerList[position].jumpUrl
                    mCommonJsBean.jumpType = bannerList[position].jumpType
                    CommonJsJump.jump(mCommonJsBean, requireActivity(), null, null)
                }
            }
        }
    }


    /**
     * 显示/隐藏切换时调用
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment becomes visible again, the status bar color and the user-dependent
        // guide entry are refreshed.
        if (!hidden) {
            (requireActivity() as BaseActivity).setStatusTextColorNoKeyboardWhite()
            /** 在监听用户登录信息 */
            initDefaultData()
        }
    }


    /**
     * Data is requested in finishCreateView, so this hook does nothing here.
     */
    override fun lazyLoad() {
    }


    override fun onResume() {
        super.onResume()
        // The cast requires the host activity to be HomeActivity; the work runs only when its
        // selected type is 1.
        if ((requireActivity() as HomeActivity).getSelectType() == 1) {
            initDefaultData()
            // isOpen is true only when fine location is granted, because hasAllPermissions reports
            // "all granted".
            val isOpen = hasAllPermissions(requireActivity(), mmPermissions)
            L.e("onResume isOpen:" + isOpen + ",isJumpPermission=" + isJumpPermission)
            // Retries the location fix only when an earlier attempt reported onLocationNever and
            // the permission is granted now.
            if (isOpen && isJumpPermission) {
                initLocation()
            }
        }
    }

    private fun initRecycerView() {
        if (mAdapter == null) {
            mAdapter = HomeAdapter(mHomeList)
            mAdapter?.emptyView = EmptyViewUtil.setEmptyView(requireActivity(), "暂无数据")
            mActivityRecycler.layoutManager = LinearLayoutManager(requireActivity())
            mActivityRecycler.adapter = mAdapter
        }
        // With no user, userId is sent as an empty string.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val user = UserManager.getUser()
            val me_userId: String = if (user == null) "" else user?.userId.toString()//用户ID

            val mBean = mHomeList[position]
            // Type 1 opens the course detail page with courseId; any other type, including null,
            // opens the activity detail page, which also carries the current coordinates.
            if (mBean?.type == null || mBean?.type != 1) {//非课程
                val url =
                    "page/activity/detail.html?userId=" + me_userId + "&activityId=" + mHomeList[position].objectId + "&longitude=" + (if (longitude == null) "" else longitude.toString()) + "&latitude=" +
                            (if (latitude == null) "" else latitude.toString())
                BrowserUtils.jumpBrowserActivity(requireActivity(), url)
            } else {//课程
                val url =
                    "page/course/courseDetail.html?userId=" + me_userId + "&courseId=" + mHomeList[position].objectId
                BrowserUtils.jumpBrowserActivity(requireActivity(), url)
            }
        }

        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 搜索栏翻转切换为输入框
     */
    var isTxt = true
    /**
     * isTxt is true while the label is showing and gates the two click branches, so each flip
     * starts only from its matching state. Both animation end callbacks reset isCloseAnimator to
     * false, and the keyboard listener collapses the bar only while it is false.
     */
    var isCloseAnimator = false
    /**
     * Rotates llSearch from 0 to 90 degrees over 200 ms and swaps the label for the edit field
     * when it is edge-on. The second animator then swings it from -90 back to 0 with overshoot.
     * isTxt changes only when the first half ends, so a second tap within those 200 ms can start
     * another flip.
     */
    private fun setViewTxtAnimation() {
        val animatorSetHide =
            ObjectAnimator.ofFloat(llSearch as View, "rotationX", 0f, 90f)
        val animatorSetShow =
            ObjectAnimator.ofFloat(llSearch as View, "rotationX", -90f, 0f)
        animatorSetShow.interpolator = OvershootInterpolator(2f)
        animatorSetHide.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {

                llTxtSearch.visibility = View.GONE
                animatorSetShow.setDuration(200).start()
                etSearch.requestFocus()
                // Clearing the text fires the TextWatcher, which on tab 1 while visible refetches
                // page one with an empty search.
                etSearch.setText("")
                KeyBoardUtils.openKeyboard(etSearch, requireActivity())

                llEdSearch.visibility = View.VISIBLE
                isTxt = false
                isCloseAnimator = false

            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        animatorSetHide.setDuration(200).start()
    }

    /**
     * 输入框翻转切换回搜索栏
     */
    private fun setViewEditAnimation() {
        // Mirrors setViewTxtAnimation but does not clear etSearch, so the typed search stays
        // applied to the list after the bar collapses.
        val animatorSetHide =
            ObjectAnimator.ofFloat(llSearch as View, "rotationX", 0.0f, 90f)
        val animatorSetShow =
            ObjectAnimator.ofFloat(llSearch as View, "rotationX", -90f, 0f)
        animatorSetShow.interpolator = OvershootInterpolator(2f)
        animatorSetHide.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                llEdSearch.visibility = View.GONE
                animatorSetShow.setDuration(200).start()
                KeyBoardUtils.closeKeyboard(etSearch, requireActivity())
                llTxtSearch.visibility = View.VISIBLE
                isTxt = true
                isCloseAnimator = false
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        animatorSetHide.setDuration(200).start()
    }

    private val pageSize = PAGE_SIZE
    private var pageNo = PAGE_START

    /**
     * These start at the NORMAL_* defaults and are replaced on a location success; they feed the
     * list request and the activity detail URLs.
     */
    var latitude: Double? = NORMAL_LATITUDE
    var longitude: Double? = NORMAL_LONGITUDE

    private fun initListener() {
        // dip2px converts 30 dp to pixels for the refresh header height.
        mSmartLayout.setHeaderHeight(ScreenUtil.dip2px(30f).toFloat())
        mSmartLayout.setDragRate(2f)
        mSmartLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1. Load-more increments pageNo before requesting, and
                // the error callback in requestHomeRecycerData rolls it back.
                pageNo = 1
                requestAll()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo += 1
                requestAll()
            }
        })
        setOnClickListener(llTxtSearch, llEdSearch, txtYlyContent, txtDc, txtDt, dtMore, txtLqzs) {
            when (it) {
                // The isTxt checks stop a tap from flipping a bar that is already in the target
                // state.
                llTxtSearch -> if (isTxt) setViewTxtAnimation()
                llEdSearch -> if (!isTxt) setViewEditAnimation()
            }
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                L.e("TAG", "HomeFragmet etSearch selectType=" + ((requireActivity() as HomeActivity).getSelectType() == 1) + ",userVisibleHint=" + userVisibleHint)
                // userVisibleHint keeps text changes on a hidden fragment from triggering
                // requests.
                if ((requireActivity() as HomeActivity).getSelectType() == 1 && userVisibleHint) {
                    // Every text change refetches from the first page with the current search
                    // text. Only the HomeActivity tab with selectType 1, while visible, triggers this.
                    pageNo = PAGE_START
                    requestHomeRecycerData()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search key only closes the keyboard and consumes the event, because the
                // TextWatcher has already requested the list; other actions return false for
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.closeKeyboard(etSearch, requireActivity())
                    return true
                }
                return false
            }
        })

        // The first location request starts during creation, from finishCreateView through
        // initListener.
        initLocation()
    }

    private fun initLocation() {
        // If AMapOneUtil.instance is null, no request is made and none of these callbacks run.
        AMapOneUtil.instance?.oneLocation(requireActivity(), object : AMapOneUtil.OnLocationOnceLisntaner {
            override fun onGrantedFailed() {
                L.e("onGrantedFailed")
                isJumpPermission = false
            }

            override fun onLocationNever(mLocation: AMapLocation?) {
                L.e("onLocationNever")
                isJumpPermission = true
            }

            // Missing coordinates fall back to the NORMAL_* defaults. The result is published to
            // CityDatas with empty strings for a missing city or county, and the list is reloaded
            // from page 1.
            override fun onLocationSucc(mLocation: OneLocatinBean?, mLocationLocal: AMapLocation?) {
                isJumpPermission = false
                L.e("onLocationSucc longitude:" + mLocation?.jd + ",latitude=" + mLocation?.wd)
                longitude = mLocation?.jd ?: NORMAL_LONGITUDE
                latitude = mLocation?.wd ?: NORMAL_LATITUDE
                CityDatas.longitude = longitude
                CityDatas.latitude = latitude
                CityDatas.cityName = mLocation?.city ?: ""
                CityDatas.areaName = mLocation?.county ?: ""
                CityDatas.hasLocationSucc = true

                pageNo = 1

                requestHomeRecycerData()
            }
        })
    }

    private fun lacksPermission(mContexts: Context, permission: String): Boolean {
        // Only PERMISSION_DENIED counts as lacking; any other result is treated as granted.
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED
    }

    // 全部权限都已授予时返回true
    private fun hasAllPermissions(mContexts: Context, mPermissions: Array<String>): Boolean {
        for (permission in mPermissions) {
            // Returns false as soon as any one permission is denied, so a true result means every
            // permission in the array is granted. An empty array therefore
            // returns true.
            if (lacksPermission(mContexts, permission)) {
                return false
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        //停止定位
        AMapOneUtil.instance?.stop()
    }

    companion object {
        /**
         * Returns a new fragment with no arguments.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Detects the soft keyboard from the window's visible frame. When the gap below the frame
     * exceeds a fifth of the display height, it is treated as open; e.g. with a 2000 px display, a
     * bottom of 1200 gives 800 > 400, so open, while a bottom of 1950 gives 50, so closed.
     */
    inner class KeyboardOnGlobalChangeListener : ViewTreeObserver.OnGlobalLayoutListener {
        val fragment get() = this@HomeFragment
        /**
         * Keeps the last measured gap, which stays small or even negative while the keyboard is
         * closed.
         */
        var keyBoardHeight = 0

        override fun onGlobalLayout() {
            val r = Rect()
            requireActivity().window.decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight = getScreenHeight()
            val heightDifference = screenHeight - (r.bottom)
            keyBoardHeight = heightDifference
            if (abs(heightDifference) > screenHeight / 5) {
                isCloseKeyBoard = true
                //软键盘弹出
            } else {
                if (isCloseKeyBoard) {
                    // Collapses without animation only on tab 1, with empty search text and while
                    // isCloseAnimator is false.
                    if (TextUtils.isEmpty(etSearch.text.toString().trim()) && (requireActivity() as HomeActivity).getSelectType() == 1 && !isCloseAnimator) {
                        llTxtSearch.visibility = View.VISIBLE
                        // Clearing the text fires the TextWatcher, which can refetch page one.
                        etSearch.setText("")
                        llEdSearch.visibility = View.GONE

                        // Focus is cleared 200 ms later through a Handler on the current thread's
                        // looper, after the views have already been swapped.
                        Handler().postDelayed({ etSearch.clearFocus() }, 200)
                        isTxt = true
                        isCloseAnimator = false
                    }
                }
                isCloseKeyBoard = false
                //软键盘收起
            }
        }

        private fun getScreenHeight(): Int {
            // Uses the default display's height in pixels, the same value the gap is compared
            // against.
            return (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height
        }

        fun getScreenWidth(): Int {
            return (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
        }
    }

}
