/*
 * History screen with a tabbed ViewPager and a search box whose text is pushed to the search pages
 * it hosts. The view model owns the fragment list and tab titles. The pager adapter and the
 * TabLayoutMediator both read them by position, so the two lists must stay aligned. Both tapping
 * search and editing the text call onClickSearch.
 */
package com.brivoro.sportsguide.live.ui.activity

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.live.adapter.LiveViewPagerAdapter
import com.brivoro.sportsguide.live.databinding.LiveActivityHistoryBinding
import com.brivoro.sportsguide.live.ui.fragment.BaseLiveSearchFragment
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryActivityVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveHistoryActivity : Hilt_LiveHistoryActivity() {

    /**
     * viewModels() keeps this view model across configuration changes, so listFragment and titles
     * outlive a recreated activity.
     */
    override val mViewModel: LiveHistoryActivityVM by viewModels()

    override fun LiveActivityHistoryBinding.initView() {
        //设置view
        initViewPageView()

        //设置监听
        initListener()
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
    }

    override fun getTitleTxt(): String {
        return "我的历史"
    }

    private fun initListener() {
        mBinding.liveTextSearch.setOnClickListener {
            // The button path trims the input, but the text watcher passes the raw text, so the
            // same field can produce two slightly different queries.
            onClickSearch(mBinding.liveEditSearch.text.toString().trim())
        }

        mBinding.liveEditSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This runs after every edit, including deletions down to an empty field, so each
                // keystroke triggers a search on the attached pages.
                onClickSearch(s.toString())
            }
        })
    }

    private fun onClickSearch(inputStr: String) {
        // Only fragments already attached receive the query. Pages the ViewPager has not created
        // yet miss this search. They are read from the fragment manager: after a recreation it
        // holds the pages it restored, not the view model's instances.
        supportFragmentManager.fragments.filterIsInstance<BaseLiveSearchFragment<*, *>>().forEach {
            if (it.isAdded) {
                it.searchByInput(inputStr)
            }
        }
    }

    /**
     * The mediator lambda looks up titles[position] for each page, so titles needs at least as
     * many entries as listFragment.
     */
    private fun initViewPageView() {
        //设置viewpage
        mBinding.liveFrame.adapter =
            LiveViewPagerAdapter(mViewModel.listFragment, supportFragmentManager, lifecycle)
        //绑定tab与viewpage并设置标题
        TabLayoutMediator(mBinding.liveTabTop, mBinding.liveFrame) { tab, position ->
            tab.text = mViewModel.titles[position]
        }.attach()
        // The listener reaches into the TabLayout's internal views. Child 0 is taken as the tab
        // strip, and each tab as a LinearLayout whose child 1 is the label. A different internal
        // layout would break these casts.
        mBinding.liveTabTop.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                // Both fields stay null until a tab is first selected. They are captured from that
                // one label and reused for every tab, so all labels are assumed to share one
                // default style.
                private var normalTextSizePx: Float? = null
                private var normalTypeface: Typeface? = null

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val tabStrip = mBinding.liveTabTop.getChildAt(0) as (LinearLayout)
                    val tabView = tabStrip.getChildAt(tab!!.position) as LinearLayout
                    val liveText = tabView.getChildAt(1) as TextView
                    // Selected tabs get 30sp bold text. onTabUnselected restores the original
                    // style recorded here.
                    if (normalTextSizePx == null) {
                        normalTextSizePx = liveText.textSize
                        normalTypeface = liveText.typeface
                    }
                    liveText.textSize = 30F
                    liveText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // If no tab has been selected yet, no style was recorded, so nothing is
                    // restored.
                    val size = normalTextSizePx ?: return
                    val tabStrip = mBinding.liveTabTop.getChildAt(0) as (LinearLayout)
                    val tabView = tabStrip.getChildAt((tab ?: return).position) as LinearLayout
                    val liveText = tabView.getChildAt(1) as TextView
                    // The textSize getter returns pixels, so the saved size is restored in PX
                    // units. The plain setter would read it as sp and enlarge the text on
                    // high-density screens.
                    liveText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                    liveText.typeface = normalTypeface
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Reselecting only logs. The label keeps its selected style.
                    LogUtil.e("onTabReselected")
                }
            }
        )
    }
}
