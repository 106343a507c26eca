/*
 * Shows the sport settings screen titled 运动设置 and registers one click handler on the expand row
 * and five switch views. Only the expand row reacts: it flips isExpand in SportySetActivityVM and
 * shows or hides the extra rows to match.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.databinding.SportyActivitySetBinding
import com.brivoro.sportsguide.sporty.ui.vm.SportySetActivityVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SportySetActivity : Hilt_SportySetActivity() {

    override val mViewModel: SportySetActivityVM by viewModels()


    override fun getTitleTxt(): String = "运动设置"

    override fun SportyActivitySetBinding.initView() {
        initListener()
    }

    private fun initListener() {
        mBinding.run {
            // One lambda serves all six views, and inside it this is the clicked view. Clicks on
            // the switches therefore fall through the when with no action.
            setOnClickListener(
                sportyLineExpand,
                sportySwitchAutoPause,
                sportySwitchDrawTrajectory,
                sportySwitchRealTimeUpload,
                sportySwitchRunningLive,
                sportySwitchVoiceBroadcast
            ) {
                when (this) {
                    sportyLineExpand -> expand() //点击了其他更新项的展开收起按钮
                }
            }
        }
    }

    /**
     * 展开其他更新项
     */
    private fun expand() {
        // The flag is stored in the view model. The branch below sets both the row visibility and
        // the arrow icon from it, so the two always match the stored state.
        mViewModel.isExpand = !mViewModel.isExpand

        if (mViewModel.isExpand) {
            mBinding.sportyLineDown.visibility = View.VISIBLE
            mBinding.sportyImageExpand.setImageResource(R.mipmap.common_expand_top)
        } else {
            mBinding.sportyLineDown.visibility = View.GONE
            mBinding.sportyImageExpand.setImageResource(R.mipmap.common_expand_bottom)
        }

    }

    override fun initObserve() {
    }

    override fun initRequestData() {

    }


}
