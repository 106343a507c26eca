/*
 * Shows one community post with its author, follow and like state, text, images, topic tags and a
 * paged comment list, and lets the user comment, like, follow and report it. initRequestData gives
 * the view model the post id and requests the detail and the first comment page. The observers in
 * initObserve then render each result as it arrives. Taps and the keyboard send key are forwarded
 * to view model calls. A report starts in SelectTypePopup, and the chosen index comes back as an
 * EventBus MessageEvent handled by onMessageEvent, which then calls report on the view model.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import coil.load

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.BaseActivity
import com.bralaro.androidbaseframemvvm.common.ui.view.SearchTipsGroupView
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.adapter.SportyCommunityListImageAdapter
import com.brivoro.sportsguide.sporty.bean.DetailCommentBean
import com.brivoro.sportsguide.sporty.bean.SportyCommunityItemBean
import com.brivoro.sportsguide.sporty.databinding.SportyActivityDynamicDetailsBinding
import com.brivoro.sportsguide.sporty.databinding.SportyCommunityDetailItemCommentBinding
import com.brivoro.sportsguide.sporty.ui.popup.SelectTypePopup
import com.brivoro.sportsguide.sporty.ui.vm.SportyDynamicDetailsActivityVM

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class SportyDynamicDetailsActivity : Hilt_SportyDynamicDetailsActivity<SportyActivityDynamicDetailsBinding, SportyDynamicDetailsActivityVM>() {

    override val mViewModel by viewModels<SportyDynamicDetailsActivityVM>()

    private val itemsTwo: MutableList<String> =
        mutableListOf(
            "跑步",
            "走路",
            "游泳",
            "室内运动",
            "长跑运动",
            "健身房",
            "影院",
            "游戏",
            "好得多"
        )
    /**
     * Created on the first report tap and reused after that, so repeated reports show the same
     * popup instance.
     */
    private var selectTypePop: SelectTypePopup? = null


    /**
     * Labels the send button, then binds the comment list to the view model's list and wires the
     * click and keyboard handlers before any data arrives.
     */
    override fun SportyActivityDynamicDetailsBinding.initView() {
        mBinding.sportyIncludeButton.sportyTextRunBtn.text = "发送"
        initRecycleView()
        initListener()
    }


    /**
     * All three observers ignore null values, so an empty LiveData never clears what is already on
     * screen.
     */
    override fun initObserve() {
        mViewModel.liveDataDynamicDetailBean.observe(this) {
            if(it!=null){
                showDetailData(it)
            }
        }
        mViewModel.commentLoadLD.observe(this) {
            if (it == null) {
                return@observe
            }
            loadCommentData(it)
        }
        //举报完成
        mViewModel.liveDataNotification.observe(this) {
            if (it == null) {
                return@observe
            }
            loadNotification(it)
        }

    }

    override fun initRequestData() {
        // A communityId that was set and is non-empty wins. Otherwise the launching intent must
        // carry a "communityId" extra, or the !! throws a NullPointerException. The id has to be
        // on the view model before both requests below.
        mViewModel.communityId = if (!::communityId.isInitialized || communityId.isEmpty()) intent.getStringExtra("communityId")!! else communityId
        mViewModel.communityDetail()
        mViewModel.getCommentList()
    }

    private fun loadNotification(b: Boolean) {
        if (!b) {
            //举报失败
            return
        }
        toast("举报成功")
    }

    /**
     * Only the refresh footer state and the redraw are handled here; neither Boolean in the pair
     * is read. The pagination flag is read later, from the LiveData's current value, in the
     * load-more listener.
     */
    private fun loadCommentData(data: Pair<Boolean, Boolean>) {
        LogUtil.d("loadCommentData " + mViewModel.listComment)
        if (mBinding.sportyRefresh.isLoading) {
            mBinding.sportyRefresh.finishLoadMore()
        }
        if (mBinding.sportyRefresh.isRefreshing) {
            mBinding.sportyRefresh.finishRefresh()
        }
        // A full redraw is used because no per-item change set is available to this method.
        mBinding.sportyRecycleComment.adapter?.notifyDataSetChanged()
    }

    private fun showDetailData(item: SportyCommunityItemBean) {
        mBinding.sportyImageRoundOval.load(item.avatar)
        mBinding.sportyTextName.text = item.nickName
        mBinding.sportyTextFanCount.text = item.gmtCreate.toString()
        showAttention(item)
        //官方动态和普通动态区分展示
        if (item.matchId.isNullOrEmpty()) {
            showNotSystemData(item)
        } else {
            showSystemData(item)
        }
        mBinding.sportyTextTipsLocation.text = item.address
        mBinding.sportyTextCommentCount.text = "评论（" + item.trendsCommentCount + "）"
        mBinding.sportyTextLikeCount.text = item.trendsLikeCount
        //是否点赞显示不同图片
        isLike(item)
        val bundle = Bundle()
        bundle.putString("flag", "SportyDynamicDetailsActivity")
        bundle.putString("data", gson.toJson(item))
        // Broadcasts the rendered post as JSON under the flag "SportyDynamicDetailsActivity" for
        // other EventBus subscribers. This activity's own onMessageEvent ignores that flag.
        EventBusUtils.postEvent(MessageEvent(bundle))
    }

    //普通动态show
    private fun showNotSystemData(item: SportyCommunityItemBean) {
        mBinding.sportyConNotSystem.visibility = View.VISIBLE
        mBinding.sportyConSystem.visibility = View.GONE
        if (item.title.isEmpty()) {
            mBinding.sportyTextTitle.visibility = View.GONE
        } else {
            mBinding.sportyTextTitle.visibility = View.VISIBLE
            mBinding.sportyTextTitle.text = item.title
        }
        mBinding.sportyTextContent.text = item.content

        //展示图片
        showRecycleImages(item)

        initTips(item)
    }

    //官方动态
    private fun showSystemData(item: SportyCommunityItemBean) {
        mBinding.sportyConNotSystem.visibility = View.GONE
        mBinding.sportyConSystem.visibility = View.VISIBLE
        mBinding.sportyImageItemData.load(item.picUrl)
        if (item.title.isEmpty()) {
            mBinding.sportyTextTitleSystem.visibility = View.GONE
        } else {
            mBinding.sportyTextTitleSystem.visibility = View.VISIBLE
            mBinding.sportyTextTitleSystem.text = item.title
        }
        mBinding.sportyTextTitleSystemTwo.text = item.content
    }

    private fun initTips(item: SportyCommunityItemBean) {
        // Clearing first stops tags from piling up when the detail is delivered more than once.
        mViewModel.itemTipsName.clear()
        if (item.topicNames.isEmpty()) {
            mBinding.sportyGroupTips.visibility = View.GONE
        } else {
            mBinding.sportyGroupTips.visibility = View.VISIBLE
            // For example, "run,swim" becomes two tags, while a string without a comma becomes a
            // single tag.
            if (item.topicNames.contains(",")) {
                mViewModel.itemTipsName.addAll(item.topicNames.split(","))
            } else {
                mViewModel.itemTipsName.add(item.topicNames)
            }
            // Both tag callbacks are empty, so the tags are display-only.
            mBinding.sportyGroupTips.initViews(mViewModel.itemTipsName, object : SearchTipsGroupView.OnTipsItemClick {
                override fun onClick(position: Int) {
                }

                override fun onDelClick(position: Int) {
                }
            })
        }
    }


    private fun isLike(item: SportyCommunityItemBean) {
        // Comparing with the literal on the left keeps a null isLike on the not-liked branch. The
        // same state is applied to both like icons.
        if ("1" == item.isLike) {
            mBinding.sportyImageLike.setImageResource(R.mipmap.common_comm_like)
            mBinding.sportyImageLikeCenter.setImageResource(R.mipmap.common_comm_like)
            return
        }
        mBinding.sportyImageLike.setImageResource(R.mipmap.sporty_detail_un_like)
        mBinding.sportyImageLikeCenter.setImageResource(R.mipmap.sporty_community_detail_un_select_like)
    }

    private fun showAttention(item: SportyCommunityItemBean) {
        // The comment input is cleared every time the detail is rendered.
        mBinding.sportyEditInputComment.text.clear()
        // isFriend -1 hides the follow button. 0 shows it in red as a follow action. Any other
        // value shows it in gray as already followed.
        if (-1 == item.isFriend) {
            mBinding.sportyTextAttention.visibility = View.GONE
            return
        }
        mBinding.sportyTextAttention.visibility = View.VISIBLE
        if (item.isFriend == 0) {
            mBinding.sportyTextAttention.background = ContextCompat.getDrawable(this,R.drawable.common_shape_border_red)
            mBinding.sportyTextAttention.setTextColor(ContextCompat.getColor(this, R.color.common_text_redCE3036))
            mBinding.sportyTextAttention.text = "关注"
            return
        }
        mBinding.sportyTextAttention.text = "已关注"
        mBinding.sportyTextAttention.background =ContextCompat.getDrawable(this,R.drawable.common_shape_gray_bg)
        mBinding.sportyTextAttention.setTextColor(ContextCompat.getColor(this, R.color.common_gray_999))
    }

    //展示九宫格图片
    private fun showRecycleImages(item: SportyCommunityItemBean) {
        if (TextUtils.isEmpty(item.picUrl)) {
            return
        }
        // Comma-separated URLs become grid cells. For example, "a.jpg,b.jpg,c.jpg,d.jpg" fills one
        // full row of three and one cell of a second row.
        if (item.picUrl.isEmpty()) {
            mBinding.recycleImages.visibility = View.GONE
        } else {
            mViewModel.itemImages.clear()
            if (item.picUrl.contains(",")) {
                val attachmentUrl = item.picUrl.split(",")
                mViewModel.itemImages.addAll(attachmentUrl)
            } else {
                mViewModel.itemImages.add(item.picUrl)
            }
            mBinding.recycleImages.visibility = View.VISIBLE
            val recyclerView = mBinding.recycleImages
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.setHasFixedSize(false)
            // A new three-column grid and adapter are built on each call. The adapter is backed by
            // itemImages, which the click handler below also indexes.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            val multipleItemQuickAdapter = SportyCommunityListImageAdapter()
            multipleItemQuickAdapter.setNewInstance(mViewModel.itemImages)
            multipleItemQuickAdapter.setOnItemClickListener { _, _, position ->
                onItemImageClick(mViewModel.itemImages, mViewModel.itemImages[position],position)
            }
            recyclerView.adapter = multipleItemQuickAdapter
        }
    }

    /**
     * Checked with isInitialized in initRequestData, so it may remain unset, in which case the
     * intent extra is used.
     */
    lateinit var communityId: String

    override fun getTitleTxt(): String = "动态详情"

    override fun getRightImageResource(): Int? = R.mipmap.sporty_detail_share

    /**
     * The share icon is shown in the title bar, but tapping it only logs.
     */
    override fun onClickRightImage() {
        LogUtil.d("onClickRightImage")
    }

    override fun keyBoardEnable(): Boolean {
        return true
    }

    private fun initRecycleView() {
        mBinding.sportyRecycleComment.linear().setup {
            addType<DetailCommentBean.Records>(R.layout.sporty_community_detail_item_comment)
            onBind {
                showItemComment(getBinding(), getModel(), modelPosition)
            }
            onClick(R.id.sporty_image_user) {
                onItemCommentHeadImage(modelPosition)
            }
        }.models = mViewModel.listComment
        // Pull-to-refresh is off; the only paging gesture is load-more at the bottom.
        mBinding.sportyRefresh.setEnableRefresh(false)
        mBinding.sportyRefresh.setOnLoadMoreListener {
            // The second value of the last comment result decides what happens. false ends the
            // footer and shows a no-more-data toast. true requests the next page. null, before any
            // result arrives, leaves the footer spinning.
            when (mViewModel.commentLoadLD.value?.second) {
                false -> {
                    mBinding.sportyRefresh.finishLoadMore()
                    toast("没有更多数据了！", this)
                }
                true -> {
                    onLoadMore()
                }
                null -> {}
            }
        }
    }

    /**
     * Fills one comment row with avatar, nickname, text and creation time. The position argument
     * is not read.
     */
    fun showItemComment(holder: SportyCommunityDetailItemCommentBinding, item: DetailCommentBean.Records,position:Int){
        holder.sportyImageUser.load(item.avatar)
        holder.sportyTextUseName.text = item.nickName
        holder.sportyTextComment.text = item.content
        holder.sportyTextUseTime.text = item.gmtCreate
    }

    fun onItemCommentHeadImage(position: Int) {
        LogUtil.d("onItemCommentHeadImage  position= $position")
       // The adapter models are the same list as listComment, so the click position indexes it
       // directly.
       startActivity(Intent(this@SportyDynamicDetailsActivity, SportyFriendPageNewActivity::class.java).putExtra("userId",  mViewModel.listComment[position].userId))
    }

    private fun onLoadMore() {
        // The page counter on the view model is advanced before the request, so each load-more
        // asks for the page after the last one requested.
        mViewModel.mCurrCommentPage += 1
        mViewModel.getCommentList()
    }

    private fun initListener() {
        setOnClickListener(
            mBinding.sportyTextAttention, mBinding.sportyLineReport, mBinding.sportyImageLike,
            mBinding.sportyImageLikeCenter, mBinding.sportyTextLikeCount, mBinding.sportyIncludeButton.sportyTextRunBtn,
            mBinding.sportyConSystem, mBinding.sportyImageRoundOval
        ) {
            // One listener serves all eight views. The three like views share a single branch, so
            // any of them toggles the like.
            when (this) {
                mBinding.sportyImageRoundOval -> {
                    onClickImageRound()
                }
                mBinding.sportyConSystem -> {
                    onClickSystemDynamic()
                }
                mBinding.sportyIncludeButton.sportyTextRunBtn -> {
                    onClickAddComment()
                }
                mBinding.sportyImageLike, mBinding.sportyImageLikeCenter, mBinding.sportyTextLikeCount -> {
                    onClickImageLike()
                }
                mBinding.sportyTextAttention -> {
                    onClickAttention()
                }
                mBinding.sportyLineReport -> {
                    onClickReport()
                }
            }
        }

        // The keyboard send key hides the keyboard and then takes the same path as the send
        // button. Returning true marks the action as handled; any other action returns false so
        // the default behavior runs.
        mBinding.sportyEditInputComment.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {//判断是否是发送键
                //隐藏软键盘
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                LogUtil.d("sportyEditInputComment  ")
                onClickAddComment()
                true
            } else {
                false
            }
        }
    }

    private fun onClickImageRound() {
        // Does nothing until the detail has loaded.
        mViewModel.liveDataDynamicDetailBean.value?.let {
            startActivity(Intent(this@SportyDynamicDetailsActivity, SportyFriendPageNewActivity::class.java).putExtra("userId",  it.userId))
        }
    }

    //跳转系统官方信息详情
    private fun onClickSystemDynamic(){
        // Reads the stored leader flag, defaulting to 0, and builds the official-post page address
        // from the post's matchId and matchType plus that flag.
        val leader = SpUtils.getInt("USER_LEADER", 0)
        mViewModel.liveDataDynamicDetailBean.value?.let {
            val url = "https://h5.sports.example/apph5/index.html#/pages/enrollment/index?id="+it.matchId+"&official="+it.matchType+"&leader="+leader
            goToWebH5Activity(url)
        }
    }

    private fun onClickAddComment() {
        //发送评论
        val editString = mBinding.sportyEditInputComment.text.toString().trim()
        if (editString.isEmpty()) {
            LogUtil.d("onClickAddComment 评论为空")
            return
        }
        mViewModel.communityAddComment(editString)
    }

    private fun onClickImageLike() {
        mViewModel.giveLikeData()
    }

    private fun onClickAttention() {
        mViewModel.attentionFriendData()
    }

    private fun onClickReport() {
        if (selectTypePop == null) {
            selectTypePop = SelectTypePopup(this@SportyDynamicDetailsActivity)
        }
        selectTypePop?.showAtBottom(mBinding.sportyConMain, mViewModel.listReportType)
    }

    /**
     * Delivered on the main thread. Only the report-popup flag is acted on, and every other flag,
     * including the one this activity posts itself, falls into the empty branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val bundle = event.bundle
        val flag = bundle.getString("flag", "")
        when (flag) {
            "SelectReportTypePopup" -> {
                // A missing index defaults to 0, which selects the first entry of listReportType
                // as the report type.
                val mPosition = bundle.getInt("mPosition", 0)
                reportCommunity(mViewModel.listReportType[mPosition])
            }
            else -> {}
        }
    }

    private fun reportCommunity(type: String) {
        mViewModel.report(type)
    }

}
