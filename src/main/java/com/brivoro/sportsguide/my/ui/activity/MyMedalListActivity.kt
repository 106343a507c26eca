/*
 * Shows a user's medals in a three-column grid and opens a detail screen for the tapped one. The
 * user data arrives as a JSON string extra and is parsed into the view model. Its three walls are
 * then flattened into the view model's listMedal, the list the adapter was given at setup. A tap
 * looks up that same list by position and passes the entry on as JSON.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.brivoro.sportsguide.my.adapter.MyMedalListAdapter
import com.brivoro.sportsguide.my.databinding.MyActivityMedalListBinding
import com.brivoro.sportsguide.my.ui.vm.MyMedalListActivityVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Description:我的奖章
 */
@AndroidEntryPoint
class MyMedalListActivity :
    Hilt_MyMedalListActivity<MyActivityMedalListBinding, MyMedalListActivityVM>() {

    @Inject
    lateinit var listMedalAdapter: MyMedalListAdapter

    override val mViewModel: MyMedalListActivityVM by viewModels()

    override fun getTitleTxt(): String = "活动奖章"

    override fun initObserve() {
    }

    override fun MyActivityMedalListBinding.initView() {
        initRecycleView()
    }

    override fun initRequestData() {
        initData()
    }

    /**
     *  获取数据并展示
     */
    private fun initData() {
        // A missing or null extra leaves any earlier userCenterBean in the view model in place, so
        // the list is still rebuilt from it.
        intent.getStringExtra("userCenterBean")
            ?.let {
                mViewModel.userCenterBean = gson.fromJson(it, CommonUserCenterBean::class.java)
            }
        mViewModel.userCenterBean?.let {
            // Clearing first stops repeated calls from duplicating entries. The order
            // scorelineWall, sportWall, activityWall is the order that positions map to in
            // onItemClick.
            mViewModel.listMedal.clear()
            mViewModel.listMedal.addAll(it.scorelineWall)
            mViewModel.listMedal.addAll(it.sportWall)
            mViewModel.listMedal.addAll(it.activityWall)
            listMedalAdapter.setList(mViewModel.listMedal)
        }
    }

    private fun initRecycleView() {
        mBinding.myRecycleMedal.apply {
            this.layoutManager =
                GridLayoutManager(this.context, 3)
            adapter = listMedalAdapter

            listMedalAdapter.setNewInstance(mViewModel.listMedal)
            listMedalAdapter.setEmptyView(getEmptyView())

            listMedalAdapter.setOnItemClickListener { _, _, position ->
                onItemClick(position)
            }

        }
    }

    private fun onItemClick(position: Int) {
        val wall: CommonUserCenterBean.Wall =
            mViewModel.listMedal[position]
        startActivity(
            Intent(
                this,
                MyMedalDetailActivity::class.java
            ).putExtra("wall", gson.toJson(wall))
        )
    }


}
