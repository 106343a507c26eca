/*
 * Hosts the home screen, where a TabLayout picks which of the view model's fragments is shown in
 * homeFrameLayout. The switch hides the previous fragment and shows the new one, adding it on
 * first use. Fetched user info sets the avatar and is saved through SpUtils. The message icon
 * opens HomeMsgMainActivity. A MessageEvent flagged "HomeFragmentOnClickAllLookInfo" selects the
 * second tab, which goes through the same tab listener.
 */
package com.brivoro.sportsguide.home.ui.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import coil.load
import com.google.android.material.tabs.TabLayout
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.home.bean.HomeUserInfoBean
import com.brivoro.sportsguide.home.databinding.HomeMainFragmentHomeBinding
import com.brivoro.sportsguide.home.ui.activity.HomeMsgMainActivity
import com.brivoro.sportsguide.home.ui.vm.HomeFragmentVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class HomeMainFragment :
    Hilt_HomeMainFragment() {

    override val mViewModel: HomeFragmentVM by viewModels()

    /**
     * Index in mViewModel.fragments of the fragment now shown; the next switch hides the fragment
     * at this index.
     */
    private var lastIndex = 0


    override fun HomeMainFragmentHomeBinding.initView() {

        // With lastIndex also 0, this first call hides, adds and shows fragments[0].
        setFragmentPosition(0)
        initTabLayout()
        initListener()
    }

    override fun initRequestData() {
        mViewModel.getHomeUserInfo()
    }

    override fun initObserve() {
        // Null values posted to the LiveData are ignored.
        mViewModel.liveDataHomeUserInfoBean.observe(this){
            it?.let {
                observeLoadHomeUserInfo(it)
            }
        }
    }

    private fun observeLoadHomeUserInfo(homeUserInfoBean: HomeUserInfoBean){
        LogUtil.d("observeLoadHomeUserInfo ${gson.toJson(homeUserInfoBean)}")
        mBinding.homeImageHead.load(homeUserInfoBean.headImg)
        // The id is stored as text under USER_ID, and leader is stored unchanged under
        // USER_LEADER.
        SpUtils.put("USER_ID", homeUserInfoBean.id.toString())
        SpUtils.put("USER_LEADER", homeUserInfoBean.leader)
    }

    private fun initListener(){
        setOnClickListener(mBinding.homeImageMsg) {
            when (this) {
                mBinding.homeImageMsg -> onClickHomeMsg()
            }
        }
    }

    private fun onClickHomeMsg(){
        startActivity(Intent(requireActivity(), HomeMsgMainActivity::class.java))
    }

    private fun initTabLayout(){
        mBinding.homeTabTop.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Only selection swaps the child fragment. Reselecting the current tab just logs.
            override fun onTabSelected(tab: TabLayout.Tab) {
                LogUtil.d("onTabSelected ${tab.position}")
                selectTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                LogUtil.d("onTabUnselected ${tab.position}")
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                LogUtil.d("onTabReselected ${tab.position}")
            }
        })
    }

    private fun selectTab(position: Int) {
        setFragmentPosition(position)
    }

    private fun setFragmentPosition(position: Int) {

        val ft = childFragmentManager.beginTransaction()
        // Both indexes must lie within mViewModel.fragments, so there must not be more tabs than
        // fragments.
        val fragment = mViewModel.fragments[position]
        val lastFragment = mViewModel.fragments[lastIndex]
        // For example, going from tab 0 to tab 1 hides fragments[0], adds fragments[1] if it is
        // new, shows it, and leaves lastIndex at 1.
        lastIndex = position
        ft.hide(lastFragment)
        //用于判断fragment是否被添加到Activity当中，避免重复添加fragment
        if (!fragment.isAdded) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
            ft.add(
                mBinding.homeFrameLayout.id, fragment
            )
        }
        ft.show(fragment)
        // Unlike commit, this does not throw after state is saved, but the change may then be lost
        // on restore.
        ft.commitAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent){
        if (event.bundle.getString("flag", "") ==
            "HomeFragmentOnClickAllLookInfo"){
            // Fires onTabSelected, which shows fragments[1]. If tab 1 is already selected, only
            // onTabReselected runs.
            mBinding.homeTabTop.selectTab(mBinding.homeTabTop.getTabAt(1))

        }
    }

}
