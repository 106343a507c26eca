/*
 * Hosts two pages in one frame container, switched by two bottom tabs. Each tab click goes to
 * setFragmentPosition, which hides the page at lastIndex, adds the target page under its tag if it
 * is not yet attached, shows it, and then restyles the tab icons and text colours. lastIndex is
 * the state shared between calls: each switch hides whatever the previous one showed. Pages are
 * looked up by tag before the view model's lists are used, so fragments restored by the manager
 * are reused instead of being added again.
 */
package com.brivoro.sportsguide.live.ui.activity

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.brivoro.sportsguide.live.R
import com.brivoro.sportsguide.live.databinding.LiveActivityHomeBinding
import com.brivoro.sportsguide.live.ui.fragment.BaseInitLiveFragment
import com.brivoro.sportsguide.live.ui.vm.LiveHomeActivityVM

import dagger.hilt.android.AndroidEntryPoint

/**
 * 课程列表
 */
@AndroidEntryPoint
class LiveHomeActivity : Hilt_LiveHomeActivity() {

    override val mViewModel by viewModels<LiveHomeActivityVM>()
    /**
     * This holds the index of the fragment currently shown. It starts at 0 so the first call hides
     * and shows the same fragment; after a recreation initView sets it to the page restored shown.
     */
    private var lastIndex = 0

    override fun LiveActivityHomeBinding.initView() {
        // This finds the page the manager restored as visible. indexOfFirst returns -1 when no
        // tagged fragment exists, as on first launch, and coerceAtLeast turns that into 0.
        lastIndex = mViewModel.listFragmentTag.indexOfFirst {
            supportFragmentManager.findFragmentByTag(it)?.isHidden == false
        }.coerceAtLeast(0)
        // The first tab is always opened, even after a restore. For example, if page 1 was
        // visible, lastIndex is 1 and this call hides page 1 and shows page 0.
        setFragmentPosition(0)
        initListener()
    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

    private fun initListener() {
        val mBinding = mBinding as LiveActivityHomeBinding
        mBinding.apply {
            // Both views share one listener. The receiver `this` is the clicked view, which is
            // matched against each binding view.
            setOnClickListener(mBinding.liveLineAll, mBinding.liveLineJoin) {
                when (this) {
                    mBinding.liveLineAll -> {
                        onClickAll()
                    }
                    mBinding.liveLineJoin -> {
                        onClickJoin()
                    }
                }
            }
        }
    }

    fun onClickAll() {
        setFragmentPosition(0)
    }

    fun onClickJoin() {
        setFragmentPosition(1)
    }

    //改变底部ui
    private fun changeBottomUi(position: Int) {
        val mBinding = mBinding as LiveActivityHomeBinding
        // Any position other than 0 styles the second tab as selected.
        if (position == 0) {
            mBinding.liveImageAll.setImageResource(R.mipmap.live_bottom_home_select)
            mBinding.liveImageJoin.setImageResource(R.mipmap.live_bottom_join_un_select)
            mBinding.liveTextAll.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.common_text_redCE3036
                )
            )
            mBinding.liveTextJoin.setTextColor(ContextCompat.getColor(this, R.color.common_gray_999))
        } else {
            mBinding.liveImageAll.setImageResource(R.mipmap.live_bottom_home_un_select)
            mBinding.liveImageJoin.setImageResource(R.mipmap.live_bottom_join_select)
            mBinding.liveTextAll.setTextColor(ContextCompat.getColor(this, R.color.common_gray_999))
            mBinding.liveTextJoin.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.common_text_redCE3036
                )
            )
        }
    }

    /**
     * 设置Fragment位置
     * [position] 位置 0首页 1加入
     */
    private fun setFragmentPosition(position: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // After a recreation the manager holds the pages it restored under their tags; the view
        // model's instances were attached to the activity before and can't be added again.
        val shownFragment = (supportFragmentManager.findFragmentByTag(mViewModel.listFragmentTag[position])
            ?: mViewModel.listFragment[position]) as BaseInitLiveFragment<*, *>
        val lastFragment = (supportFragmentManager.findFragmentByTag(mViewModel.listFragmentTag[lastIndex])
            ?: mViewModel.listFragment[lastIndex]) as BaseInitLiveFragment<*, *>
        // This is updated before the transaction so that the next call hides the page shown now.
        lastIndex = position
        // When lastIndex already equals position, the same fragment is hidden and then shown in
        // one transaction, so it ends visible.
        fragmentTransaction.hide(lastFragment)
        // The page is added only once, because adding a fragment that is already added makes the
        // FragmentManager throw IllegalStateException.
        if (!shownFragment.isAdded) {
            fragmentTransaction.add(
                mBinding.liveFrame.id,
                shownFragment,
                mViewModel.listFragmentTag[position]
            )
        }
        fragmentTransaction.show(shownFragment)
        // This commit still runs after the activity's state is saved, but the switch may then be
        // lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss()
        changeBottomUi(position)
    }
}
