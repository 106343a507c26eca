/*
 * Shows a bottom comment dialog whose data lives in the hosting video activity. The list models
 * come from getCommentList(), the count from getCommentCount(), and load-more calls
 * loadMoreComment(). Once the activity has new data, it must call showComment(hasMore) to end the
 * load, refresh the count and list, and choose the empty or content state. Posting clears the
 * trimmed, non-empty input and passes it to onClickComment.
 */
package com.brivoro.sportsguide.sporty.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseDialog
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.bean.DetailCommentBean
import com.brivoro.sportsguide.sporty.databinding.SportyItemVideoCommentBinding
import com.brivoro.sportsguide.sporty.databinding.SportyLayoutVideoDialogBinding
import com.brivoro.sportsguide.sporty.ui.activity.SportyCommunityVideoPlayActivity

/**
 * 视频页的评论列表弹窗：展示评论、上拉加载更多、底部输入评论
 */
class SportyVideoCommentDialog : BaseDialog() {

    private var mBinding: SportyLayoutVideoDialogBinding? = null

    private lateinit var builder: Builder

    /**
     * Takes the concrete activity type, because the dialog calls its comment list and paging
     * methods directly.
     */
    class Builder(val activity: SportyCommunityVideoPlayActivity) {

        // 点击评论按钮
        var onClickComment: ((dialog: SportyVideoCommentDialog, view: View, input: String) -> Unit)? = null
            private set

        /**
         * apply returns the builder, so calls can be chained.
         */
        fun setOnClickComment(listener: (dialog: SportyVideoCommentDialog, view: View, input: String) -> Unit) = apply {
            onClickComment = listener
        }

        fun build(): SportyVideoCommentDialog = SportyVideoCommentDialog().apply {
            setCanceledBack(true)
                .setCanceledOnTouchOutside(true)
                .setGravity(Gravity.BOTTOM)
                .setDimEnabled(true)
                .setAnimations(android.R.style.Animation_InputMethod)
            builder = this@Builder
        }
    }

    override fun createView(context: Context?, inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated only once per instance; later calls reuse the same root.
        if (mBinding == null) {
            mBinding = SportyLayoutVideoDialogBinding.inflate(inflater, null, false)
        }
        return mBinding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        // 进程被杀后由系统恢复的弹窗没有 builder，直接关闭
        if (!::builder.isInitialized) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.let {
            it.sportyImageClose.setOnClickListener { dismiss() }
            it.sportyIncludeComment.commonAddTextComment.setOnClickListener { _ ->
                val s = it.sportyIncludeComment.commonEditInputComment.text.toString().trim()
                // Example: input "  nice " posts "nice" and empties the field. Input of only
                // spaces is ignored and stays in the box.
                if (s.isEmpty()) return@setOnClickListener
                it.sportyIncludeComment.commonEditInputComment.setText("")
                // Passes the root view, not the tapped button.
                builder.onClickComment?.invoke(this, view, s)
            }
            // Only DetailCommentBean.Records models are bound, each with the
            // sporty_item_video_comment layout. The list is fetched from the activity whenever the
            // view is created, and later changes appear through showComment.
            it.sportyRecycleComment.linear().setup {
                addType<DetailCommentBean.Records>(R.layout.sporty_item_video_comment)
                onBind {
                    val binding = SportyItemVideoCommentBinding.bind(itemView)
                    val item = getModel<DetailCommentBean.Records>()
                    binding.sportyMyRoundImage.load(item.avatar)
                    binding.sportyTextNickName.text = item.nickName
                    binding.sportyTextCommentContent.text = item.content
                    binding.sportyTextTime.text = item.gmtCreate
                }
            }.models = builder.activity.getCommentList()
            // Pull-to-refresh is off, so only loading more is possible.
            it.sportyRefresh.setEnableRefresh(false)
            it.sportyRefresh.setOnLoadMoreListener { _ -> builder.activity.loadMoreComment() }
        }
        // The first render passes true, so load-more starts enabled. The empty or content state is
        // chosen from the current list.
        showComment(true)
    }

    /**
     * 评论数据加载完成后刷新列表
     * @param hasMore 是否还有下一页
     */
    fun showComment(hasMore: Boolean) {
        // Before the view exists the binding is null, and the call does nothing.
        mBinding?.apply {
            // Only an active load is finished, so calls made after posting or on the first render
            // leave the footer alone.
            if (sportyRefresh.isLoading) {
                sportyRefresh.finishLoadMore()
            }
            // false turns off further load-more, which marks the last page.
            sportyRefresh.setEnableLoadMore(hasMore)
            sportyTextCommentCount.text = "${builder.activity.getCommentCount()}条评论"
            sportyRecycleComment.adapter?.notifyDataSetChanged()
            if (builder.activity.getCommentList().isEmpty()) {
                sportyState.showEmpty()
            } else {
                sportyState.showContent()
            }
        }
    }

    /**
     * apply returns the dialog. The builder must have been attached by build().
     */
    fun show() = apply {
        super.show(builder.activity.supportFragmentManager, TAG)
    }

    companion object {
        private const val TAG = "SportyVideoCommentDialog"
    }
}
