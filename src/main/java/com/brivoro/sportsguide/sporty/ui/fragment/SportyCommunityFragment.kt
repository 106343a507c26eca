/*
 * Shows a tabbed page that lets the user add a community post. The ViewPager2 pages come from the
 * view model's listFragment, and the tab labels come from its titles. A tab listener makes the
 * selected label large and bold. When a tab is unselected, its label goes back to the size
 * recorded the first time any tab was selected. initView wires the status bar and pager,
 * initRequestData attaches the add-button handler, and onHiddenChanged reapplies the status bar
 * whenever the fragment is shown again.
 */
package com.brivoro.sportsguide.sporty.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.adapter.SportyViewPagerAdapter
import com.brivoro.sportsguide.sporty.databinding.SportyFragmentCommunityBinding
import com.brivoro.sportsguide.sporty.ui.activity.SportyAddCommunityActivity
import com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityFragmentVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 社区页面
 */
@AndroidEntryPoint
class SportyCommunityFragment : Hilt_SportyCommunityFragment<SportyFragmentCommunityBinding, SportyCommunityFragmentVM>() {

    /**
     * Scoped to this fragment; its listFragment and titles must stay aligned because the mediator
     * indexes titles by page position.
     */
    override val mViewModel: SportyCommunityFragmentVM by viewModels()

    override fun SportyFragmentCommunityBinding.initView() {
        initBar()
        initViewPageView()
    }

    override fun initRequestData() {
        mBinding.sportyImageAddCommunity.setOnClickListener {
            // Users who are not logged in go to login, and the return skips opening the add
            // screen.
            if (isNotLogin()) {
                goToLoginActivity()
                return@setOnClickListener
            }
            startActivity(Intent(activity, SportyAddCommunityActivity::class.java))
        }
    }

    override fun initObserve() {
    }

    private fun initViewPageView() {
        // The pages live in the activity's fragment manager, so they follow the activity's
        // lifecycle: the adapter commits on that manager whenever this lifecycle changes.
        mBinding.sportyVpFrame.adapter = SportyViewPagerAdapter(mViewModel.listFragment,
            requireActivity().supportFragmentManager, requireActivity().lifecycle)
        // Each tab's text is titles[position], so titles needs at least one entry per page.
        TabLayoutMediator(mBinding.sportyTabTop, mBinding.sportyVpFrame) { tab: TabLayout.Tab, position: Int ->
            tab.text = mViewModel.titles[position]
        }.attach()

        mBinding.sportyTabTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Stays null until the first selection, so an unselect before then keeps the current
            // size.
            private var defaultTextSize: Float? = null

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Assumes child 0 of the TabLayout is the strip of tab views and child 1 of each
                // tab view is its TextView; another layout would throw ClassCastException.
                val linearLayout = mBinding.sportyTabTop.getChildAt(0) as LinearLayout
                val tabText = (linearLayout.getChildAt(tab!!.position) as LinearLayout).getChildAt(1) as TextView
                // textSize reports pixels, so the size is restored in px.
                defaultTextSize?.let { tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                LogUtil.e("onTabReselected")
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val linearLayout = mBinding.sportyTabTop.getChildAt(0) as LinearLayout
                val view = linearLayout.getChildAt(tab!!.position)
                val tabText = (view as LinearLayout).getChildAt(1) as TextView
                // Captured before enlarging, so a 42px label stays recorded as 42 even after it
                // becomes 30sp.
                if (defaultTextSize == null) defaultTextSize = tabText.textSize
                //设置字体大小
                tabText.setTextSize(30f)
                //设置字体模式
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

            }
        })
    }


    /**
     * initView runs only when the view is created, so reshowing a hidden fragment reapplies the
     * status bar here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initBar()
        }
    }

    private fun initBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true) // 可以单独每个界面状态栏颜色模式
            init()
        }
    }
}
