/*
 * Builds the personal tab, which shows the signed-in user's profile, guide status and invite
 * counts above a fixed menu list that opens web pages or activities. finishCreateView builds the
 * menu and click listeners once, while initUserInfo refreshes the profile area each time the
 * fragment is shown again or resumes while HomeActivity reports selection type 5. With a cached
 * user, initUserInfo sends two independent requests whose success callbacks fill the views;
 * without one, it resets the views to logged-out placeholders. mUser, set by the profile request,
 * is what the profile click later passes on.
 */
package com.brivoro.sportsguide.ui.me

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.base.BaseActivity
import com.brivoro.sportsguide.base.BaseFragment
import com.brivoro.sportsguide.config.CommConstants
import com.brivoro.sportsguide.config.UserManager
import com.brivoro.sportsguide.entity.UserX
import com.brivoro.sportsguide.jump.BrowserUtils
import com.brivoro.sportsguide.network.api.CommonApi
import com.brivoro.sportsguide.network.exceptions.ResponseExceptionHandler
import com.brivoro.sportsguide.network.request
import com.brivoro.sportsguide.ui.HomeActivity
import com.brivoro.sportsguide.ui.exam.ExamActivity
import com.brivoro.sportsguide.ui.me.adapter.MeSettingAdapter
import com.brivoro.sportsguide.ui.me.bean.MeSettingBean
import com.brivoro.sportsguide.ui.me.ui.SettingActivity
import com.brivoro.sportsguide.ui.me.ui.UserInfoActivity
import com.brivoro.sportsguide.utils.GlideUtils
import com.brivoro.sportsguide.utils.LoginUtil
import com.brivoro.sportsguide.utils.PreUtil
import com.brivoro.sportsguide.utils.exts.myToast
import com.brivoro.sportsguide.utils.setOnClickListener
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class MeFragment : BaseFragment() {
    /**
     * Each getter runs findViewById on requireView at every access, so these are usable only while
     * the fragment's view exists; requireView throws IllegalStateException otherwise.
     */
    private val rlUserInfo get() = requireView().findViewById<RelativeLayout>(R.id.rlUserInfo)
    private val imgHead get() = requireView().findViewById<ImageView>(R.id.imgHead)
    private val txtUserName get() = requireView().findViewById<TextView>(R.id.txtUserName)
    private val imgRightArrow get() = requireView().findViewById<ImageView>(R.id.imgRightArrow)
    private val imgYly get() = requireView().findViewById<ImageView>(R.id.imgYly)
    private val imgYlyZm get() = requireView().findViewById<ImageView>(R.id.imgYlyZm)
    private val rlGoExam get() = requireView().findViewById<RelativeLayout>(R.id.rlGoExam)
    private val tvActivityToday get() = requireView().findViewById<TextView>(R.id.tvActivityToday)
    private val tvActivityTodayAdd get() = requireView().findViewById<TextView>(R.id.tvActivityTodayAdd)
    private val tvInviteRegister get() = requireView().findViewById<TextView>(R.id.tvInviteRegister)
    private val tvInviteRegisterAdd get() = requireView().findViewById<TextView>(R.id.tvInviteRegisterAdd)
    private val tvInviteAll get() = requireView().findViewById<TextView>(R.id.tvInviteAll)
    private val tvInviteToday get() = requireView().findViewById<TextView>(R.id.tvInviteToday)
    private val mSettingRecycler get() = requireView().findViewById<RecyclerView>(R.id.mSettingRecycler)

    private var mMeSettingAdapter: MeSettingAdapter? = null
    /**
     * Latest profile from queryUserInfo, null until that request succeeds; sent as the JUMP_USER
     * extra when the profile row is clicked.
     */
    var mUser: UserX?=null
    /**
     * Menu rows, filled once by initMeSettingData and handed as the same list instance to the
     * adapter, so click positions index straight into it.
     */
    private var mMeSetList: MutableList<MeSettingBean> = mutableListOf()


    companion object {

        fun newInstance(): MeFragment {
            return MeFragment()
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_me
    }

    override fun lazyLoad() {

    }

    /**
     * Called when a show or hide transaction changes this fragment; only the switch to visible
     * reapplies the white status text and reloads user data.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            (requireActivity() as BaseActivity).setStatusTextColorWhite()
            initUserInfo()
        }
    }

    override fun finishCreateView(state: Bundle?) {
        (requireActivity() as BaseActivity).setStatusTextColorWhite()
        initRecycler()
        initListener()
    }

    private fun initListener() {
        // One listener serves both views, and the clicked view is told apart by identity.
        setOnClickListener(rlUserInfo, imgYlyZm) {
            if (it == rlUserInfo) {
                if (LoginUtil.hasLogin(requireActivity())) {
                    val intent = Intent(requireActivity(), UserInfoActivity::class.java)
                    intent.putExtra("JUMP_USER", mUser)
                    startActivity(intent)
                }
            } else if (it == imgYlyZm) {
                // The invite code is appended raw, e.g. code AB12 gives
                // page/home/guideRecruit/index.html?inviteCode=AB12, and with no cached user or
                // code the query ends in inviteCode= with no value.
                val url = "page/home/guideRecruit/index.html" + "?inviteCode=" + (UserManager.getUser()?.user?.inviteCode ?: "")
                BrowserUtils.jumpBrowserActivity(requireActivity(), url)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Refreshes on resume only while HomeActivity's getSelectType returns 5.
        if ((requireActivity() as HomeActivity).getSelectType() == 5) {
            initUserInfo()
        }

    }

    /**
     * 请求用户邀请数量
     */
    private fun requestInviteNum() {
        CommonApi.queryUserInvite().request({ mInVite ->
            tvActivityToday.text = (if (mInVite?.totalActivityInviteCount == null || mInVite.totalActivityInviteCount == 0) "0" else mInVite.totalActivityInviteCount.toString())
            tvInviteRegister.text = (if (mInVite?.totalRegisterInviteCount == null || mInVite.totalRegisterInviteCount == 0) "0" else mInVite.totalRegisterInviteCount.toString())
            // The daily lines read "今日新增 +" followed by the count, e.g. 3 gives "今日新增 +3" and null
            // gives "+0".
            tvInviteRegisterAdd.text = if (mInVite?.registerInviteCount == null || mInVite.registerInviteCount == 0) "今日新增 +0" else "今日新增 +" + mInVite.registerInviteCount.toString()
            tvActivityTodayAdd.text =if (mInVite?.activityInviteCount == null || mInVite.activityInviteCount == 0) "今日新增 +0" else "今日新增 +" + mInVite.activityInviteCount.toString()
            // The daily lines are made visible again here because the logged-out branch of
            // initUserInfo sets them to GONE.
            tvActivityTodayAdd.visibility = View.VISIBLE
            tvInviteRegisterAdd.visibility = View.VISIBLE
        }, {
            // On failure the message is toasted first, then the error goes to
            // ResponseExceptionHandler with false and four empty callbacks.
            requireActivity().myToast(it.message.toString())
            ResponseExceptionHandler.handle(requireActivity(), it, false, {}, {}, {}, {})
        })

    }

    /**
     * 请求用户信息
     */
    private fun requestMeInfo() {
        CommonApi.queryUserInfo().request({ user ->
            mUser = user
            txtUserName.text = user?.nickname ?: ""// 姓名显示
            //设置行业认证
            when (user?.guideStatus) {
                // Status 1 shows the certification badge, hides the exam entry and removes any
                // click handler from the badge.
                1 -> {
                    imgYly.visibility = View.VISIBLE
                    rlGoExam.visibility = View.GONE
                    imgYly.setImageResource(R.mipmap.ic_me_rzyly)
                    imgYly.setOnClickListener(null)
                }
                // Status 2 shows the entry that opens the sign-up page; its listener is set again
                // on every refresh and replaces the earlier one.
                2 -> {
                    imgYly.visibility = View.GONE
                    rlGoExam.visibility = View.VISIBLE
                    rlGoExam.setOnClickListener {
                        // 去认证
                        val url = "page/registerGuide/signUp.html?fromType=1"
                        BrowserUtils.jumpBrowserActivity(requireActivity(), url)
                    }
                }
                else -> {
                    // Any other status, or a null user, hides both the badge and the entry.
                    imgYly.visibility = View.GONE
                    rlGoExam.visibility = View.GONE
                    imgYly.setOnClickListener(null)
                }
            }

            //用新数据去保存用户信息
            UserManager.getUser()?.let {
                // Only guideStatus is copied into the cached user before saving it, falling back
                // to 2 when the fetched user or its status is null; with no cached user nothing is
                // saved.
                it.user?.guideStatus = user?.guideStatus ?: 2
                UserManager.save(it)
            }

            // The arrow appears only after a profile loads, while the logged-out state uses
            // INVISIBLE so its space in the layout is kept.
            imgRightArrow.visibility = View.VISIBLE
            //设置头像
            if (TextUtils.isEmpty(mUser?.photoUrl)) {
                // A null or empty photoUrl falls back to the default head image.
                imgHead.setImageResource(R.mipmap.ic_defult_head)
            } else {
                mUser?.photoUrl?.let {
                    GlideUtils.setImageByUrlFormHead(requireActivity(), it, imgHead)
                }
            }


        }, {
            requireActivity().myToast(it.message.toString())
            ResponseExceptionHandler.handle(requireActivity(), it, false, {}, {}, {}, {})
        })

    }


    /**
     * 初始化用户信息
     */
    private fun initUserInfo() {
        UserManager.getUser()?.let {
            // The two requests are not ordered, and since each callback writes its own views,
            // either may finish first.
            requestMeInfo()
            requestInviteNum()
        } ?: run {
            //未登录时显示默认内容
            imgYly.visibility = View.GONE
            rlGoExam.visibility = View.GONE
            imgRightArrow.visibility = View.INVISIBLE
            txtUserName.text = "请登录"
            imgHead.setImageResource(R.mipmap.ic_defult_head)
            tvInviteAll.text = "-"
            tvInviteToday.text = "-"
            tvInviteRegister.text = "-"
            tvActivityToday.text = "-"
            tvActivityTodayAdd.visibility = View.GONE
            tvInviteRegisterAdd.visibility = View.GONE
        }
    }

    /**
     * 初始化内容列表
     */
    private fun initRecycler() {
        //初始化数据
        initMeSettingData()
        //列表设置
        mSettingRecycler.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter holds the same list as mMeSetList, so both see the same rows in the same
        // order.
        mMeSettingAdapter = MeSettingAdapter(mMeSetList)
        mSettingRecycler.adapter = mMeSettingAdapter
        mMeSettingAdapter?.setOnItemClickListener { _, _, position ->
            when (mMeSetList[position].id) {
                1 -> {//个人信息
                    // Ids 1, 2, 3 and 6 act only when LoginUtil.hasLogin approves, while ids 4 and
                    // 5 open without that check.
                    if (LoginUtil.hasLogin(requireActivity())) {
                        val url = "page/registerGuide/signUp.html?fromType=3"
                        BrowserUtils.jumpBrowserActivity(requireActivity(), url)
                    }
                }
                2 -> {//我的活动
                    if (LoginUtil.hasLogin(requireActivity())) {
                        val url = "page/myInfo/activity/index.html"
                        BrowserUtils.jumpBrowserActivity(requireActivity(), url)
                    }
                }
                3 -> {//我的课程
                    if (LoginUtil.hasLogin(requireActivity())) {
                        val url = "page/myInfo/course/index.html"
                        BrowserUtils.jumpBrowserActivity(requireActivity(), url)
                    }
                }
                4 -> {//我的证书
                    val url = "page/myInfo/certificate/index.html"
                    BrowserUtils.jumpBrowserActivity(requireActivity(), url)
                }
                5 -> {//我的考试
                    startActivity(Intent(requireActivity(), ExamActivity::class.java))
                }
                6 -> {//设置
                    if (LoginUtil.hasLogin(requireActivity())) {
                        startActivity(Intent(requireActivity(), SettingActivity::class.java))
                    }
                }

            }
        }

    }

    /**
     * 初始化数据
     */
    private fun initMeSettingData() {
        mMeSetList.add(MeSettingBean(1, R.mipmap.ic_me_1, "个人信息"))
        mMeSetList.add(MeSettingBean(2, R.mipmap.ic_me_2, "我的活动"))
        mMeSetList.add(MeSettingBean(3, R.mipmap.ic_me_3, "我的课程"))
        mMeSetList.add(MeSettingBean(4, R.mipmap.ic_me_4, "我的证书"))
        // Read from the "SP_COOKIE" preference store, with "0" as the default when the key is
        // missing.
        val exam = PreUtil.getValue(CommConstants.ME_EXAM, "0", "SP_COOKIE")
        // A missing key or a stored "0" leaves the exam row out, any other value adds it before
        // settings, and since the list is built only here a later change shows only when the view
        // is created again.
        if (TextUtils.isEmpty(exam) || exam != "0") {//有数据表明考试了
            mMeSetList.add(MeSettingBean(5, R.mipmap.ic_me_5, "我的考试"))
        }
        mMeSetList.add(MeSettingBean(6, R.mipmap.ic_me_6, "设置"))
    }

}
