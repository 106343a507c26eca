/*
 * Shows a paged list of live rooms from the view model and sends a tapped room to the matching
 * next page. The adapter's models are the view model's liveRoomList itself, so each bind and click
 * reads that list by position, and observeLoadData only refreshes the views when the view model
 * reports a load. Refresh resets the page to 1 and load more raises it before calling getLiveList.
 * Joining a room takes two steps: onItemClick stores itemClickPosition and requests an SDK token,
 * then the token observer builds a JoinRoomBean for that stored position.
 */
package com.brivoro.sportsguide.live.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.bralaro.androidbaseframemvvm.base.utils.DateUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.ktx.timeFormatToTimestamp
import com.brivoro.sportsguide.live.R
import com.brivoro.sportsguide.live.bean.JoinRoomBean
import com.brivoro.sportsguide.live.bean.LiveRoomListBean
import com.brivoro.sportsguide.live.databinding.LiveFragmentAllBinding
import com.brivoro.sportsguide.live.databinding.LiveHomeItemBinding
import com.brivoro.sportsguide.live.ui.activity.LiveHistoryActivity
import com.brivoro.sportsguide.live.ui.activity.LiveInputPwdRoomActivity
import com.brivoro.sportsguide.live.ui.activity.LiveReportActivity
import com.brivoro.sportsguide.live.ui.vm.LiveAllFragmentVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 全部页面
 */
@AndroidEntryPoint
class LiveAllFragment : Hilt_LiveAllFragment() {

    override val mViewModel: LiveAllFragmentVM by viewModels()

    override fun LiveFragmentAllBinding.initView() {
        initRecycleView()
        initRefresh()
        initListener()
    }

    override fun initObserve() {
        // The pair's second value is read in the load-more listener as whether more pages exist;
        // here any non-null emission just updates the list and its state view.
        mViewModel.liveListLoadLD.observe(this) {
            it ?: return@observe
            observeLoadData(it)
        }
        mViewModel.liveSdkToken.observe(this) {
            it ?: return@observe
            observeSdkToken(it)
        }
    }

    override fun initRequestData() {
        mViewModel.getLiveList()
    }

    override fun getRequestCount(): Int = 1

    private fun observeSdkToken(it: String) {
        // Loading is hidden before the position check, so the spinner from onItemClick is cleared
        // even when no row is waiting; a negative itemClickPosition means no click is pending.
        hideLoading()
        if (mViewModel.itemClickPosition < 0) {
            return
        }
        joinLive(getJoinRoomBean(it, mViewModel.liveRoomList[mViewModel.itemClickPosition]))
    }

    /**
     * Combines the room with the stored user name and avatar, which are blank when absent, and
     * both times converted to timestamps; the non-null assertions throw if a stored value or a
     * converted time is null. The password path calls this with an empty token.
     */
    private fun getJoinRoomBean(sdkToken: String, itemData: LiveRoomListBean.Record): JoinRoomBean {
        return JoinRoomBean(
            itemData.roomId,
            sdkToken,
            SpUtils.getString("USER_NAME", "")!!,
            SpUtils.getString("USER_AVATAR_URL", "")!!,
            "",
            itemData.startTime.timeFormatToTimestamp()!!,
            itemData.endTime.timeFormatToTimestamp()!!
        )
    }

    private fun initRecycleView() {
        // The list reference itself becomes the adapter's models, so later changes to liveRoomList
        // show once notifyDataSetChanged runs.
        mBinding.liveRecycleHome
            .linear()
            .setup {
                addType<LiveRoomListBean.Record>(R.layout.live_home_item)
                onBind {
                    val binding = LiveHomeItemBinding.bind(itemView)
                    bindItemData(binding, this, modelPosition)
                }
                // The report text is routed apart from the row, so reporting still works for rooms
                // whose row tap is refused.
                onClick(R.id.live_home_item, R.id.live_text_report) {
                    when (it) {
                        R.id.live_home_item -> {
                            onItemClick(modelPosition)
                        }

                        R.id.live_text_report -> {
                            onItemReport(modelPosition)
                        }
                    }
                }
            }.models = mViewModel.liveRoomList
    }

    /**
     * 点击报名
     */
    fun onItemReport(
        modelPosition: Int,
    ) {
        goToReport(mViewModel.liveRoomList[modelPosition].roomId)
    }

    /**
     * 去报名页面
     * enrollStatus = 1 已报名
     */
    private fun goToReport(roomId: String) {
        // Both the report text and a row tap on an enrolled, live room open this page with only
        // the room id.
        startActivity(
            Intent(requireActivity(), LiveReportActivity::class.java)
                .putExtra("roomId", roomId)
        )
    }

    fun bindItemData(
        binding: LiveHomeItemBinding,
        bindingViewHolder: BindingAdapter.BindingViewHolder,
        modelPosition: Int
    ) {
        // Every field and visibility is set on each bind because recycled views keep whatever the
        // previous room set.
        val itemData = mViewModel.liveRoomList[modelPosition]
        binding.liveImageItem.load(itemData.cover)
        binding.liveImageUser.load(itemData.teacherImgs)
        showStatus(binding.liveTextStatus, itemData.status)
        binding.liveTextTitle.text =
            ((if (itemData.status == 2) "　　　  " else "　　　") + itemData.roomName)
        binding.liveTextTitle.setTextColor(
            if (itemData.status == 1) ContextCompat.getColor(
                requireContext(),
                R.color.common_black_333
            ) else ContextCompat.getColor(requireContext(), R.color.common_gray_999)
        )
        binding.liveTextNickName.text = "${itemData.teacherName}"
        binding.liveTextRoom.text = "房间号 ${itemData.roomId}"
        // Enrolled rooms show the enrolment count; others show the sum of two viewer fields, e.g.
        // watchNum 10 and watch 5 give "15人正在观看".
        val text = if (itemData.enrollStatus == 1) {
            "${itemData.enrollNum}人已报名"
        } else {
            "${itemData.watchNum + itemData.watch}人正在观看"
        }
        binding.liveTextPeoples.text = text
        binding.liveTextReport.isVisible = itemData.enrollStatus == 1

        // The lock shows for any enrollStatus other than 0, so both 1 and 2 display it.
        binding.liveImageLock.isVisible = itemData.enrollStatus != 0

        binding.liveTextStartTimeTop.text = "直播时间 " + DateUtils.getDateFormatString(
            itemData.startTime.timeFormatToTimestamp(),
            "MM-dd HH:mm"
        )
        binding.liveTextStartTimeTop.isVisible = true

        // This runs after the defaults above and overrides them: ended (3) and cancelled (4) rooms
        // hide the report text and start time even when enrolled.
        if (itemData.status == 3 || itemData.status == 4) {
            binding.liveTextReport.isVisible = false
            binding.liveTextStartTimeTop.isVisible = false

        }

        binding.liveLineIsShowPlay.isVisible =
            itemData.status == 2 && itemData.enrollStatus != 1//直播中且未报名时展示
    }


    private fun showStatus(textView: TextView, status: Int) {
        // Unknown status codes get an empty label and the non-live background.
        val text = when (status) {
            1 -> "未开始"
            2 -> "直播中"
            3 -> "已结束"
            4 -> "已取消"
            else -> ""
        }
        val select = if (status == 2) R.drawable.live_shape_status1 else R.drawable.live_shape_status2
        textView.text = text
        textView.setBackgroundResource(select)
        if (status == 2) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.mipmap.live_ing), null)
        } else {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeLoadData(it: Pair<Boolean, Boolean>) {
        // Both indicators are closed because a result may answer either a pull-to-refresh or a
        // load more.
        if (mBinding.liveRefresh.isLoading) {
            mBinding.liveRefresh.finishLoadMore()
        }
        if (mBinding.liveRefresh.isRefreshing) {
            mBinding.liveRefresh.finishRefresh()
        }

        // The empty view is chosen from the list size as it stands after the load.
        if (mViewModel.liveRoomList.size == 0) {
            mBinding.liveState.showEmpty()
        } else {
            mBinding.liveState.showContent()
        }
        mBinding.liveRecycleHome.bindingAdapter.notifyDataSetChanged()
    }

    private fun initRefresh() {
        mBinding.liveRefresh.apply {
            setOnRefreshListener {
                onRefresh()
            }
            setOnLoadMoreListener {
                // Before the first load result exists, load more does nothing; when the second
                // value is false the indicator is closed and a toast replaces the request.
                val mShowNoMoreDataState = mViewModel.liveListLoadLD.value ?: return@setOnLoadMoreListener
                if (!mShowNoMoreDataState.second) {
                    mBinding.liveRefresh.finishLoadMore()
                    toast("没有更多数据了！", requireActivity())
                } else {
                    onLoadMore()
                }
            }
        }
    }

    private fun onLoadMore() {
        // The page counter is raised before calling getLiveList, and onRefresh sets it back to 1.
        mViewModel.mCurrentPageNum++
        mViewModel.getLiveList()
    }

    private fun onRefresh() {
        mViewModel.mCurrentPageNum = 1
        mViewModel.getLiveList()
    }

    private fun initListener() {
        mBinding.liveImageHistory.setOnClickListener {
            startActivity(Intent(requireActivity(), LiveHistoryActivity::class.java))
        }
        mBinding.liveImageBack.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * 点击item
     */
    fun onItemClick(
        modelPosition: Int,
    ) {
        val record = mViewModel.liveRoomList[modelPosition]

        // Rooms that are not live only get a toast naming the status; codes outside 1, 3 and 4
        // report an unknown state.
        if (record.status != 2) {//直播中，才能点击，禁止其他所有状态情况的点击
            val content = when (record.status) {
                1 -> "直播未开始"
                3 -> "直播已结束"
                4 -> "直播已取消"
                else -> "未知状态"
            }
            toast(content)
            return
        }

        if (record.enrollStatus == 1) {//已报名,去报名页面
            goToReport(mViewModel.liveRoomList[modelPosition].roomId)
            return
        } else if (record.enrollStatus == 2) {//输入房间密码页面
            startActivity(
                Intent(requireActivity(), LiveInputPwdRoomActivity::class.java)
                    .putExtra("roomId", record.roomId)
                    .putExtra("joinRoomBean", gson.toJson(getJoinRoomBean("", record)))
            )
            return
        }

        // Only live rooms with enrollStatus other than 1 and 2, such as 0, reach here; the
        // position is stored before the request because observeSdkToken reads it when the token
        // arrives.
        mViewModel.itemClickPosition = modelPosition
        showLoading()
        mViewModel.getSdkToken()
    }

}
