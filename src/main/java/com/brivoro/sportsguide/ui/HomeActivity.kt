/*
 * Hosts four tab fragments in one container and switches between them by hiding the current one
 * and adding or showing the target, so each fragment is created once and then reused. A switch can
 * come from a bottom bar click, from the jump extras of an intent delivered to onNewIntent, or
 * from onCreate, which always starts on the home tab. After each switch, switchSelectedView sets
 * the bars' selected state and selectType to match the fragment now shown. A HomeRefreshEvent on
 * EventBus reloads the home fragment; registration in onCreate is paired with unregistration in
 * onDestroy. Pressing back twice within two seconds ends the process.
 */
package com.brivoro.sportsguide.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.gyf.immersionbar.ImmersionBar
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.base.BaseActivity
import com.brivoro.sportsguide.ui.activity.ActivityFragment
import com.brivoro.sportsguide.ui.home.HomeFragment
import com.brivoro.sportsguide.ui.home.bean.HomeRefreshEvent
import com.brivoro.sportsguide.ui.me.MeFragment
import com.brivoro.sportsguide.ui.train.TrainFatherFragment
import com.brivoro.sportsguide.utils.exts.myToast
import android.widget.FrameLayout
import android.widget.LinearLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeActivity : BaseActivity() {
    /**
     * Each bar getter calls findViewById on every access and keeps no cached view, so these are
     * only usable after setContentView has run in onCreate.
     */
    private val ll_bar1 get() = findViewById<LinearLayout>(R.id.ll_bar1)
    private val ll_bar2 get() = findViewById<LinearLayout>(R.id.ll_bar2)
    private val ll_bar3 get() = findViewById<LinearLayout>(R.id.ll_bar3)
    private val ll_bar4 get() = findViewById<LinearLayout>(R.id.ll_bar4)
    private val ll_bar5 get() = findViewById<LinearLayout>(R.id.ll_bar5)
    private val main_fragment_layout get() = findViewById<FrameLayout>(R.id.main_fragment_layout)


    //当前需要显示的Fragment
    private var currentFragment: Fragment? = null

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always gives a gap far above 2000 and only shows the toast.
     */
    private var lastTime: Long = 0
    /**
     * Holds the transaction begun by the latest replaceFragment call; each call overwrites it.
     */
    private var transaction: FragmentTransaction? = null

    /**
     * These fragments are created lazily on first use and kept, which lets replaceFragment show an
     * instance that is already added instead of adding it again.
     */
    private var mHomeFragment: HomeFragment? = null
    private var mActivityFragment: ActivityFragment? = null
    private var mTrainFragment: TrainFatherFragment? = null
    private var mMeFragment: MeFragment? = null

    /**
     * All three extras are read as strings. JUMP_TYPE is matched against string literals, and
     * HASREFRESH triggers a reload only when it equals "1".
     */
    companion object {
        //跳转类型 11 首页 12 活动 13 训练 15 我的
        const val JUMP_TYPE = "JUMP_TYPE"
        //跳转参数
        const val JUMPPARAM = "JUMPPARAM"
        //是否需要刷新
        const val HASREFRESH = "HASREFRESH"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true)
            .keyboardEnable(false)
            .init()
        hideTitleView()

        // On recreation the fragment manager restores the tab fragments that were added earlier,
        // while the fields above are null again. commitNow removes those copies synchronously,
        // before the new home fragment is added, so no unreachable instances stay in the
        // container.
        if (savedInstanceState != null) {
            val restoreTransaction = supportFragmentManager.beginTransaction()
            supportFragmentManager.fragments.forEach {
                if (it is HomeFragment || it is ActivityFragment || it is TrainFatherFragment || it is MeFragment) {
                    restoreTransaction.remove(it)
                }
            }
            restoreTransaction.commitNow()
        }
        // currentFragment is still null at this point, so replaceFragment takes the plain
        // add-and-commit path.
        mHomeFragment = HomeFragment.newInstance()
        mHomeFragment?.let { replaceFragment(it) }
        switchSelectedView(R.id.rb_home)

        initListener()
        EventBus.getDefault().register(this)

    }

    @Subscribe
    fun onEvent(event: HomeRefreshEvent) {
        mHomeFragment?.let {
            if (mHomeFragment != null) {
                mHomeFragment?.requestAll()
            }
        }
    }

    /**
     * Returns the 1 to 5 value set by switchSelectedView, for example 3 while the training tab is
     * selected.
     */
    fun getSelectType(): Int {
        return selectType
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The fragment switch is posted to the container's message queue, so it runs after this method
     * returns. The refresh calls run at once and only when the fragment already exists. If the
     * fragment is created inside the posted block, this intent causes no refresh.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            val type = it.getStringExtra(JUMP_TYPE)
            val jumpParam = it.getStringExtra(JUMPPARAM)
            val hasRefresh = it.getStringExtra(HASREFRESH)

            // A JUMP_TYPE value other than 11, 12, 13 or 15 matches no branch, and the intent
            // changes nothing.
            if (!TextUtils.isEmpty(type)) {
                type?.let {
                    when (it) {
                        "11" -> {
                            main_fragment_layout.post(){
                                if (mHomeFragment == null) {
                                    mHomeFragment = HomeFragment.newInstance();
                                }
                                replaceFragment(mHomeFragment!!)
                                switchSelectedView(R.id.rb_home)
                            }
                            // Example: JUMP_TYPE "11" and HASREFRESH "1" with an existing home
                            // fragment call requestAll right away, and the posted switch follows.
                            if (!TextUtils.isEmpty(hasRefresh)) {
                                if (hasRefresh == "1") {
                                    mHomeFragment?.let {
                                        mHomeFragment?.requestAll()
                                    }
                                }
                            }
                        }
                        "12" -> {
                            main_fragment_layout.post(){
                                if (mActivityFragment == null) {
                                    mActivityFragment =
                                        ActivityFragment.newInstance()
                                }
                                replaceFragment(mActivityFragment!!)
                                switchSelectedView(R.id.rb_activity)
                            }
                            if (!TextUtils.isEmpty(hasRefresh)) {
                                if (hasRefresh == "1") {
                                    mActivityFragment?.let {
                                        mActivityFragment?.requestActivityList()
                                    }
                                }
                            }
                        }
                        "13" -> {
                            main_fragment_layout.post(){
                                if (mTrainFragment == null) {
                                    mTrainFragment =
                                        TrainFatherFragment.newInstance()
                                }
                                replaceFragment(mTrainFragment!!)
                                switchSelectedView(R.id.rb_tuition)
                            }
                            if (!TextUtils.isEmpty(hasRefresh)) {
                                if (hasRefresh == "1") {
                                    mTrainFragment?.let {
                                        mTrainFragment?.refreshDataAll()
                                    }
                                }
                            }
                        }
                        "15" -> {
                            // This branch ignores HASREFRESH; only the switch is performed.
                            main_fragment_layout.post(){
                                if (mMeFragment == null) {
                                    mMeFragment = MeFragment.newInstance()
                                }
                                replaceFragment(mMeFragment!!)
                                switchSelectedView(R.id.rb_my)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts at 1, which matches the home tab that onCreate selects.
     */
    private var selectType: Int = 1

    /**
     * The first switch adds the fragment. Later switches hide the current fragment and then either
     * add the target or show it, depending on whether it has been added before.
     */
    private fun replaceFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        transaction = fm.beginTransaction()
        // Only the first add uses commit. Later switches use commitAllowingStateLoss, so a switch
        // after the state is saved, for instance one posted from onNewIntent, does not throw.
        if (currentFragment == null) {
            transaction?.add(R.id.main_fragment_layout, fragment)?.commit()
        } else {
            // This is an identity check. Selecting the tab already shown begins a transaction but
            // never commits it.
            if (currentFragment !== fragment) {
                if (!fragment.isAdded) { // 先判断是否被add过
                    transaction?.hide(currentFragment!!)?.add(R.id.main_fragment_layout, fragment)
                        ?.commitAllowingStateLoss() // 隐藏当前的fragment，add下一个到Activity中
                } else {
                    transaction?.hide(currentFragment!!)?.show(fragment)
                        ?.commitAllowingStateLoss() // 隐藏当前的fragment，显示下一个
                }
            }
        }
        // Updated even when nothing was committed, so it always names the last fragment requested.
        currentFragment = fragment
    }

    /**
     * Each listener creates its fragment if it is missing, switches to it, and then updates the
     * bar selection. The click path matches the intent path for the same tab.
     */
    private fun initListener() {
        ll_bar1.setOnClickListener {
            if (mHomeFragment == null) {
                mHomeFragment = HomeFragment.newInstance()
            }
            replaceFragment(mHomeFragment!!)
            switchSelectedView(R.id.rb_home)
        }

        ll_bar2.setOnClickListener {
            if (mActivityFragment == null) {
                mActivityFragment = ActivityFragment.newInstance()
            }
            replaceFragment(mActivityFragment!!)
            switchSelectedView(R.id.rb_activity)
        }

        ll_bar3.setOnClickListener {
            if (mTrainFragment == null) {
                mTrainFragment = TrainFatherFragment.newInstance()
            }
            replaceFragment(mTrainFragment!!)
            switchSelectedView(R.id.rb_tuition)
        }

        ll_bar5.setOnClickListener {
            if (mMeFragment == null) {
                mMeFragment = MeFragment.newInstance()
            }
            replaceFragment(mMeFragment!!)
            switchSelectedView(R.id.rb_my)
        }
    }


    /**
     * Builds a list of all five bars, marks the chosen bar selected and removes it from the list,
     * then deselects every bar left. An id that matches no case deselects all five and leaves
     * selectType unchanged.
     */
    fun switchSelectedView(tabId: Int) {
        val unSelectedViews: MutableList<View?> = ArrayList()
        unSelectedViews.add(ll_bar1)
        unSelectedViews.add(ll_bar2)
        unSelectedViews.add(ll_bar3)
        unSelectedViews.add(ll_bar4)
        unSelectedViews.add(ll_bar5)
        when (tabId) {
            R.id.rb_home -> {   //首页
                ll_bar1.setSelected(true)
                unSelectedViews.remove(ll_bar1)
                selectType = 1
            }
            R.id.rb_activity -> {   //活动
                ll_bar2.setSelected(true)
                unSelectedViews.remove(ll_bar2)
                selectType = 2
            }
            R.id.rb_tuition -> {   //训练
                ll_bar3.setSelected(true)
                unSelectedViews.remove(ll_bar3)
                selectType = 3
            }
            // Selects the fourth bar and sets selectType to 4; this method switches no fragment
            // itself.
            R.id.rb_info -> {   //资讯
                ll_bar4.setSelected(true)
                unSelectedViews.remove(ll_bar4)
                selectType = 4
            }
            R.id.rb_my -> {   //我的
                ll_bar5.setSelected(true)
                unSelectedViews.remove(ll_bar5)
                selectType = 5
            }
        }
        for (view in unSelectedViews) {
            view?.setSelected(false)
        }
    }

    /**
     * 双击退出
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the ACTION_DOWN of back is handled here, and returning true consumes it. Other keys
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            val curTime = System.currentTimeMillis()
            val during = curTime - lastTime
            // Example: the toast appears at t=10000 and the next press comes at 11500, a gap of
            // 1500, so the app exits. If the next press comes at 12500 instead, the gap is 2500,
            // so the toast shows again and lastTime becomes 12500.
            if (during < 2000) {
                finish()
                // After finish, System.exit(0) ends the whole process and does not wait for the
                // activity to be destroyed normally.
                System.exit(0)
            } else {
                lastTime = curTime
                myToast("再按一次退出程序")

            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
