/*
 * Shows a paged list of likes and comments, filtered by a title option chosen on entry or from a
 * popup. Choosing a title, pull-to-refresh and load-more each set or advance mViewModel.mCurrPage
 * and then call getMyLikeAndCommentList. Results come back through featuredLoadLD, whose pair
 * decides whether the adapter replaces its list or finishes a load-more. The view model's
 * listCommunity is handed to the adapter and is also read directly for size checks and clicks.
 * Tapping a row opens a video or an article detail route, depending on its videoUrl.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.adapter.MyLikeCommentListAdapter
import com.brivoro.sportsguide.my.databinding.MyActivityLikeCommentsBinding
import com.brivoro.sportsguide.my.ui.popup.MySelectTitleTypePopupView
import com.brivoro.sportsguide.my.ui.vm.MyLikeCommentsActivityVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * @describe: 点赞与评论列表页面
 */
@AndroidEntryPoint
class MyLikeCommentsActivity : Hilt_MyLikeCommentsActivity<MyActivityLikeCommentsBinding, MyLikeCommentsActivityVM>() {

    override val mViewModel: MyLikeCommentsActivityVM by viewModels()
    @Inject
    lateinit var listAdapter: MyLikeCommentListAdapter

    /**
     * Null until initPop runs from initView; onClickTitle uses a safe call, so a title click
     * before then does nothing.
     */
    var selectTitleTypePop: MySelectTitleTypePopupView?=null

    override fun MyActivityLikeCommentsBinding.initView() {
        initRecycleView()
        initPop()
    }

    override fun initObserve() {
        mViewModel.featuredLoadLD.observe(this) {
            // A null value is ignored, so no indicator is finished and nothing is redrawn.
            it ?: return@observe
            observeLoadLD(it)
        }
    }

    /**
     * 观察列表获取结果
     */
    private fun observeLoadLD(data : Pair<Boolean,Boolean> ) {
        // Both indicators are stopped before any branch, so the empty-list early return never
        // leaves a spinner running.
        if (mBinding.myRefresh.isLoading) {
            mBinding.myRefresh.finishLoadMore()
        }
        if (mBinding.myRefresh.isRefreshing) {
            mBinding.myRefresh.finishRefresh()
        }
        // On an empty list the pair is not consulted, so neither loadMoreComplete nor loadMoreEnd
        // is called.
        if (mViewModel.listCommunity.size == 0) {
            listAdapter.setEmptyView(getEmptyView())
            listAdapter.notifyDataSetChanged()
            return
        }
        // first is true for a first page (refresh or title switch) and replaces the whole list;
        // false means an appended page, where second says if another page exists.
        if (data.first){
            listAdapter.setList(mViewModel.listCommunity)
        } else {
            //分页
            listAdapter.loadMoreModule.run {
                if (data.second) {
                    //分页成功
                    loadMoreComplete()
                } else {
                    //没有更多数据
                    loadMoreEnd()
                }
            }
            listAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The initType extra gives the starting title index, 0 when absent; it is used directly to
     * index listTitle.
     */
    override fun initRequestData() {
        //根据进来的type 选中title的内容 默认为第一项
        selectTitlePosition( intent.getIntExtra(initType,0))
    }

    /**
     * 点击title 的选项
     */
     fun selectTitlePosition(position:Int){
        //改变字段
        mViewModel.selectTitlePosition=position
        //改变title的文字
        changeTitleTxt(mViewModel.listTitle[position])
        //请求数据
        mViewModel.mCurrPage=1
        // showType is one higher than the title index, so position 0 gives showType 1.
        listAdapter.showType = position+1
        // The request is made after the page is reset and showType is updated, so the adapter's
        // showType matches the selected title when the results arrive.
        mViewModel.getMyLikeAndCommentList()
    }

    private  fun initPop(){
        selectTitleTypePop = MySelectTitleTypePopupView(this)
    }


    private fun initRecycleView() {
        mBinding.myRecycleLikeComment.adapter = listAdapter
        mBinding.myRecycleLikeComment.layoutManager = LinearLayoutManager(this)
        mBinding.myRecycleLikeComment.addItemDecoration(
            LinearLayoutDivider(
                this,
                LinearLayoutManager.VERTICAL,
                R.drawable.common_divider_comment
            )
        )
        // The adapter gets its data from listCommunity here, before any request has run.
        listAdapter.setNewInstance(mViewModel.listCommunity)
        listAdapter.setOnItemClickListener { _, _, position ->
            onItemClickByPosition( position )
        }

        mBinding.myRefresh.run {
            setOnRefreshListener {
                onRefresh()
            }
            setOnLoadMoreListener {
                // Load-more depends on the last result; if featuredLoadLD has no value yet, the
                // block is skipped and the load-more indicator is not finished here.
                mViewModel.featuredLoadLD.value?.let {
                    if (it.second) {
                        onLoadMore()
                    } else {
                        mBinding.myRefresh.finishLoadMore()
                        "没有更多数据了！".toast()
                    }
                }
            }
        }


    }

    /**
     * 根据 position 判断点击的是哪个动态，然后跳转对应的详情页
     */
    private  fun onItemClickByPosition(position:Int){
        // The click position is used directly as an index into listCommunity.
        val  record= mViewModel.listCommunity[position]
       // 根据点击的数据是否有videoURL判断是文章动态还是视频动态
        if (!TextUtils.isEmpty(record.videoUrl)){
           // 如果videoURl不是空的，说明是视频动态
            ARouter.getInstance().build("/module_sporty/SportyCommunityVideoPlayActivity")
                .withString("communityId", record.trendsId).navigation()
        }else{
            ARouter.getInstance().build("/module_sporty/SportyDynamicDetailsActivity")
                .withString("communityId", record.trendsId).navigation()
        }

    }

    /**
     * 加载更多
     */
    private fun onLoadMore() {
        // The page number is increased before the request, so page 2 becomes 3 and the request is
        // made with page 3.
        mViewModel.mCurrPage++
        mViewModel.getMyLikeAndCommentList()
    }

    /**
     * 刷新
     */
    private fun onRefresh() {
        //重置关键标记
        mViewModel.mCurrPage = 1
        //加载数据
        mViewModel.getMyLikeAndCommentList()
    }

    override fun getTitleTxt(): String {
        return mViewModel.listTitle[mViewModel.selectTitlePosition]
    }

    override fun getTitleRightDrawable(): Drawable? {
        val drawable = ContextCompat.getDrawable(this, R.mipmap.common_title_right)
        // Fixed bounds give an 8 by 6 dp icon whatever the image's own size, and the drawable is
        // null if the resource cannot be loaded.
        drawable?.setBounds(0, 0, dp2px(8f), dp2px(6f))
        return drawable
    }

    override fun onClickTitle() {
        // The popup is anchored under the title view and is passed the current index.
        selectTitleTypePop?.showAsDown(getTitleView(),mBinding.myViewMain,mViewModel.selectTitlePosition)
    }

    companion object{
        const val initType="initType"
    }
}
