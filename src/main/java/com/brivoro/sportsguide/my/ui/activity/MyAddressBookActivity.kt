/*
 * Shows a list of address book entries in a RecyclerView. initView binds the list to the injected
 * adapter and passes it the view model's listStr. initRequestData asks the view model to fetch
 * entries. The liveDataLoad observer then redraws the whole list when loading succeeds. The
 * refresh and load-more listeners are registered but do nothing.
 */
package com.brivoro.sportsguide.my.ui.activity

import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.adapter.MyAddressBookListAdapter
import com.brivoro.sportsguide.my.databinding.MyActivityAddressBookBinding
import com.brivoro.sportsguide.my.ui.vm.MyAddressBookActivityVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 赛事通讯录列表
 */
@AndroidEntryPoint
class MyAddressBookActivity : Hilt_MyAddressBookActivity() {
    
    @Inject
    lateinit var listAdapter: MyAddressBookListAdapter
    
    override val mViewModel: MyAddressBookActivityVM by viewModels()
    
    override fun getTitleTxt(): String = "赛事通讯录"
    
    @DrawableRes
    override fun getRightImageResource(): Int? = R.mipmap.my_address_book_add
    
    override fun MyActivityAddressBookBinding.initView() {
        // 初始化列表
        initRecycleView()
        // 初始化刷新
        initRefresh()
    }
    
    override fun initRequestData() {
        mViewModel.getInfoList()
    }
    
    /**
     * 初始化刷新组件
     */
    private fun initRefresh() {
        mBinding.myRefresh.run {
            // 刷新与加载更多暂不处理
            setOnRefreshListener {
            }
            setOnLoadMoreListener {
            }
        }
    }
    
    override fun initObserve() {
        mViewModel.run {
            liveDataLoad.observe(this@MyAddressBookActivity, Observer {
                // A null value from liveDataLoad is ignored, so only true or false reaches
                // observeLoad.
                it?.let {
                    observeLoad(it)
                }
            })
        }
    }
    
    /**
     * ViewModel数据加载回调
     * @param success Boolean true 请求成功均
     * false 加载出错
     */
    private fun observeLoad(success: Boolean) {
        if (success) {
            // No new list is handed over here, so the rows drawn come from whatever listStr holds
            // at this point. On false nothing is redrawn and the previous rows or the empty view
            // stay.
            listAdapter.notifyDataSetChanged()
        }
    }
    
    /**
     * 初始化列表
     */
    private fun initRecycleView() {
        mBinding.myRecycleAddressBook.run {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(this@MyAddressBookActivity)
            addItemDecoration(LinearLayoutDivider(this@MyAddressBookActivity, RecyclerView.VERTICAL, R.drawable.common_divider_comment))
            // The empty view is set before the data, so an empty listStr shows it straight away.
            listAdapter.setEmptyView(getEmptyView())
            listAdapter.setNewInstance(mViewModel.listStr)
        }
    }
    
}
