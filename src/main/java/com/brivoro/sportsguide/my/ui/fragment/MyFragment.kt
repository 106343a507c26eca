/*
 * Shows the signed-in user's "my" page: profile, counters, invite statistics and a list of created
 * activities, plus shortcuts to related screens. initRequestData starts three view-model requests,
 * and three LiveData observers copy their results into the binding. A pull-to-refresh reruns the
 * same requests. Click handlers read mViewModel.userCenterBean at click time, and an EventBus
 * message can trigger a fresh profile request. The title bar fades in as the scroll view moves,
 * using a threshold that a one-time layout pass stores on the view model.
 */
package com.brivoro.sportsguide.my.ui.fragment

import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.BaseFragment
import com.bralaro.androidbaseframemvvm.common.ui.view.MyNestedScrollView
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.my.adapter.MyFragmentCompetitionListAdapter
import com.brivoro.sportsguide.my.bean.MyCreateActivityBean
import com.brivoro.sportsguide.my.bean.MyWeChatBean
import com.brivoro.sportsguide.my.databinding.MyFragmentMyBinding
import com.brivoro.sportsguide.my.ui.activity.MyAddressBookActivity
import com.brivoro.sportsguide.my.ui.activity.MyAddressListActivity
import com.brivoro.sportsguide.my.ui.activity.MyDynamicListActivity
import com.brivoro.sportsguide.my.ui.activity.MyFansAndFollowersActivity
import com.brivoro.sportsguide.my.ui.activity.MyLeaderCertificationActivity
import com.brivoro.sportsguide.my.ui.activity.MyLikeCommentsActivity
import com.brivoro.sportsguide.my.ui.activity.MyMainNewPageActivity
import com.brivoro.sportsguide.my.ui.activity.MyMedalListActivity
import com.brivoro.sportsguide.my.ui.activity.MyQRCodeActivity
import com.brivoro.sportsguide.my.ui.activity.MySetActivity
import com.brivoro.sportsguide.my.ui.activity.MyUpdateUserInfoActivity
import com.brivoro.sportsguide.my.ui.activity.MyViewCertificatesActivity
import com.brivoro.sportsguide.my.ui.popup.MyLikePopupView
import com.brivoro.sportsguide.my.ui.vm.MyFragmentVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@EventBusRegister
@AndroidEntryPoint
class MyFragment : Hilt_MyFragment<MyFragmentMyBinding, MyFragmentVM>() {

    /**
     * Injected adapter for the activity list; initRecycleView attaches it and observeListActivity
     * fills it.
     */
    @Inject
    lateinit var listAdapter: MyFragmentCompetitionListAdapter

    /**
     * Created on the first like-count click and reused for later clicks, so the popup is built at
     * most once per fragment instance.
     */
    private var likePopupView: MyLikePopupView? = null

    override val mViewModel: MyFragmentVM by viewModels()

    /**
     * Order matters only loosely here. The scroll setup registers the layout listener that later
     * provides the fade threshold, and the click listeners are bound after the list and refresh
     * views are configured.
     */
    override fun MyFragmentMyBinding.initView() {
        // 初始化监听器 - 滚动视图
        initListenerScrollView()
        // 初始化 RecycleView
        initRecycleView()
        // 初始化监听器 - 监听器
        initListener()
    }

    /**
     * Issues exactly three requests; getRequestCount below returns the same number, so adding or
     * removing a call here changes that count too. onRefresh reuses this method, so a
     * pull-to-refresh repeats all three.
     */
    override fun initRequestData() {
        // 获取用户中心信息
        mViewModel.getUserCenter()
        // 获取微信用户中心数据
        mViewModel.getUserCenterByWechat()
        // 获取我的，运动列表
        mViewModel.getMyCreateActivity()
    }

    override fun initObserve() {
        // Null emissions are ignored, so the page keeps whatever profile it showed last rather
        // than clearing it.
        mViewModel.liveDataMyUserCenter.observe(this) { it: CommonUserCenterBean? ->
            if (it != null) {
                observeMyUserCenter(it)
            }
        }
        // Null invite statistics are skipped in the same way.
        mViewModel.liveDataMyWeChat.observe(this) { it: MyWeChatBean? ->
            if (it != null) {
                observeMyWeChat(it)
            }
        }
        // A null list is skipped; an empty list is still passed on and hides the list view.
        mViewModel.liveDataListActivity.observe(this) {
            it?.let { listActivity ->
                observeListActivity(listActivity)
            }
        }
    }

    private fun observeListActivity(listActivity: List<MyCreateActivityBean.MyList>) {
        val mBinding = mBinding
        // On an empty list the view is hidden and setList is not called, so the adapter keeps its
        // previous items behind the hidden view until a non-empty list arrives.
        if (listActivity.size == 0) {
            mBinding.myRecycleCompetition.visibility = View.GONE
            return
        }
        mBinding.myRecycleCompetition.visibility = View.VISIBLE

        listAdapter.setList(listActivity)
    }

    private fun observeMyWeChat(myWeChatBean: MyWeChatBean) {
        val mBinding = mBinding
        // The same register-count text view is also written by observeMyUserCenter, so the value
        // shown is whichever of the two responses arrives last.
        mBinding.myTextRegisterCount.text = myWeChatBean.inviteUserCount.toString()
        // The "added today" labels use registerCount and inviteActivityCountDay, while the totals
        // above use inviteUserCount and inviteActivityCount.
        mBinding.myTextAddRegisterCount.text = "今日新增 ${myWeChatBean.registerCount}"

        mBinding.myTextActivityCount.text = myWeChatBean.inviteActivityCount.toString()
        mBinding.myTextAddActivityCount.text = "今日新增 ${myWeChatBean.inviteActivityCountDay}"
    }

    /**
     * 我的页面，用户信息
     */
    private fun observeMyUserCenter(myUserCenterBean: CommonUserCenterBean) {
        LogUtil.d("observeMyUserCenter $myUserCenterBean")
        // Copies the like count onto the view model so other code can read it without going
        // through the bean.
        mViewModel.likeCount = myUserCenterBean.likeCount
        val mBinding = mBinding
        // The avatar is loaded asynchronously by Coil from the headImg value.
        mBinding.myImageUser.load(myUserCenterBean.headImg)
        mBinding.myTextNickName.text = myUserCenterBean.nickName
        mBinding.myTextAttentionCount.text = myUserCenterBean.friendCount.toString()
        mBinding.myTextFanCount.text = myUserCenterBean.fansCount.toString()
        mBinding.myTextDynamicCount.text = myUserCenterBean.trendsCount.toString()
        mBinding.myTextLikeCount.text = myUserCenterBean.likeCount.toString()
        mBinding.myTextRegisterCount.text = myUserCenterBean.inviteUserCount.toString()
        // A leader value of 0 selects the first certificate label; any other value, including
        // negatives, selects the second. onClickCertificate applies the same rule to choose the
        // screen to open.
        if (myUserCenterBean.leader == 0) {
            mBinding.myTextCertificate.text = "领取证书"
        } else {
            mBinding.myTextCertificate.text = "查看证书"
        }
    }

    /**
     * 点击我的二维码
     */
    private fun onClickMyQrCode() {
        // Does nothing while the view model has no profile bean, for example before the first
        // user-center response.
        mViewModel.userCenterBean?.run {
            startActivity(
                Intent(requireActivity(), MyQRCodeActivity::class.java)
                    .putExtra("headImg", this.headImg)
                    .putExtra("nickName", this.nickName)
            )
        }
    }

    /**
     * 点击地址
     */
    private fun onClickMyAddress() {
        // Opens the address list directly; this needs no profile data.
        startActivity(Intent(requireActivity(), MyAddressListActivity::class.java))
    }

    /**
     * 点击我的设置
     */
    private fun onClickMySet() {
        startActivity(Intent(requireActivity(), MySetActivity::class.java))
    }

    /**
     * 点击我的勋章
     */
    private fun onClickMyMedal() {
        // The whole profile bean is passed to the medal screen as a JSON string, so that screen
        // depends on the bean's serialized field names.
        mViewModel.userCenterBean?.run {
            startActivity(
                Intent(requireActivity(), MyMedalListActivity::class.java)
                    .putExtra("userCenterBean", gson.toJson(this))
            )
        }
    }

    /**
     * 点击证书
     */
    private fun onClickCertificate() {
        // Branches on the same leader == 0 rule that set the button label. A null bean means the
        // click is ignored.
        mViewModel.userCenterBean?.run {
            if (this.leader == 0) {
                // 前往成为领队
                startActivity(
                    Intent(requireActivity(), MyLeaderCertificationActivity::class.java)
                )
            } else {
                // 查看证书
                startActivity(
                    Intent(requireActivity(), MyViewCertificatesActivity::class.java)
                )
            }
        }
    }

    /**
     * 点击编辑用户信息
     */
    private fun onClickUpdateUser() {
        // Sends the profile as JSON under a different extra key than the medal screen uses.
        mViewModel.userCenterBean?.run {
            startActivity(
                Intent(requireActivity(), MyUpdateUserInfoActivity::class.java)
                    .putExtra("userCenterBeanStr", gson.toJson(this))
            )
        }
    }

    /**
     * 点击获赞
     */
    private fun onClickLikeCount() {
        // Lazily creates the popup. It is shown only when a profile bean exists, so the popup can
        // be built even if nothing is displayed.
        if (likePopupView == null) {
            likePopupView = MyLikePopupView(requireActivity())
        }
        mViewModel.userCenterBean?.run {
            // Centred on the root layout, using the like count and nickname from the view model's
            // bean rather than the last observed value.
            likePopupView?.showAtCenter(
                mBinding.myRealMain,
                this.likeCount,
                this.nickName
            )
        }
    }

    /**
     * 点击动态
     */
    private fun onClickDynamic() {
        startActivity(Intent(requireActivity(), MyDynamicListActivity::class.java))
    }

    /**
     * 点击粉丝
     */
    private fun onClickFanCount() {
        // initType 1 opens the fans tab; onClickAttentionCount passes 0 for the followed list.
        startActivity(
            Intent(requireActivity(), MyFansAndFollowersActivity::class.java)
                .putExtra("initType", 1)
        )
    }

    /**
     * 点击关注
     */
    private fun onClickAttentionCount() {
        startActivity(
            Intent(requireActivity(), MyFansAndFollowersActivity::class.java)
                .putExtra("initType", 0)
        )
    }

    /**
     * Registers one shared handler for all listed views; inside it, this is the clicked view, and
     * the when compares it against each binding field.
     */
    private fun initListener() {
        setOnClickListener(
            mBinding.myTextCertificate,
            mBinding.myImageUpdateUser,
            mBinding.myImageQrCode,
            mBinding.myImageFrMsg,
            mBinding.myTextSignIn,
            mBinding.myTextAttentionCount,
            mBinding.myTextFanCount,
            mBinding.myTextDynamicCount,
            mBinding.myTextLikeCount,
            mBinding.myLineLeader,
            mBinding.myLineCompetition,
            mBinding.myLineActivity,
            mBinding.myLineOrder,
            mBinding.myLineRegisterInfo,
            mBinding.mySetView,
            mBinding.myLineHomePage,
            mBinding.myLineLikeComment,
            mBinding.myLineAddress,
            mBinding.myLineMedal,
            mBinding.myTextview,
            mBinding.myTextview2,
            mBinding.myTextview4,
            mBinding.myTextview3,
        ) {
            // Each count text and its caption view (myTextview, myTextview2, myTextview3,
            // myTextview4) map to the same handler, so tapping either the number or its label
            // behaves the same way.
            when (this) {
                mBinding.myLineOrder -> {
                    // 点击我的订单
                    onClickOrder()
                }

                mBinding.myLineCompetition -> {
                    // 运动列表 - 点击赛事报名
                    onClickCompetition()
                }

                mBinding.myLineActivity -> {
                    // 运动列表 - 点击文体活动
                    onClickActivity()
                }

                mBinding.myLineHomePage -> {
                    // 跳转至个人主页
                    onClickHomePage()
                }

                mBinding.myLineLikeComment -> {
                    // 点击点赞和评论
                    onClickLikeComment()
                }

                mBinding.myLineRegisterInfo -> {
                    // 点击注册邀请信息
                    onClickRegisterInfo()
                }

                mBinding.myImageFrMsg -> {
                    // 点击我的消息
                    onClickMyFrMsg()
                }

                mBinding.myImageQrCode -> {
                    // 点击我的二维码
                    onClickMyQrCode()
                }

                mBinding.myLineAddress -> {
                    // 点击地址
                    onClickMyAddress()
                }

                mBinding.myLineMedal -> {
                    // 点击我的勋章
                    onClickMyMedal()
                }

                mBinding.mySetView -> {
                    // 点击我的设置
                    onClickMySet()
                }

                mBinding.myTextCertificate -> {
                    // 点击证书
                    onClickCertificate()
                }

                mBinding.myImageUpdateUser -> {
                    // 点击编辑用户信息
                    onClickUpdateUser()
                }

                // 获赞，弹框
                mBinding.myTextLikeCount, mBinding.myTextview3 -> {
                    // 点击获赞
                    onClickLikeCount()
                }

                // 关注
                mBinding.myTextAttentionCount, mBinding.myTextview -> {
                    // 点击关注
                    onClickAttentionCount()
                }

                // 粉丝
                mBinding.myTextFanCount, mBinding.myTextview2 -> {
                    // 点击粉丝
                    onClickFanCount()
                }

                // 动态
                mBinding.myTextDynamicCount, mBinding.myTextview4 -> {
                    // 点击动态
                    onClickDynamic()
                }
            }
        }
    }

    /**
     * 点击赛事报名
     */
    private fun onClickCompetition() {
        // Opens an in-app web page through goToWebH5Activity; the order and activity entries below
        // follow the same pattern with different page paths.
        val url =
            "https://h5.portal.example/apph5/index.html#/pages/participation/index?"
        goToWebH5Activity(url)
    }

    /**
     * 点击文体活动
     */
    private fun onClickActivity() {
        val url =
            "https://h5.portal.example/apph5/index.html#/pages/activitiesList/index?"
        goToWebH5Activity(url)
    }

    /**
     * 我的订单
     */
    private fun onClickOrder() {
        val url = "https://h5.portal.example/apph5/index.html#/pages/myOrder/index?"
        goToWebH5Activity(url)
    }

    /**
     * 跳转至个人主页
     */
    private fun onClickHomePage() {
        startActivity(Intent(requireActivity(), MyMainNewPageActivity::class.java))
    }

    /**
     * 点击点赞和评论
     */
    private fun onClickLikeComment() {
        startActivity(Intent(requireActivity(), MyLikeCommentsActivity::class.java))
    }

    /**
     * 点击注册邀请信息
     */
    private fun onClickRegisterInfo() {
        startActivity(Intent(requireActivity(), MyAddressBookActivity::class.java))
    }

    /**
     * 点击我的消息
     */
    private fun onClickMyFrMsg() {
        // Navigates by ARouter path string, so the target must be registered under exactly this
        // route in the home module.
        ARouter.getInstance().build("/module_home/HomeMsgMainActivity").navigation()
    }

    private fun initRecycleView() {
        val mBinding = mBinding
        // The adapter is first given the view model's stored list through setNewInstance, so
        // content held by the view model shows before the network list arrives.
        mBinding.myRecycleCompetition.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.myRecycleCompetition.adapter = listAdapter
        listAdapter.setNewInstance(mViewModel.listActivity)
        // Pull-to-refresh only reruns initRequestData; finishing the spinner is handled in
        // loadComplete.
        mBinding.myRefresh.setOnRefreshListener {
            onRefresh()
        }
        // Load-more is turned off because the list is loaded in one request with no paging here.
        mBinding.myRefresh.setEnableLoadMore(false)
    }

    private fun onRefresh() {
        initRequestData()
    }

    override fun loadComplete() {
        // Stops the refresh animation that onRefresh started.
        mBinding.myRefresh.finishRefresh()
    }

    private fun initListenerScrollView() {
        val mBinding = mBinding
        mBinding.myImageQrCode.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so the threshold is measured
                    // once, after the first layout gives the QR icon a real position.
                    mBinding.myImageQrCode.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    LogUtil.e("my_image_qr_code.height ${mBinding.myImageQrCode.top}")
                    // The threshold is the QR icon's top minus 44dp. For example, with top = 300px
                    // and dp2px(44f) = 132px on a 3x screen, topViewHeight = 168.
                    mViewModel.topViewHeight = mBinding.myImageQrCode.top - dp2px(44f)
                }
            })
        mBinding.includeTitle.commonTextTopTitle.text = "我的"
        mBinding.includeTitle.commonLineBack.visibility = View.GONE
        // The title bar starts fully transparent and becomes visible only through the scroll
        // listener below.
        mBinding.includeTitle.commonRealTopTitle.alpha = 0f
        mBinding.myScroll.setScrollViewListener(object : MyNestedScrollView.ScrollViewListener {
            override fun onScrollChanged(
                scrollView: MyNestedScrollView,
                x: Int,
                scrollY: Int,
                oldX: Int,
                oldY: Int
            ) {
                // The alpha rises linearly with the scroll distance. With topViewHeight = 168,
                // scrollY = 84 gives 0.5, and scrollY = 168 gives 1.0. Until the layout listener
                // has run, the divisor is whatever value the view model held before.
                val scale = scrollY.toFloat() / mViewModel.topViewHeight
                LogUtil.d("scale $scale   oldY-scrollY  ${oldY - scrollY}")
                mBinding.includeTitle.commonRealTopTitle.alpha = scale
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // A missing flag defaults to an empty string, which matches neither name and so is
        // ignored.
        val flag = event.bundle.getString("flag", "")
        // Only these two screens trigger a profile reload, so the follow, fan and post counts
        // refresh after the user returns from them. The other two requests are not repeated.
        if (flag == "MyFansAndFollowersActivity" || flag == "MyDynamicListActivity") {
            mViewModel.getUserCenter()
        }
    }

    /**
     * 请求数目
     */
    override fun getRequestCount() = 3
}
