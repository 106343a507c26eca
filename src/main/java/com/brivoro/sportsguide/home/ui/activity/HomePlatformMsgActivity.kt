/*
 * Shows platform announcements, titled 平台公告, in a RecyclerView backed by an injected adapter. The
 * rows come from the view model's listConsultSecond. initView only builds the list, and nothing is
 * requested or observed afterwards.
 */
package com.brivoro.sportsguide.home.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.brivoro.sportsguide.home.adapter.HomePlatformMsgAdapter
import com.brivoro.sportsguide.home.databinding.HomeActivityPlatformMsgBinding
import com.brivoro.sportsguide.home.ui.vm.HomePlatformMsgActivityVM

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * @property homePlatformMsgAdapter Inject HomePlatformMsgAdapter
 * @property mViewModel             HomePlatformMsgActivityVM
 */
@AndroidEntryPoint
class HomePlatformMsgActivity : Hilt_HomePlatformMsgActivity() {

    @Inject
    lateinit var homePlatformMsgAdapter: HomePlatformMsgAdapter
    override val mViewModel: HomePlatformMsgActivityVM by viewModels()

    override fun HomeActivityPlatformMsgBinding.initView() {
        initPlatform()
    }

    override fun initRequestData() {}

    override fun initObserve() {}

    private fun initPlatform() {
        // Attaches the adapter and a vertical linear layout, with no divider.
        mBinding.homeRecyclerPlatform.apply {
            adapter = homePlatformMsgAdapter
            layoutManager = LinearLayoutManager(this@HomePlatformMsgActivity)
        }

        // The empty view is set before the data, so it shows whenever listConsultSecond is empty.
        homePlatformMsgAdapter.apply {
            setEmptyView(emptyView)
            setNewInstance(mViewModel.listConsultSecond)
        }
    }

    override fun getTitleTxt(): String = "平台公告"
}
