/*
 * Drives the "my" tab screen: it shows the user's profile, leader status, invite counts and two
 * icon menus, and routes taps to login, H5 pages or native routes. Data flows one way. getdata
 * runs on every onResume and on pull-to-refresh, and asks the view model for banners and the
 * leader score config, plus user details when logged in. The LiveData observers registered in
 * initObserve then write those results into views and adapters. Taps on either menu are resolved
 * against the view model's lists by position and then go through onItemClickBanner.
 */
package com.brivoro.sportsguide.my.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.util.LogUtils
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.BaseFragment
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.adapter.MyIconAdapter
import com.brivoro.sportsguide.my.adapter.MyIconSetAdapter
import com.brivoro.sportsguide.my.bean.HomeBannerBean
import com.brivoro.sportsguide.my.bean.MyWeChatBean
import com.brivoro.sportsguide.my.databinding.MyFragmentNewV2Binding
import com.brivoro.sportsguide.my.ui.activity.MyUpdateUserInfoActivity
import com.brivoro.sportsguide.my.ui.vm.MyNewFragmentVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt injects both adapters before initView runs, and onMessageEvent receives MessageEvent posts
 * on the main thread.
 */
@EventBusRegister
@AndroidEntryPoint
class MyNewFragmentV2 : Hilt_MyNewFragmentV2<MyFragmentNewV2Binding, MyNewFragmentVM>() {

    @Inject
    lateinit var myIconAdapter: MyIconAdapter

    @Inject
    lateinit var myIconSetAdapter: MyIconSetAdapter

    override val mViewModel: MyNewFragmentVM by viewModels()

    override fun MyFragmentNewV2Binding.initView() {
        initRecycleView()
        initListener()
        initOnFresh()
    }

    private fun initRecycleView() {
        mBinding.rcyActivity.apply {
            // The activity menu is a four-column grid; the settings menu below is a single
            // vertical list with a divider.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = myIconAdapter
        }
        // The click handler below indexes mViewModel.myiconsData by adapter position, so the
        // adapter must keep showing this same list or taps resolve to the wrong entry.
        myIconAdapter.setNewInstance(mViewModel.myiconsData)
        myIconAdapter.setOnItemClickListener { _, _, position ->
            onItemClickBanner(mViewModel.myiconsData[position])
        }

        mBinding.rcySet.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = myIconSetAdapter
            addItemDecoration(
                LinearLayoutDivider(
                    requireActivity(),
                    1, R.drawable.common_divider_comment
                )
            )
        }
        // Same pairing as above: clicks read mySeticonsData, which must stay the list the adapter
        // shows.
        myIconSetAdapter.setNewInstance(mViewModel.mySeticonsData)
        myIconSetAdapter.setOnItemClickListener { _, _, position ->
            onItemClickBanner(mViewModel.mySeticonsData[position])
        }
    }

    private fun initListener() {
        // One shared listener serves all views; the when below tells them apart by view identity.
        setOnClickListener(
            mBinding.layLeaderInfoNot,
            mBinding.layNotLogin,
            mBinding.layLogined,
            mBinding.layInvite,
            mBinding.layLogined,
            mBinding.imgEdit,
        ) {
            when (it) {
                mBinding.layLeaderInfoNot -> {
                    onClickNotLeader()
                }
                // 未登录
                mBinding.layNotLogin -> {
                    goToLoginActivity()
                }

                mBinding.layInvite -> {
                    onClickShare()
                }

                mBinding.layLogined -> {
                    onClickUserHome()
                }

                mBinding.imgEdit -> {
                    onClickUpdateUser()
                }

            }
        }
    }

    private fun onClickNotLeader() {
        //认证说明
        if (isNotLogin()) {
            goToLoginActivity()
        } else {
            val webURl = "https://h5-host.example/apph5/index.html#/pages/certification/introduce"
            goToWebH5Activity(webURl)
        }
    }

    private fun observeFresh(b: Boolean) {
        // Any non-null value on liveRefresh stops the pull-to-refresh spinner, whatever its
        // content.
        mBinding.myFresh.isRefreshing = false
    }

    private fun observeLeaderTask(data: Int) {
        // The integer from liveDataLeader is shown with the points suffix appended, e.g. 50
        // becomes "50积分".
        mBinding.txtInviteMoreScore.text = "${data}积分"
    }

    private fun initOnFresh() {
        mBinding.myFresh.setOnRefreshListener {
            // Refresh reruns the same requests as onResume, then calls refresh on the view model;
            // observeFresh ends the spinner.
            getdata()
            mViewModel.refresh()
        }
    }

    override fun initObserve() {
        // Every observer drops null emissions, so views keep their last values until real data
        // arrives.
        mViewModel.liveDataMyUserCenter.observe(this) {
            it ?: return@observe
            observeMyUserCenter(it)
        }
        mViewModel.liveDataMyWeChat.observe(this) {
            it ?: return@observe
            observeMyWeChat(it)
        }
        mViewModel.myicons.observe(this) {
            it ?: return@observe
            observeMyIcon(it)
        }
        mViewModel.mySetIcons.observe(this) {
            it ?: return@observe
            observeMySetIcon(it)
        }
        mViewModel.liveRefresh.observe(this) {
            it ?: return@observe
            observeFresh(it)
        }
        mViewModel.liveDataLeader.observe(this) {
            it ?: return@observe
            observeLeaderTask(it)
        }
    }

    override fun initRequestData() {
    }

    fun getdata() {
        //请求我的banner菜单
        mViewModel.getNewBannerV2("my_area_a")
        mViewModel.getNewBannerV2("my_area_b")
        mViewModel.leaderTaskScoreConfig()
        // The layout toggles run before any response returns. When logged out, the not-leader
        // panel is shown and no user requests are made, so the profile views keep whatever they
        // last displayed.
        if (isNotLogin()) {
            mBinding.layLeaderInfoNot.visibility = View.VISIBLE
            mBinding.layLeaderInfo.visibility = View.GONE
            mBinding.layLogined.visibility = View.GONE
            mBinding.layNotLogin.visibility = View.VISIBLE
        } else {
            mBinding.layNotLogin.visibility = View.GONE
            mBinding.layLogined.visibility = View.VISIBLE
            //请求用户信息
            mViewModel.getUserCenter()
            mViewModel.getUserCenterByWechat()
        }
    }

    override fun onResume() {
        super.onResume()
        //请求我的菜单
        //请求业务信息
        getdata()
    }

    private fun observeMyWeChat(myWeChatBean: MyWeChatBean) {
        mBinding.txtInviteLeader.text = "我已邀请${myWeChatBean.inviteUserCount}好友成为引领员"
        mBinding.txtInviteActivity.text = "我已邀请${myWeChatBean.inviteActivityCount}好友参加活动 "
        mBinding.txtJoinActivity.text = "我已参与${myWeChatBean.joinActivityCount}次活动"
        // Only sex == 0 gives the female label; every other value, including unexpected ones,
        // shows the male label.
        val sex = if (myWeChatBean.sex == 0) {
            "女"
        } else {
            "男"
        }
        mBinding.txtSex.text = sex
    }

    private fun observeMyUserCenter(myUserCenterBean: CommonUserCenterBean) {
        //设置数据
        com.bralaro.androidbaseframemvvm.common.util.LogUtil.d("observeMyUserCenter " + myUserCenterBean)
        // likeCount is kept on the view model so it outlives this view's lifetime.
        mViewModel.likeCount = myUserCenterBean.likeCount

        mBinding.imgHead.load(myUserCenterBean.headImg)
        mBinding.txtRealName.text = myUserCenterBean.nickName

        // The leader flag decides which leader panel is visible, overriding the logged-out toggle
        // made in getdata.
        if (myUserCenterBean.leader == 0) {
            //不是引领员
            mBinding.layLeaderInfoNot.visibility = View.VISIBLE
            mBinding.layLeaderInfo.visibility = View.GONE
        } else {
            //是引领员
            mBinding.layLeaderInfo.visibility = View.VISIBLE
            mBinding.layLeaderInfoNot.visibility = View.GONE
        }
    }

    private fun observeMyIcon(b: Boolean) {
        // False emissions are ignored; on true the whole list is redrawn, with no item-level
        // change tracking.
        if (!b) return
        myIconAdapter.notifyDataSetChanged()
    }

    private fun observeMySetIcon(b: Boolean) {
        if (!b) return
        myIconSetAdapter.notifyDataSetChanged()
    }

    /**
     * 点击banner
     * @param homeBannerBean HomeBannerBean
     * @see HomeBannerBean
     */
    private fun onItemClickBanner(homeBannerBean: HomeBannerBean) {
        LogUtil.d("onItemClickBanner  homeBannerBean =" + homeBannerBean)
        // Checks run in order, and the first match wins: disabled items and empty links do
        // nothing, and login-only items send logged-out users to login. Then any link containing
        // "http" opens as H5, even if it also contains "app". Any other link with "app" opens a
        // native route. Links matching neither are ignored.
        if (homeBannerBean.isLink == 1) {//isLink 为 1 时不可点击
            return
        }
        if (homeBannerBean.linkUrl.isNullOrEmpty()) {
            return
        }
        //判断是否需要登陆
        if (homeBannerBean.login == 1) {//1是 0否
            if (isNotLogin()) {
                goToLoginActivity()
                return
            }
        }
        //开始判断跳转逻辑
        //h5逻辑
        if (homeBannerBean.linkUrl.contains("http")) {
            goToWebH5Activity(homeBannerBean.linkUrl)
            return
        }
        //原生页面跳转
        if (homeBannerBean.linkUrl.contains("app")) {
            // This one exact link posts an event instead of routing; any near variant falls
            // through to ARouter.
            if (homeBannerBean.linkUrl == "app:/module_sporty/SportyFragmen") {
                onClickStartSport()
            } else {
                //去掉链接前缀
                val tLinkUrl = homeBannerBean.linkUrl.substringAfter("app:")
                //native页面
                ARouter.getInstance().build(tLinkUrl).navigation()
            }
            return
        }
    }

    private fun onClickStartSport() {
        // The flag string is the only payload; subscribers elsewhere act on it.
        val bundle = Bundle()
        bundle.putString("flag", "HomeNewMainFragment_onClickStartSport")
        EventBusUtils.postEvent(MessageEvent(bundle))
    }

    private fun onClickUpdateUser() {
        // Does nothing until the view model holds a user center bean; the bean is passed to the
        // edit screen as a JSON string under "userCenterBeanStr".
        val userCenterBean = mViewModel.userCenterBean ?: return
        startActivity(Intent(requireActivity(), MyUpdateUserInfoActivity::class.java).also {
            it.putExtra("userCenterBeanStr", gson.toJson(userCenterBean))
        })

    }

    private fun onClickUserHome() {
        ARouter.getInstance().build("/module_my/MyMainNewPageActivity").navigation()
    }

    private fun onClickShare() {
        if (isNotLogin()) {
            //跳转到登陆页面
            LogUtils.e("当前为 未登录状态，需要跳转至登录页面")
            goToLoginActivity()
            return
        }
        // The stored USER_ID is appended as the uid query parameter of the share page.
        val url = "https://h5-host.example/apph5/index.html#/pages/guideShare/index?uid=${SpUtils.getString("USER_ID", "")}"
        goToWebH5Activity(url)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hide/show transactions do not call onResume, so the status bar font darkness is
        // reapplied here each time the fragment becomes visible.
        if (!hidden) {
            LogUtil.d("onResume mViewModel.isBarDark =" + mViewModel.isBarDark)
            ImmersionBar.with(this)//沉浸式
                .statusBarDarkFont(mViewModel.isBarDark)
                .init()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //在ui线程执行
    fun onMessageEvent(event: MessageEvent) {
        // A missing flag reads as an empty string, which matches no branch.
        val messageEventFlag = event.bundle.getString("flag", "")
        when (messageEventFlag) {
            "MyDynamicListActivity" -> {
                initRequestData()
            }

            "MyFansAndFollowersActivity" -> {
                initRequestData()
            }

            "MyUpdateUserInfoActivity" -> {
                initRequestData()
            }
        }
    }

}
