/*
 * Shows the points-task screen: the current score, the signed-in days of this month as a
 * seven-column grid, and the list of point tasks that can be tapped to go and do them. initView
 * wires two recyclers straight to the view model's listDay and listTask, then sets up the fading
 * title bar and the click handlers. initRequestData sizes the day grid and fires two view-model
 * requests, whose LiveData results come back through initObserve into the score texts and a
 * refresh of both lists. An EventBus message from the event-creation screen reruns the same
 * requests.
 */
package com.brivoro.sportsguide.integral.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.BaseActivity
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.integral.R
import com.brivoro.sportsguide.integral.bean.IntegralScoreBean
import com.brivoro.sportsguide.integral.bean.IntegralSignBean
import com.brivoro.sportsguide.integral.bean.IntegralTaskBean
import com.brivoro.sportsguide.integral.databinding.IntegralActivityTaskBinding
import com.brivoro.sportsguide.integral.databinding.IntegralItemDayBinding
import com.brivoro.sportsguide.integral.databinding.IntegralItemTaskBinding
import com.brivoro.sportsguide.integral.ui.vm.IntegralTaskActivityVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Desc: 积分任务
 */
@EventBusRegister
@AndroidEntryPoint
class IntegralTaskActivity :
    Hilt_IntegralTaskActivity() {
    /**
     * Task ids matched against ScoreTaskConfigVo.id in onClickIntegralTaskItem; each is compared
     * as a plain string, including the community page path.
     */
    private companion object {
        /**
         * 去登录
         */
        const val GO_TO_LOGIN = "1"

        /**
         * 去签到
         */
        const val GO_TO_SIGN = "6"

        /**
         * Handled the same as GO_TO_SIGN: tapping it only closes this screen.
         */
        const val GO_TO_SIGN3 = "25"

        /**
         * Handled the same as GO_TO_SIGN.
         */
        const val GO_TO_SIGN7 = "26"

        /**
         * 社区首页
         */
        const val GO_TO_COMMUNITY = "/pages/community/index"

        /**
         * 去认证
         */

        const val GO_TO_CERTIFICATION = "13"

        /**
         * Opens the task's wechatUrl page with type 1, like JOIN_ACTIVITY_1_ and JOIN_ACTIVITY_0.
         */
        const val JOIN_ACTIVITY_1 = "16"

        const val JOIN_ACTIVITY_1_ = "21"

        /**
         * The only join id passed with type 2.
         */
        const val JOIN_ACTIVITY_2 = "17"

        const val JOIN_ACTIVITY_0 = "28"

        /**
         * 创建一个活动
         */
        const val CREATE_ACTIVITY = "15"

        /**
         * 注册
         */

        const val SHARE_REGISTER = "14"
    }

    /**
     * Scoped to this activity, so it holds the day and task lists, the topViewHeight scroll
     * threshold, and the two LiveData streams.
     */
    override val mViewModel: IntegralTaskActivityVM by viewModels()
    /**
     * Matches the two requests issued in initRequestData.
     */
    override fun getRequestCount(): Int = 2

    private fun initRefresh() {

    }

    override fun IntegralActivityTaskBinding.initView() {
        // The recyclers are bound first so that later notifyDataSetChanged calls have adapters to
        // reach.
        initRecycleView()
        initScrollView()
        initTopView()
        initListener()
    }

    override fun initObserve() {
        // Null emissions are ignored, so the last shown score stays on screen.
        mViewModel.liveDataScore.observe(this) { scoreBean ->
            scoreBean?.let {
                observeScore(scoreBean)
            }
        }


        // A null task result is ignored and the lists keep their current contents.
        mViewModel.liveDataTask.observe(this) { integralTaskBean ->
            integralTaskBean?.let { observeTask(integralTaskBean) }
        }

    }

    override fun initRequestData() {
        // Rebuilds the month's day cells before the requests, so the grid has the right length
        // when sign-in data arrives.
        initDay()
        mViewModel.getIntegralTaskDetail()
        mViewModel.getIntegralScore()
    }

    private fun observeTask(integralTaskBean: IntegralTaskBean) {
        showData(integralTaskBean)
    }

    private fun observeScore(integralScoreBean: IntegralScoreBean) {
        // uesScore is shown as delivered, with no unit; the daily score gets the 积分 suffix.
        mBinding.integralTextNum.text = "${integralScoreBean.uesScore}"
        mBinding.integralTextTodayNum.text = "${integralScoreBean.dayScore}积分"
    }

    private fun showData(integralTaskBean: IntegralTaskBean) {
        mBinding.integralTextSignNum.text = "${integralTaskBean.day}"
        mBinding.integralIncludeButton.sportyTextRunBtn.text =
            "已连续签到" + "${integralTaskBean.day}" + "天"
        // Both recyclers display the view model's own lists, so these calls redraw whatever the
        // view model put in them with the new result.
        mBinding.integralRecycleSign.adapter?.notifyDataSetChanged()
        mBinding.integralRecycleTask.adapter?.notifyDataSetChanged()
    }


    /**
     * 初始化日历 因为只在 1到31天中 所以只取当月几天就好
     */
    private fun initDay() {
        // Setting the day to 1 and rolling it back by one wraps to the last day of the same month,
        // because roll leaves the month unchanged. For February in a non-leap year, day 1 rolled
        // by -1 gives 28.
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        val dayOfMonth = calendar[Calendar.DAY_OF_MONTH] //天数
        // The view model fills listDay with one cell per day of the month; the sign grid shows
        // that list directly.
        mViewModel.initDay(dayOfMonth)
        mBinding.integralRecycleSign.adapter?.notifyDataSetChanged()
    }

    private fun initListener() {
        // One listener serves both views; inside the block, this is the clicked view, which the
        // when matches by identity.
        setOnClickListener(mBinding.commonIncludeTitle.commonLineBack, mBinding.integralLineNum) {
            when (this) {
                mBinding.commonIncludeTitle.commonLineBack -> {
                    finish()
                }

                mBinding.integralLineNum -> {
                    onClickIntegralNum()
                }
            }
        }
    }

    private fun onClickIntegralNum() {
        startActivity(Intent(this, IntegralPointsDetailsActivity::class.java))
    }

    private fun initTopView() {
        // Starts with white icon and title and light status-bar text, to suit the transparent bar
        // over the header image.
        changeTop(false)
        mBinding.commonIncludeTitle.commonTextTopTitle.text = "积分任务"
    }

    /**
     * 记录标题栏开始变色前可滚动的距离，滚动时标题栏背景随之渐变
     */
    private fun initScrollView() {
        // The image's top is only known after layout, so the threshold is read on the first global
        // layout. The listener then removes itself, so the value is computed once.
        mBinding.integralImageview2.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.integralImageview2.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The fade distance is the image's top within its parent less 44 dp.
                mViewModel.topViewHeight = (
                    mBinding.integralImageview2.top -
                            dp2px(
                                this@IntegralTaskActivity,
                                44f
                            )
                )
            }
        })
        // View.setOnScrollChangeListener exists only from API 23. Below that, the title bar keeps
        // the state initTopView gave it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.integralScroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY <= mViewModel.topViewHeight) {
                    // Alpha grows linearly with scroll. With topViewHeight 300 and scrollY 150, it
                    // is 150 / 300 * 255 = 127.5, drawn as 127.
                    val textScale = scrollY.toFloat() / mViewModel.topViewHeight * 255
                    mBinding.commonIncludeTitle.commonRealTopTitle.setBackgroundColor(
                        Color.argb(
                            textScale.toInt(),
                            255,
                            255,
                            255
                        )
                    )
                    changeTop(false)
                } else {
                    // Past the threshold the bar is opaque white, so the status-bar text, back
                    // icon and title switch to dark.
                    changeTop(true)
                    mBinding.commonIncludeTitle.commonRealTopTitle.setBackgroundColor(
                        Color.argb(
                            255,
                            255,
                            255,
                            255
                        )
                    )
                }
            }
        }
    }

    private fun changeTop(isDarkFont: Boolean) {
        // ImmersionBar applies the status-bar font setting only when init() is called, so init()
        // runs on every change.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(isDarkFont)
            init()
        }.also {
            when (isDarkFont) {
                false -> {
                    with(mBinding.commonIncludeTitle) {
                        commonImageBack.setImageResource(R.mipmap.common_white_back)
                        commonTextTopTitle.setTextColor(
                            ContextCompat.getColor(
                                this@IntegralTaskActivity,
                                R.color.common_text_white

                            )
                        )
                    }
                }

                else -> {
                    with(mBinding.commonIncludeTitle) {
                        commonImageBack.setImageResource(R.mipmap.common_back)
                        commonTextTopTitle.setTextColor(
                            ContextCompat.getColor(
                                this@IntegralTaskActivity,
                                R.color.common_black_333
                            )
                        )
                    }
                }
            }
        }
    }


    private fun initRecycleView() {

        // Seven columns lay the month out as weeks. Scrolling is off because the grid sits inside
        // the outer scroll view.
        mBinding.integralRecycleSign.grid(7, scrollEnabled = false).setup {
            addType<IntegralSignBean>(R.layout.integral_item_day)
            onBind {
                val binding: IntegralItemDayBinding = IntegralItemDayBinding.bind(itemView)
                // Connector lines are drawn before the signed mark; the two helpers set separate
                // views in the same cell.
                showLine(binding, this)
                showIsSignDay(binding, this)

            }
        }.models = mViewModel.listDay

        mBinding.integralRecycleTask.linear().divider {
            setDrawable(R.drawable.common_divider_comment)
        }.setup {
            addType<IntegralTaskBean.ScoreTaskConfigVo>(R.layout.integral_item_task)
            onBind {
                val binding = IntegralItemTaskBinding.bind(itemView)
                showItemTask(binding, this)
            }
            // Only taps on the status button act, not the whole row; modelPosition indexes the
            // same listTask that is bound as models.
            R.id.integral_text_btn_status.onClick {
                onClickIntegralTaskItem(modelPosition)
            }
        }.models = mViewModel.listTask

    }


    fun onClickIntegralTaskItem(position: Int) {

        // position must be a valid index into listTask, which holds the rows the adapter shows.
        val itemBean: IntegralTaskBean.ScoreTaskConfigVo =
            mViewModel.listTask[position]
        // A task that has reached its daily limit does nothing on tap. A dayLimit of 0 has no
        // limit (the list shows it active, with no progress), so such a task always responds.
        if (itemBean.dayLimit != 0 && itemBean.useNum >= itemBean.dayLimit) {
            LogUtil.d("onClickIntegralTaskItem 该任务已完成")
            return
        }
        // An id matching none of these branches does nothing.
        when (itemBean.id) {
            GO_TO_LOGIN -> {
                goToLoginActivity()
            }

            // All three sign-in tasks just close this screen and go back to the screen that opened
            // it.
            GO_TO_SIGN, GO_TO_SIGN3, GO_TO_SIGN7 -> {
                finish()
            }

            GO_TO_COMMUNITY -> {
                finishCommunity()
            }

            JOIN_ACTIVITY_0 -> {
                onClickJoinActivity(type = 1, wechatUrl = itemBean.wechatUrl)
            }

            JOIN_ACTIVITY_1_ -> {
                onClickJoinActivity(type = 1, wechatUrl = itemBean.wechatUrl)
            }

            JOIN_ACTIVITY_1 -> {
                onClickJoinActivity(type = 1, wechatUrl = itemBean.wechatUrl)
            }

            JOIN_ACTIVITY_2 -> {
                onClickJoinActivity(type = 2, wechatUrl = itemBean.wechatUrl)
            }

            GO_TO_CERTIFICATION -> {
                // Certification opens a fixed H5 page rather than a per-task one.
                goToWebH5Activity(
                    "https://h5.app.example/apph5/index.html#/pages/certification/introduce"
                )
            }

            SHARE_REGISTER -> {
                onClickShare()
            }

            CREATE_ACTIVITY -> {
                onClickAddActivity()
            }
        }
    }


    private fun finishCommunity() {
        Bundle().run {
            // Any subscriber checking this flag can respond before this screen closes.
            putString("flag", "IntegralTaskActivity_finishCommunity")
            EventBusUtils.postEvent(MessageEvent(this))
        }
        finish()
    }

    private fun onClickJoinActivity(type: Int = 0, wechatUrl: String) {

        // The task's wechatUrl is appended after the '#' of a fixed H5 page, so it acts as a route
        // within that page.
        val url = "https://h5.app.example/apph5/index.html#$wechatUrl"
        this.goToWebH5Activity(url)
    }

    private fun onClickAddActivity() {

        startActivity(Intent(this, IntegralCreateAnEventActivity::class.java))
    }

    private fun onClickShare() {
        // The user id comes from SpUtils under USER_ID; if none is stored, the uid parameter is
        // sent empty.
        val url = "https://h5.app.example/apph5/index.html#/pages/guideShare/index?" +
                "uid=${
                    SpUtils.getString(
                        "USER_ID",
                        ""
                    )
                }"


        this.goToWebH5Activity(url)
    }


    fun showItemTask(
        binding: IntegralItemTaskBinding,
        bindingViewHolder: BindingAdapter.BindingViewHolder,
    ) {
        // The cast holds because this recycler registers only ScoreTaskConfigVo rows.
        val itemBean: IntegralTaskBean.ScoreTaskConfigVo =
            bindingViewHolder.getModel<Any>() as IntegralTaskBean.ScoreTaskConfigVo
        binding.integralTextTaskName.text = itemBean.name
        binding.integralTextItemNumRemark.text = "赚${itemBean.score}积分"
        // A recycled holder may come from a finished row, so the unfinished state is set first.
        binding.integralTextBtnStatus.setBackgroundResource(R.drawable.common_shape_button_bg)
        binding.integralTextBtnStatus.setTextColor(ContextCompat.getColor(this, R.color.common_text_white))
        binding.integralTextBtnStatus.text = "去完成"
        // A dayLimit of 0 marks a task with no count: the progress row is hidden and the button
        // keeps its 去完成 state.
        if (itemBean.dayLimit == 0) {
            binding.integralLineProgress.visibility = View.GONE
            binding.integralTextBtnStatus.setBackgroundResource(R.drawable.common_shape_button_bg)
            return
        }

        // The bar's maximum is the daily limit, so useNum fills it proportionally, for example 1
        // of 3.
        binding.integralProgressbar.max = itemBean.dayLimit
        binding.integralProgressbar.progress = itemBean.useNum

        binding.integralLineProgress.visibility = View.VISIBLE
        // The count is capped at the limit: useNum 5 with dayLimit 3 shows "3/3次", while useNum 1
        // shows "1/3次".
        binding.integralTextProgress.text =
            "${if (itemBean.useNum > itemBean.dayLimit) itemBean.dayLimit else itemBean.useNum}/${itemBean.dayLimit}次"
        // Only the finished state is styled here; unfinished rows keep the state set above.
        if (itemBean.useNum >= itemBean.dayLimit) {
            binding.integralTextBtnStatus.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.common_transparent
                )
            )
            binding.integralTextBtnStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.common_gray_999
                )
            )
            // The finished state matches the early return in onClickIntegralTaskItem, where useNum
            // >= dayLimit makes a tap do nothing.
            binding.integralTextBtnStatus.text = "已完成"
        }


    }

    fun showIsSignDay(
        binding: IntegralItemDayBinding,
        bindingViewHolder: BindingAdapter.BindingViewHolder,
    ) {
        // The cast holds because the sign grid registers only IntegralSignBean.
        val itemBean: IntegralSignBean = bindingViewHolder.getModel<Any>() as IntegralSignBean
        binding.integralTextItemDay.text = itemBean.day
        // Each branch sets both views, so a recycled cell never keeps the previous day's state.
        if (itemBean.isSign) {
            binding.integralImageSign.visibility = View.VISIBLE
            binding.integralLineNoSignDay.visibility = View.INVISIBLE
        } else {
            binding.integralImageSign.visibility = View.INVISIBLE
            binding.integralLineNoSignDay.visibility = View.VISIBLE
        }

    }

    /**
     * 展示签到日之间的连线
     */
    fun showLine(
        binding: IntegralItemDayBinding,
        bindingViewHolder: BindingAdapter.BindingViewHolder,
    ) {
        // Both connectors are made visible first, since a recycled cell may have had them hidden
        // by the edge checks below.
        binding.integralViewRight.visibility = View.VISIBLE
        binding.integralViewLeft.visibility = View.VISIBLE

        // mPosition is 1-based, so the modulo tests below match the grid columns.
        val mPosition: Int = bindingViewHolder.modelPosition + 1

        // Connectors are colored only from a signed day: red toward a signed neighbour, grey
        // toward an unsigned one.
        if ((bindingViewHolder.getModel<Any>() as IntegralSignBean).isSign) {
            // The right-neighbour lookup is skipped on the last cell, and the left one on the
            // first cell, to stay within listDay.
            if (bindingViewHolder.modelPosition < bindingViewHolder.adapter.itemCount - 1) {
                if (mViewModel.listDay[bindingViewHolder.modelPosition + 1].isSign) {
                    binding.integralViewRight.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.common_text_redCE3036
                        )
                    )
                } else {
                    binding.integralViewRight.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.common_gray_e0
                        )
                    )
                }
            }

            if (bindingViewHolder.modelPosition > 0) {
                if (mViewModel.listDay[bindingViewHolder.modelPosition - 1].isSign) {
                    binding.integralViewLeft.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.common_text_redCE3036
                        )
                    )
                } else {
                    binding.integralViewLeft.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.common_gray_e0
                        )
                    )
                }
            }
        }

        // With 31 days, cells 1, 8, 15, 22 and 29 start a row and lose the left line; cells 7, 14,
        // 21 and 28 end a row and lose the right line.
        if (mPosition % 7 == 1) {
            binding.integralViewLeft.visibility = View.GONE
        }
        if (mPosition % 7 == 0) {
            binding.integralViewRight.visibility = View.GONE
        }
        // The month's final cell, such as 31, also drops its right line even when it is not at the
        // end of a row.
        if (mPosition == bindingViewHolder.bindingAdapter!!.itemCount) {
            binding.integralViewRight.visibility = View.GONE
        }


    }

    /**
     * Delivered on the main thread, so it can touch views and the adapters directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // A bundle without a flag gives an empty string and is ignored.
        val flag = event.bundle.getString("flag", "")
        if (flag == "IntegralCreateAnEventActivity") {
            // Reloads the day grid, the tasks and the score once an event is created, so counts
            // for that task can change.
            initRequestData()
        }

    }



}
