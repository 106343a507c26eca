/*
 * Shows the details of one medal, passed in the intent as JSON under "wall". initRequestData
 * parses it into the view model's wall and then fills the icon, the medal name and the time line
 * from it. No observers are registered.
 */
package com.brivoro.sportsguide.my.ui.activity

import androidx.activity.viewModels
import coil.load
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.ktx.getInterceptString
import com.brivoro.sportsguide.my.databinding.MyActivityMedalDetailBinding
import com.brivoro.sportsguide.my.ui.vm.MyMedalDetailActivityVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyMedalDetailActivity : Hilt_MyMedalDetailActivity<MyActivityMedalDetailBinding, MyMedalDetailActivityVM>() {

    override fun getTitleTxt(): String {
        return "奖章详情"
    }

    override val mViewModel: MyMedalDetailActivityVM by viewModels()

    override fun initObserve() {
    }

    override fun MyActivityMedalDetailBinding.initView() {
        mBinding.myIncludeBtn.sportyTextRunBtn.text = "炫耀一下"
    }

    override fun initRequestData() {
        initData()
    }

    /**
     * 接收上个页面穿过来的数据，并赋值
     */
    private fun initData() {
        // If the extra is missing, wall keeps whatever the view model already holds; if that is
        // null, the views are left unfilled.
        intent.getStringExtra("wall")?.let {
            mViewModel.wall = gson.fromJson(it, CommonUserCenterBean.Wall::class.java)
        }
        mViewModel.wall?.run {
            mBinding.myImageMedal.load(icon)
            mBinding.myTextMedalTitle.text = medalName
            mBinding.myTextMedalTime.text = gmtCreate.getInterceptString(" ") + " 获得该成就"
        }
    }
}
