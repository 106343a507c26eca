/*
 * Shows a paged, searchable list of watched live rooms and routes each tapped row to a detail
 * screen, a password screen or a direct room join. The list lives in the view model as
 * liveWatchList, the same list handed to the recycler adapter. Refresh, load-more and search all
 * set mCurrentPageNum, then call getWatchList, and the page result comes back through
 * liveWatchListLoadLD. Joining a room without a password is a two-step round trip: the click
 * stores itemClickPosition and requests a token, and the liveSdkToken observer then reads that
 * position back to build the JoinRoomBean.
 */
package com.brivoro.sportsguide.live.ui.fragment

import android.content.Intent
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.bralaro.androidbaseframemvvm.base.utils.DateUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.ktx.timeFormatToTimestamp
import com.brivoro.sportsguide.live.R
import com.brivoro.sportsguide.live.bean.JoinRoomBean
import com.brivoro.sportsguide.live.bean.LiveWatchListBean
import com.brivoro.sportsguide.live.databinding.LiveFragmentHistoryBinding
import com.brivoro.sportsguide.live.databinding.LiveHistoryItemBinding
import com.brivoro.sportsguide.live.ui.activity.LiveHistoryDetailActivity
import com.brivoro.sportsguide.live.ui.activity.LiveInputPwdRoomActivity
import com.brivoro.sportsguide.live.ui.vm.LiveHistoryListFragmentVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveWatchListFragment : Hilt_LiveWatchListFragment() {

    /**
     * The fragment-scoped view model holds the row list, the page number, the search text and the
     * clicked row position. All of these survive across the observer callbacks.
     */
    override val mViewModel: LiveHistoryListFragmentVM by viewModels()

    override fun LiveFragmentHistoryBinding.initView() {
        initRecycleView()
        initRefresh()
    }

    /**
     * Stops whichever refresh or load-more spinner is running. It then picks the empty or content
     * state and redraws every row. The pair itself is not read here, because emptiness comes from
     * the view model list.
     */
    private fun watchListResult(pair: Pair<Boolean, Boolean>) {
        with(mBinding) {
            if (liveRefresh.isLoading) {
                liveRefresh.finishLoadMore()
            }
            if (liveRefresh.isRefreshing) {
                liveRefresh.finishRefresh()
            }
            if (mViewModel.liveWatchList.isEmpty()) {
                liveState.showEmpty()
            } else {
                liveState.showContent()
            }
            liveRecycleHistory.bindingAdapter.notifyDataSetChanged()
        }
    }

    private fun sdkTokenResult(sdkToken: String?) {
        hideLoading()
        // A negative position means no row click stored an index, so the token is ignored instead
        // of indexing the list out of range.
        if (mViewModel.itemClickPosition < 0) {
            return
        }
        val itemData =
            mViewModel.liveWatchList[mViewModel.itemClickPosition]
        joinLive(getJoinRoomBean(sdkToken, itemData))
    }

    private fun getJoinRoomBean(
        sdkToken: String?,
        itemData: LiveWatchListBean.Record
    ): JoinRoomBean {
        val roomId = itemData.roomId
        // The non-null assertions throw if the stored value comes back null, even though an empty
        // default is passed.
        val userName = SpUtils.getString("USER_NAME", "")!!
        val userAvatar = SpUtils.getString("USER_AVATAR_URL", "")!!
        // These assertions throw a NullPointerException when timeFormatToTimestamp cannot turn the
        // row's time string into a timestamp.
        val startTimeMS = itemData.startTime.timeFormatToTimestamp()!!
        val endTimeMS = itemData.endTime.timeFormatToTimestamp()!!
        val joinRoomBean = JoinRoomBean(
            roomId,
            sdkToken.orEmpty(),
            userName,
            userAvatar,
            "",
            startTimeMS,
            endTimeMS
        )
        return joinRoomBean
    }

    private fun initRefresh() {
        with(mBinding.liveRefresh) {
            setOnRefreshListener {
                onRefresh()
            }
            setOnLoadMoreListener {
                // The second value of the last page result says whether more pages exist. When it
                // is false, the spinner is closed and a toast is shown instead of a request being
                // made.
                mViewModel.liveWatchListLoadLD.value?.let { value ->
                    if (!value.second) {
                        mBinding.liveRefresh.finishLoadMore()
                        "没有更多数据了！".toast(requireActivity())
                    } else {
                        onLoadMore()
                    }
                }
            }
        }
    }

    /**
     * A new search always restarts from page 1, so results are not appended to an older query's
     * pages.
     */
    override fun searchByInput(strInput: String) {
        mViewModel.searchStr = strInput
        onRefresh()
    }

    override fun initObserve() {
        mViewModel.liveWatchListLoadLD.observe(this) {
            if (it != null) {
                watchListResult(it)
            }
        }
        mViewModel.liveSdkToken.observe(this) {
            if (it != null) {
                sdkTokenResult(it)
            }
        }
    }

    override fun initRequestData() {
        mViewModel.getWatchList()
    }

    private fun onLoadMore() {
        mViewModel.apply {
            // The page number is increased before the request, so the view model fetches the next
            // page. For example, page 2 is fetched after page 1.
            mCurrentPageNum++
            getWatchList()
        }
    }

    private fun onRefresh() {
        mViewModel.apply {
            // Resetting to 1 makes the next result start the list over rather than append to it.
            mCurrentPageNum = 1
            getWatchList()
        }
    }

    /**
     *
     * 绑定列表数据
     */
    private fun initRecycleView() {
        with(mBinding.liveRecycleHistory) {
            // The adapter is given the view model's list, and rows are later read back from it by
            // modelPosition.
            linear().divider(R.drawable.common_divider_comment).setup {
                addType<LiveWatchListBean.Record>(R.layout.live_history_item)
                onBind {
                    val binding = LiveHistoryItemBinding.bind(itemView)
                    binding.bindItemData(this, modelPosition)
                }
                onClick(R.id.live_con_item) {
                    if (it == R.id.live_con_item) {
                        onItemClick(modelPosition)
                    }
                }
            }.setModels(mViewModel.liveWatchList)

        }

    }

    private fun LiveHistoryItemBinding.bindItemData(
        it: BindingAdapter.BindingViewHolder,
        modelPosition: Int
    ) {
        val itemData = mViewModel.liveWatchList[modelPosition]
        liveTextStatus.isVisible = true
        liveTextStatus.showStatus(itemData.status)
        // The leading full-width spaces indent the title text.
        liveTextLiveTitle.text = "　　　 ${itemData.roomName}"
        liveTextLiveTime.text = "直播时间 ${
            DateUtils.getDateFormatString(
                itemData.startTime.timeFormatToTimestamp(),
                "MM-dd HH:mm"
            )
        }"
        liveTextWatchNum.text = "${itemData.watchNum}${itemData.watch}次观看"
        liveImage.load(itemData.cover)
        liveImageStatus.isVisible = true
        liveImageBg.isVisible = true
        // Code -1 hides both the badge and its background, and 0, 1 and 2 each pick a badge icon.
        // Any other code leaves both views visible without setting a new image.
        when (itemData.approveStatus) {
            -1 -> {
                liveImageStatus.isVisible = false
                liveImageBg.isVisible = false
            }
            0 -> {
                liveImageStatus.setImageResource(R.mipmap.live_history_verify)
            }
            1 -> {
                liveImageStatus.setImageResource(R.mipmap.live_history_report)
            }
            2 -> {
                liveImageStatus.setImageResource(R.mipmap.live_history_not_pass)
            }
        }
        // The watch count is shown only for status 2 or 3. The status label is always shown.
        liveTextWatchNum.isVisible = itemData.status == 2 || itemData.status == 3
    }

    private fun TextView.showStatus(status: Int) {
        var typeStr = ""
        // Only status 2 gets the first status background. Every other status, including unknown
        // codes, gets the second.
        val background = if (status == 2) R.drawable.live_shape_status1
        else R.drawable.live_shape_status2
        // Codes other than 1 to 4 leave the label text empty.
        when (status) {
            1 -> {
                typeStr = "未开始"
            }
            2 -> {
                typeStr = "直播中"
            }
            3 -> {
                typeStr = "已结束"
            }
            4 -> {
                typeStr = "已取消"
            }
        }
        text = typeStr
        setBackgroundResource(background)
    }

    /**
     *
     * 列表Item点击事件
     */
    private fun onItemClick(position: Int) {
        val itemData = mViewModel.liveWatchList[position]
        // Rows whose status is not 2 open the detail screen by id. Status 2 rows with enrollSel 1
        // open the password screen. All other status 2 rows request a token and join directly.
        if (itemData.status != 2) {
            startActivity(
                Intent(
                    requireActivity(), LiveHistoryDetailActivity::class.java
                ).putExtra("id", itemData.id)
            )
        } else if (itemData.enrollSel == 1) {
            // 密码房间
            startActivity(
                Intent(
                    requireActivity(), LiveInputPwdRoomActivity::class.java
                ).putExtra("roomId", itemData.roomId).putExtra(
                    "joinRoomBean",
                    gson.toJson(
                        getJoinRoomBean(
                            "", itemData
                        )
                    )
                )
            )
        } else {
            showLoading()
            // The position must be stored before the token request, because sdkTokenResult reads
            // it to find the row once the token arrives.
            mViewModel.itemClickPosition = position
            mViewModel.getSdkToken()
        }
    }

    override fun getRequestCount(): Int = 1
}
