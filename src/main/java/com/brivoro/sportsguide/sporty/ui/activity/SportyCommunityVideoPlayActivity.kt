/*
 * Plays a community post's video in a ViewPager backed by SportyTiktokAdapter. The post is loaded
 * from the communityId extra, and showVideo makes it the only list item and installs a new
 * adapter. startPlay then locates the attached page for a position, switches the player to it, and
 * records player, position and map in the view model. The lifecycle overrides pause, resume and
 * release that player. The public methods forward adapter and comment-dialog actions to the view
 * model.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.adapter.SportyTiktokAdapter
import com.brivoro.sportsguide.sporty.bean.DetailCommentBean
import com.brivoro.sportsguide.sporty.bean.SportyCommunityItemBean
import com.brivoro.sportsguide.sporty.databinding.SportyActivityCommunityVideoPlayBinding
import com.brivoro.sportsguide.sporty.ui.dialog.SportyVideoCommentDialog
import com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityVideoPlayActivityVM
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 社区视频动态播放页（竖向翻页播放）
 */
@AndroidEntryPoint
class SportyCommunityVideoPlayActivity :
    Hilt_SportyCommunityVideoPlayActivity<SportyActivityCommunityVideoPlayBinding, SportyCommunityVideoPlayActivityVM>() {

    override val mViewModel: SportyCommunityVideoPlayActivityVM by viewModels()

    private var tiktokAdapter: SportyTiktokAdapter? = null

    override fun SportyActivityCommunityVideoPlayBinding.initView() {
        sportyImageBack.setOnClickListener { finish() }
        // Keeps one page on each side attached, so startPlay can find a selected neighbour among
        // the ViewPager's children.
        sportyViewPager.offscreenPageLimit = 1
        sportyViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                startPlay(position)
            }
        })
    }

    override fun initObserve() {
        mViewModel.liveDataDynamicDetailBean.observe(this) {
            if (it != null) {
                showVideo(it)
            }
        }
        mViewModel.liveDataUpdateDynamicDetailBean.observe(this) {
            if (it != null) {
                // Updates that arrive before the first detail are dropped because tiktokAdapter is
                // still null.
                tiktokAdapter?.showData(it)
            }
        }
        mViewModel.commentLoadLD.observe(this) {
            if (it != null) {
                // Only the pair's second value reaches the dialog, and nothing happens until
                // setCommentDialog has stored one.
                mViewModel.commentDialog?.showComment(it.second)
            }
        }
    }

    override fun initRequestData() {
        // The !! throws if the activity was started without a communityId extra.
        mViewModel.communityDetail(intent.getStringExtra("communityId")!!)
        mViewModel.getCommentList()
    }

    private fun showVideo(item: SportyCommunityItemBean) {
        mViewModel.listData.clear()
        mViewModel.listData.add(item)
        tiktokAdapter = SportyTiktokAdapter(this, mViewModel.listData)
        mBinding.sportyViewPager.adapter = tiktokAdapter
        // Reset so startPlay(0) is not skipped by its same-position check. After a rotation, for
        // example, the view model may still hold 0 from the old activity, whose player onDestroy
        // released.
        mViewModel.mCurPos = -1
        // 等页面添加到 ViewPager 后再开始播放
        mBinding.sportyViewPager.post { startPlay(0) }
    }

    /**
     * 播放当前页的视频，并停止上一个
     */
    private fun startPlay(position: Int) {
        if (position == mViewModel.mCurPos) return
        for (i in 0 until mBinding.sportyViewPager.childCount) {
            val viewHolder = mBinding.sportyViewPager.getChildAt(i).tag as SportyTiktokAdapter.ViewHolder
            // Only attached pages are children. If the wanted page is not attached, the loop ends
            // without playing and mCurPos is unchanged, so a later call for that position can try
            // again.
            if (viewHolder.mPosition != position) continue
            mViewModel.playerView?.resetPlayer()
            val playerView = viewHolder.binding!!.sportyPlayer
            val model = SuperPlayerModel()
            model.url = mViewModel.listData[position].videoUrl
            LogUtil.d("startPlay position=$position url=${model.url}")
            playerView.playWithModel(model)
            mViewModel.playerView = playerView
            mViewModel.mapPlayerView[position] = playerView
            mViewModel.mCurPos = position
            break
        }
    }

    //region 页面上的操作，由 SportyTiktokAdapter 调用
    fun communityAddComment(content: String) {
        mViewModel.communityAddComment(content)
    }

    fun giveLikeData() {
        mViewModel.giveLikeData()
    }

    fun attentionFriendData() {
        mViewModel.attentionFriendData()
    }

    fun setCommentDialog(dialog: SportyVideoCommentDialog) {
        mViewModel.commentDialog = dialog
    }
    //endregion

    //region 评论弹窗使用的数据
    fun getCommentList(): List<DetailCommentBean.Records> = mViewModel.listComment

    fun getCommentCount(): String = mViewModel.trendsCommentCount

    fun loadMoreComment() {
        // The page is advanced before the request (page n becomes n+1), so getCommentList fetches
        // the next page.
        mViewModel.mCurrCommentPage += 1
        mViewModel.getCommentList()
    }
    //endregion

    override fun onPause() {
        super.onPause()
        mViewModel.playerView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.playerView?.onResume()
    }

    override fun onDestroy() {
        // playerView is kept in the view model, which can outlive this activity, so it is stopped,
        // released and cleared here.
        mViewModel.playerView?.resetPlayer()
        mViewModel.playerView?.release()
        mViewModel.playerView = null
        // The view model survives a configuration change, so the dialog reference is kept across
        // it and dropped in every other destroy.
        if (!isChangingConfigurations) {
            mViewModel.commentDialog = null
        }
        super.onDestroy()
    }
}
