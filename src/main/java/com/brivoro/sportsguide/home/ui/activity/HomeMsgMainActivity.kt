/*
 * Builds the message hub screen: a RecyclerView of activity messages taken from the view model's
 * listMsgActivity, and three message icons. initView sets up the list first and then the click
 * handling. Tapping the dynamic icon opens HomeDynamicMsgActivity, and tapping the platform icon
 * opens HomePlatformMsgActivity. Nothing is requested or observed, so the list shows the view
 * model's data as it is when initView runs.
 */
package com.brivoro.sportsguide.home.ui.activity

import android.content.Intent

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.brivoro.sportsguide.home.adapter.HomeMsgActivityAdapter
import com.brivoro.sportsguide.home.databinding.HomeActivityMsgMainBinding
import com.brivoro.sportsguide.home.ui.vm.HomeMsgMainActivityVM

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * @property homeMsgActivityAdapter Inject            HomeMsgActivityAdapter
 * @property mViewModel             HomeMsgMainActivityVM
 */
@AndroidEntryPoint
class HomeMsgMainActivity : Hilt_HomeMsgMainActivity() {

    /**
     * Injected by Hilt and read by initRecyclerView, so it must be injected before initView runs.
     */
    @Inject
    lateinit var homeMsgActivityAdapter: HomeMsgActivityAdapter
    override val mViewModel: HomeMsgMainActivityVM by viewModels()

    override fun HomeActivityMsgMainBinding.initView() {
        initRecyclerView()
        initListener()
    }

    override fun initObserve() {}

    override fun initRequestData() {}

    private fun initListener() {
        setOnClickListener(
            mBinding.homeImageMsgDynamic,
            mBinding.homeImageMsgPlatform,
            mBinding.homeImageMsgSystem
        ) {
            // The lambda's receiver is the clicked view, matched by identity against the bound
            // icons. A view with no matching branch does nothing.
            when (this) {
                mBinding.homeImageMsgDynamic -> { onClickMsgDynamic() }
                mBinding.homeImageMsgPlatform -> { onClickPlatform() }
            }
        }
    }

    private fun onClickPlatform() {
        startActivity(Intent(this, HomePlatformMsgActivity::class.java))
    }

    private fun onClickMsgDynamic() {
        startActivity(Intent(this, HomeDynamicMsgActivity::class.java))
    }

    private fun initRecyclerView() {
        mBinding.homeRecyclerActivity.apply {
            adapter = homeMsgActivityAdapter
            // Draws a divider 1 high between rows, using the common_divider_comment drawable.
            addItemDecoration(LinearLayoutDivider(this@HomeMsgMainActivity, dividerHeight = 1, drawableId = com.brivoro.sportsguide.home.R.drawable.common_divider_comment))
            layoutManager = LinearLayoutManager(this@HomeMsgMainActivity)
        }
        homeMsgActivityAdapter.apply {
            // The empty view is set before the data, so it shows whenever listMsgActivity has no
            // items.
            setEmptyView(emptyView)
            setNewInstance(mViewModel.listMsgActivity)
        }
    }

    override fun getTitleTxt(): String = "消息"
}
