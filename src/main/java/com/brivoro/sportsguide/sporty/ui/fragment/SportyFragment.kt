/*
 * Hosts two child pages, walk at index 0 and run at index 1, in one frame layout, and switches
 * between them by hiding the previous page and showing the chosen one. The two toggles are kept
 * checked to match. Pages and tags come from index-aligned view model lists. Lookups try the
 * activity's fragment manager by tag first, so pages restored after recreation are reused.
 * lastIndex tracks the page shown, and the status bar style is reapplied whenever this fragment
 * becomes visible.
 */
package com.brivoro.sportsguide.sporty.ui.fragment

import androidx.fragment.app.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.bralaro.androidbaseframemvvm.common.ui.BaseFragment
import com.brivoro.sportsguide.sporty.databinding.SportyFragmentRunBinding
import com.brivoro.sportsguide.sporty.databinding.SportyFragmentSportyBinding
import com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentVM

/**
 * 选项(跑步动态/散步)
 */
class SportyFragment : BaseFragment<SportyFragmentSportyBinding, SportyFragmentVM>() {

    /**
     * Index into listFragmentTag and listFragment of the page now shown; the next switch hides it.
     */
    private var lastIndex = 0

    override val mViewModel: SportyFragmentVM by viewModels()

    override fun SportyFragmentSportyBinding.initView() {
        // After a recreation the page restored as shown is the one the first switch hides.
        lastIndex = mViewModel.listFragmentTag.indexOfFirst {
            requireActivity().supportFragmentManager.findFragmentByTag(it)?.isHidden == false
        }.coerceAtLeast(0)
        //初始化事件处理
        initListener()
        // Every view creation starts on the walk page.
        selectTop(0)
        initBar()
    }

    private fun initListener() {

        mBinding.sportyImageviewRun.setOnClickListener { selectTop(1) }


        mBinding.sportyImageviewWalk.setOnClickListener { selectTop(0) }
    }


    /**
     * Only 0 and 1 update the toggles; any index still goes on to setFragmentPosition.
     */
    private fun selectTop(index: Int) {
        when (index) {
            0 -> {

                //散步
                mBinding.sportyImageviewRun.isChecked = false
                mBinding.sportyImageviewWalk.isChecked = true

            }

            1 -> {
                //跑步
                mBinding.sportyImageviewRun.isChecked = true
                mBinding.sportyImageviewWalk.isChecked = false
            }

            else -> {

            }
        }

        setFragmentPosition(index)

    }

    private fun setFragmentPosition(index: Int) {
        //开启事务
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // After a recreation the manager holds the pages it restored under their tags; the view
        // model's instances can't be added again.
        val fragment = (requireActivity().supportFragmentManager.findFragmentByTag(mViewModel.listFragmentTag[index])
            ?: mViewModel.listFragment[index]) as BaseMapLoactionFragment<SportyFragmentRunBinding, SportyFragmentVM>
        //隐藏上一个Fragment
        val lastFragment = (requireActivity().supportFragmentManager.findFragmentByTag(mViewModel.listFragmentTag[lastIndex])
            ?: mViewModel.listFragment[lastIndex]) as BaseMapLoactionFragment<SportyFragmentRunBinding, SportyFragmentVM>
        // Set before committing so that the next switch hides this page.
        lastIndex = index
        // When index equals lastIndex, the same page is hidden and then shown in one transaction,
        // so it stays visible.
        transaction.hide(lastFragment)
        // Only a page not yet attached is added, under its tag, so later tag lookups find it.
        if (!fragment.isAdded) {

            requireActivity().supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
            transaction.add(mBinding.sportyFramelayout.id, fragment, mViewModel.listFragmentTag[index])
        }

        transaction.show(fragment)
        // Commits even after state has been saved, accepting that the switch may not survive a
        // restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Showing this fragment again reapplies its status bar style, which a sibling screen may have
     * changed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initBar()
        }

    }

    private fun initBar() {
        // Binds the bar to this fragment and asks for dark status bar text and icons.
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()
    }

    override fun initObserve() {
    }

    override fun initRequestData() {

    }
}
