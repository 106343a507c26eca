/*
 * Shows the signed-in user's profile page. initView sets up the status bar, a four-column menu
 * grid, a click listener shared by many views, and pull-to-refresh, and initRequestData then makes
 * three view-model requests. Results come back through two LiveData observers, which fill the
 * header, counters and certification badge and end any running refresh. Each click first checks
 * login and sends a signed-out user to the login page; otherwise it opens a native activity or an
 * H5 page through goToWebH5Activity. EventBus messages from the fans, profile-edit and dynamic
 * screens trigger a reload, so the counts reflect changes made there.
 */
package com.brivoro.sportsguide.my.ui.fragment

import android.content.Intent
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import coil.load

import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.util.LogUtils
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.BaseFragment
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.my.adapter.MyFragmentMenuAdapter
import com.brivoro.sportsguide.my.bean.MyWeChatBean
import com.brivoro.sportsguide.my.databinding.MyFragmentNewBinding
import com.brivoro.sportsguide.my.ui.activity.MyAddressBookActivity
import com.brivoro.sportsguide.my.ui.activity.MyAddressListActivity
import com.brivoro.sportsguide.my.ui.activity.MyDynamicListActivity
import com.brivoro.sportsguide.my.ui.activity.MyFansAndFollowersActivity
import com.brivoro.sportsguide.my.ui.activity.MyLikeCommentsActivity
import com.brivoro.sportsguide.my.ui.activity.MyMainNewPageActivity
import com.brivoro.sportsguide.my.ui.activity.MySetActivity
import com.brivoro.sportsguide.my.ui.activity.MyUpdateUserInfoActivity
import com.brivoro.sportsguide.my.ui.vm.MyNewFragmentVM

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description: 新的我的页面
 */
@EventBusRegister
@AndroidEntryPoint
class MyNewFragment : Hilt_MyNewFragment<MyFragmentNewBinding, MyNewFragmentVM>() {


    /**
     * Scoped to this fragment by viewModels(). The click handlers later read the listMenu,
     * userCenterBean and icBcStatusBean values that it holds.
     */
    override val mViewModel: MyNewFragmentVM by viewModels()

    /**
     * Runs once per created view. The status bar is also set again in onHiddenChanged, because a
     * hide/show switch does not run this method again.
     */
    override fun MyFragmentNewBinding.initView() {
        initBar()
        initRecycleView()
        initListener()
        initOnFresh()
    }

    /**
     * Both observers use the fragment as lifecycle owner.
     */
    override fun initObserve() {
        mViewModel.liveDataMyUserCenter.observe(this) {
            // A null value is skipped, so the header keeps whatever it showed before.
            it ?: return@observe
            observeMyUserCenter(it)
        }
        mViewModel.liveDataMyWeChat.observe(this) {
            it ?: return@observe
            observeMyWeChat(it)
        }
    }

    private fun initOnFresh() {
        // The page has no paging, so only pull-to-refresh is enabled.
        mBinding.myRefresh.setEnableLoadMore(false)
        mBinding.myRefresh.setOnRefreshListener {
            initRequestData()
            // When logged in, the refresh is ended by whichever observer receives data first; the
            // second one then sees isRefreshing as false and skips it.
            if (isNotLogin()) mBinding.myRefresh.finishRefresh()
        }
    }

    override fun initRequestData() {
        // Without a login none of the three requests is sent, so the refresh listener ends a
        // pull-to-refresh itself.
        if (isNotLogin()) return
        mViewModel.getUserCenter()
        mViewModel.getUserCenterByWechat()
        mViewModel.getOpenAccount()
    }

    /**
     * Must match the number of requests initRequestData sends: 0 when signed out, 3 otherwise.
     * Change both together if a request is added or removed.
     */
    override fun getRequestCount(): Int {
        if (isNotLogin()) return 0
        return 3
    }

    private fun initListener() {
        // A single lambda handles every listed view. Its receiver `this` is the clicked View,
        // compared by identity against the binding's views. Views that show the same target, such
        // as a count and its label, share one branch.
        setOnClickListener(
            mBinding.myConInfo, //点击头像
            mBinding.myTextFocusOnCount, //关注数量
            mBinding.myTextview21, //关注
            mBinding.myTextFanCount, //粉丝数量
            mBinding.myTextview26, //粉丝
            mBinding.myTextDynamicCount,//动态数量
            mBinding.myTextview28,//动态
            mBinding.myImageview13,//点击比赛
            mBinding.myTextReport,//点击比赛
            mBinding.myImageview14,// 活动
            mBinding.myTextActivity,//活动
            mBinding.myImageview15,//点击订单
            mBinding.myTextBill,//点击订单
            mBinding.myImageview16,//点击参赛信息
            mBinding.myTextReportInformation,//点击参赛人信息
            mBinding.myTextCertification,//点击领队认证
            mBinding.myTextCertificateLookDetail,//查看领队认证详情
            mBinding.myImageUpdateUser,//编辑个人信息
            mBinding.myTextShare //立即分享
        ) {
            // The login gate runs before any dispatch, so none of the handlers below needs its own
            // login check.
            if (isNotLogin()) {
                LogUtils.e("当前为 未登录状态，需要跳转至登录页面")
                goToLoginActivity()
                return@setOnClickListener
            }
            if (this == mBinding.myTextShare) {
                onClickShare()
            } else if (this == mBinding.myImageUpdateUser) {
                onClickUpdateUser()
            } else if (this == mBinding.myConInfo) {
                onClickHomePage() //点击头像
            } else if (this == mBinding.myTextFocusOnCount || this == mBinding.myTextview21) {
                onClickAttentionCount() //点击关注
            } else if (this == mBinding.myTextFanCount || this == mBinding.myTextview26) {
                onClickFanCount() //点击粉丝
            } else if (this == mBinding.myTextDynamicCount || this == mBinding.myTextview28) {
                onClickDynamic()  //点击动态
            } else if (this == mBinding.myImageview13 || this == mBinding.myTextReport) {
                LogUtil.d("我的报名")
                onClickCompetition() //点击比赛
            } else if (this == mBinding.myImageview14 || this == mBinding.myTextActivity) {
                LogUtil.d("我的活动")
                onClickActivity() //点击活动
            } else if (this == mBinding.myImageview15 || this == mBinding.myTextBill) {
                LogUtil.d("活动账单")
                onClickOrder() //点击账单
            } else if (this == mBinding.myImageview16 || this == mBinding.myTextReportInformation) {
                onClickRegisterInfo() //点击参赛信息
            } else if (this == mBinding.myTextCertification) {
                onClickCertificate() //点击领队认证
            } else if (this == mBinding.myTextCertificateLookDetail) {
                onClickCertificateDetail() //点击领队认证详情
            }
        }
    }

    //点击 立即分享
    private fun onClickShare() {
        // The stored USER_ID is appended as the uid parameter; if no id is stored, the fallback is
        // an empty string.
        val shareUrl =
            "https://h5.example/apph5/index.html#/pages/guideShare/index?uid=" + SpUtils.getString(
                "USER_ID",
                ""
            )
        goToWebH5Activity(shareUrl)
    }

    //点击 编辑个人信息
    private fun onClickUpdateUser() {
        // userCenterBean is null until a user-center response arrives, so until then this tap does
        // nothing. The bean goes to the edit screen as JSON under "userCenterBeanStr".
        val currentUserBean = mViewModel.userCenterBean
        if (null != currentUserBean) {
            val intent = Intent(requireActivity(), MyUpdateUserInfoActivity::class.java)
            intent.putExtra("userCenterBeanStr", gson.toJson(currentUserBean))
            startActivity(intent)
        }
    }

    //查看领队认证详情
    private fun onClickCertificateDetail() {
        val url =
            "https://h5.example/apph5/index.html#/pages/certification/introduce"
        goToWebH5Activity(url)
    }

    //点击头像
    private fun onClickHomePage() {
        startActivity(Intent(requireActivity(), MyMainNewPageActivity::class.java))
    }

    //点击领队认证
    private fun onClickCertificate() {
        val url =
            "https://h5.example/apph5/index.html#/pages/certification/introduce"
        goToWebH5Activity(url)
    }

    //点击参赛人信息
    private fun onClickRegisterInfo() {
        startActivity(Intent(requireActivity(), MyAddressBookActivity::class.java))
    }

    //点击比赛
    private fun onClickCompetition() {
        val url =
            "https://h5.example/apph5/index.html#/pages/participation/index?"
        goToWebH5Activity(url)
    }

    //点击活动
    private fun onClickActivity() {
        // 活动列表页面
        val url = "https://h5.example/apph5/index.html#/pages/activitiesList/index?"
        goToWebH5Activity(url)
    }


    //点击 我的订单
    private fun onClickOrder() {
        val url = "https://h5.example/apph5/index.html#/pages/myOrder/index?"
        goToWebH5Activity(url)
    }

    //点击 粉丝
    private fun onClickFanCount() {
        // Opens the same screen as onClickAttentionCount; initType 1 selects fans there, while the
        // follow list uses 0.
        startActivity(
            Intent(
                requireActivity(),
                MyFansAndFollowersActivity::class.java
            ).putExtra("initType", 1)
        )
    }

    //点击 关注
    private fun onClickAttentionCount() {
        startActivity(
            Intent(
                requireActivity(),
                MyFansAndFollowersActivity::class.java
            ).putExtra("initType", 0)
        )
    }

    //点击 动态
    private fun onClickDynamic() {
        startActivity(Intent(requireActivity(), MyDynamicListActivity::class.java))
    }

    private fun observeMyWeChat(myWeChatBean: MyWeChatBean) {
        // Either observer may be the one that ends a pull-to-refresh.
        if (mBinding.myRefresh.isRefreshing) {
            mBinding.myRefresh.finishRefresh()
        }
        with(mBinding) {
            myTextRegisterCount.text = myWeChatBean.inviteUserCount.toString()
            myTextAddRegisterCount.text = "今日新增 ${myWeChatBean.registerCount}"
            myTextActivityCount.text = myWeChatBean.inviteActivityCount.toString()
            myTextAddActivityCount.text = "今日新增 ${myWeChatBean.inviteActivityCountDay}"
            // A sex of 0 gives "女"; any other value, including values not set, gives "男". A
            // non-empty city is appended with no separator, e.g. sex 1 with city 杭州 shows 男杭州.
            val sex = myWeChatBean.sex
            var sexStr = "男"
            if (sex == 0) {
                sexStr = "女"
            }
            val addrCity = myWeChatBean.addrCity
            if (!addrCity.isNullOrEmpty()) {
                sexStr += addrCity
            }
            myTextSexAddress.text = sexStr
        }
    }

    private fun observeMyUserCenter(myUserCenterBean: CommonUserCenterBean) {
        if (mBinding.myRefresh.isRefreshing) {
            mBinding.myRefresh.finishRefresh()
        }
        LogUtil.d("observeMyUserCenter $myUserCenterBean")
        // likeCount is copied into the view model so that other code can read it without the bean.
        mViewModel.likeCount = myUserCenterBean.likeCount
        with(mBinding) {
            myImageHead.load(myUserCenterBean.headImg)
            myTextRealName.text = myUserCenterBean.nickName
            myTextFocusOnCount.text = myUserCenterBean.friendCount.toString()
            myTextFanCount.text = myUserCenterBean.fansCount.toString()
            myTextDynamicCount.text = myUserCenterBean.trendsCount.toString()
            //领队认证状态
            val leader = myUserCenterBean.leader //0未认领队
            // Only 0 counts as uncertified; any other value shows the certified block. Exactly one
            // of the two blocks is visible after each update.
            if (leader == 0) {
                //显示成 未认证
                this.myConUnCertification.visibility = View.VISIBLE
                this.myConCertification.visibility = View.GONE
            } else {
                //显示成 已认证
                this.myConUnCertification.visibility = View.GONE
                this.myConCertification.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Injected by Hilt during attach, before initView uses it in initRecycleView.
     */
    @Inject
    lateinit var myFragmentMenuAdapter: MyFragmentMenuAdapter

    private fun initRecycleView() {
        // The grid has four columns, so the six menu entries fill one full row and part of a
        // second.
        mBinding.myRecycleMenum.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.myRecycleMenum.adapter = myFragmentMenuAdapter
        myFragmentMenuAdapter.run {
            // The adapter shows the view model's listMenu, and click positions are indexes into
            // that list.
            setNewInstance(mViewModel.listMenu)
            setOnItemClickListener { _, _, i ->
                onItemClickListener(i)
            }
        }
    }

    //点击 底部菜单
    private fun onItemClickListener(position: Int) {
        // Menu taps have the same login gate as the header clicks.
        if (isNotLogin()) {
            goToLoginActivity()
            return
        }
        // Positions must follow the order of listMenu. Any position outside 0 to 5 falls through
        // the when and does nothing.
        when (position) {
            0// 账户
            -> onClickIcBc()

            1// 全部资料课
            -> onClickLookAllInfoCourse()

            2// 历史订单
            -> onClickOrderShop()

            3 // 的消息
            -> onClickMyFrMsg()

            4 // 订座订单
            -> onClickFixedOrder()

            5 // 的设置
            ->
                onClickMySet()
        }
    }

    //订座订单
    private fun onClickFixedOrder() {
        val url =
            "https://h5.example/apph5/index.html#/pages/stadium/orderList/index"
        goToWebH5Activity(url)
    }

    //点击 工行账户
    private fun onClickIcBc() {
        // icBcStatusBean is null until its response arrives; until then the account entry does
        // nothing.
        val status = mViewModel.icBcStatusBean
        if (status != null) {
            var url = "https://h5.example/apph5/index.html#/pages/baseData/index?"
            // A status of 1 opens the balance page; any other status opens the base-data page.
            if (status.status == 1) {
                url =
                    "https://h5.example/apph5/index.html#/customization/pages/ICBC/balance/index?"
            }
            goToWebH5Activity(url)
        }
    }

    //点击 完善全部资料课
    private fun onClickLookAllInfoCourse() {
                val url = "https://h5.example/apph5/index.html#/pages/courseMy/index?"
        goToWebH5Activity(url)
    }

    //点击 查看通讯录
    private fun onClickMyAddress() {
        startActivity(Intent(requireActivity(), MyAddressListActivity::class.java))
    }

    //点击 我的订单
    private fun onClickOrderShop() {
        //订单
        val url = "https://h5.example/apph5/index.html#/pages/exchangeOrder/index?"
        goToWebH5Activity(url)
    }

    //点击 赞/评论
    private fun onClickLikeComment() {
        startActivity(Intent(requireActivity(), MyLikeCommentsActivity::class.java))
    }

    //点击 智教通-联络人消息
    private fun onClickMyFrMsg() {
        val url = "https://h5.example/apph5/index.html#/pages/newInformation/index?"
        goToWebH5Activity(url)
    }

    //点击 设置
    private fun onClickMySet() {
        startActivity(Intent(requireActivity(), MySetActivity::class.java))
    }

    /**
     * onHiddenChanged fires only for hide/show transactions. When the fragment is shown again, the
     * dark status-bar font is applied again, since a page shown meanwhile may have changed the
     * status bar.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initBar()
        }
    }

    private fun initBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Delivered on the main thread, so the reload can touch the view model and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // A missing flag reads as an empty string, which, like any other flag not listed, is
        // ignored. The reload still does nothing when the user is signed out.
        when (event.bundle.getString("flag", "")) {
            "MyFansAndFollowersActivity",
            "MyUpdateUserInfoActivity",
            "MyDynamicListActivity" -> {
                initRequestData()
            }

            else -> {}
        }
    }

}
