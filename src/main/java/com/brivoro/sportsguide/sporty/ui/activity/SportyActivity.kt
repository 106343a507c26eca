package com.brivoro.sportsguide.sporty.ui.activity

import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.brivoro.sportsguide.sporty.databinding.SportyFragmentRunBinding
import com.brivoro.sportsguide.sporty.databinding.SportyFragmentSportyBinding
import com.brivoro.sportsguide.sporty.ui.fragment.BaseMapLoactionFragment
import com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SportyActivity :
    Hilt_SportyActivity<SportyFragmentSportyBinding, SportyFragmentVM>() {

    private var lastIndex = 0
    override fun SportyFragmentSportyBinding.initView() {
        // After a recreation the page restored as shown is the one the first switch hides.
        lastIndex = mViewModel.listFragmentTag.indexOfFirst {
            supportFragmentManager.findFragmentByTag(it)?.isHidden == false
        }.coerceAtLeast(0)
        initListener()
        selectTop(index = 0)
        initBar()
    }

    /**
     * 初始化点击监听
     */
    private fun initListener() {
        mBinding.sportyImageviewRun.setOnClickListener {
            selectTop(index = 1)
        }
        mBinding.sportyImageviewWalk.setOnClickListener {
            selectTop(index = 0)
        }
    }

    /**
     * 选择切换页面
     */
    private fun selectTop(index: Int) {
        when (index) {
            0 -> {
                mBinding.sportyImageviewRun.isChecked = false
                mBinding.sportyImageviewWalk.isChecked = true
            }
            1 -> {
                mBinding.sportyImageviewRun.isChecked = true
                mBinding.sportyImageviewWalk.isChecked = false
            }
        }
        setFragmentPosition(index)
    }


    /**
     * 设置显示Fragment
     */
    private fun setFragmentPosition(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Both lookups index listFragment directly, so position and lastIndex must stay within its
        // bounds; selectTop only ever passes 0 or 1. After a recreation the manager holds the pages
        // it restored under their tags; the view model's instances can't be added again.
        val showFragment = (supportFragmentManager.findFragmentByTag(mViewModel.listFragmentTag[position])
            ?: mViewModel.listFragment[position]) as BaseMapLoactionFragment<SportyFragmentRunBinding, SportyFragmentVM>
        val lastFragment = (supportFragmentManager.findFragmentByTag(mViewModel.listFragmentTag[lastIndex])
            ?: mViewModel.listFragment[lastIndex]) as BaseMapLoactionFragment<SportyFragmentRunBinding, SportyFragmentVM>
        // Updated before commit so the next switch hides the fragment being shown now.
        lastIndex = position
        // On the first call position and lastIndex are both 0, so the same fragment is hidden and
        // then shown in one transaction.
        transaction.hide(lastFragment)
        // A fragment not yet added is added to sportyFramelayout under its tag.
        if (!showFragment.isAdded) {
            transaction.add(
                mBinding.sportyFramelayout.id,
                showFragment,
                mViewModel.listFragmentTag[position]
            )
        }
        transaction.show(showFragment)
        // Allows the switch after onSaveInstanceState instead of throwing; the change may be lost
        // if state is restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 沉浸式
     */
    private fun initBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }


    override fun initObserve() {

    }

    override fun initRequestData() {
    }

    override val mViewModel: SportyFragmentVM by viewModels()

    override fun getTitleTxt(): String {
        return "去运动"

    }
}
