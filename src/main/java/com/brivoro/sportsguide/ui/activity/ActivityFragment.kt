/*
 * Shows a paged, searchable list of activities that can be filtered by city and by status, loaded
 * through CommonApi.getActivityForGuide. The filter state lives in fields (the search text,
 * cityCode, activityType and pageNo), and every filter change resets pageNo and calls
 * requestActivityList. On success that method clears the list when the first page is requested,
 * appends the results and lets setRecycerView build the adapter lazily. The search bar switches
 * between a tap-to-search text row and an edit row, opening or closing the keyboard to match, and
 * an inner OnGlobalLayoutListener class holds logic to collapse the edit row when the keyboard
 * hides while the field is blank. Pull-to-refresh and load-more move pageNo, and tapping an item
 * opens a detail page through BrowserUtils with user, activity and location parameters.
 */
package com.brivoro.sportsguide.ui.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.base.BaseActivity
import com.brivoro.sportsguide.base.BaseFragment
import com.brivoro.sportsguide.config.CommConstants
import com.brivoro.sportsguide.config.UserManager
import com.brivoro.sportsguide.entity.CityBean
import com.brivoro.sportsguide.entity.CityDatas
import com.brivoro.sportsguide.entity.PickerStatusBean
import com.brivoro.sportsguide.jump.BrowserUtils
import com.brivoro.sportsguide.network.api.CommonApi
import com.brivoro.sportsguide.network.exceptions.ResponseExceptionHandler
import com.brivoro.sportsguide.network.request
import com.brivoro.sportsguide.ui.HomeActivity
import com.brivoro.sportsguide.ui.activity.adapter.ActivityAdapter
import com.brivoro.sportsguide.ui.activity.bean.ActivityBean
import com.brivoro.sportsguide.utils.EmptyViewUtil
import com.brivoro.sportsguide.utils.KeyBoardUtils
import com.brivoro.sportsguide.utils.ScreenUtil
import com.brivoro.sportsguide.utils.exts.myToast
import com.brivoro.sportsguide.utils.setOnClickListener
import com.brivoro.sportsguide.widget.CustomOptionsPicker
import com.brivoro.sportsguide.widget.MyOnOptionsSelectListener
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ActivityFragment : BaseFragment() {
    /**
     * Each of these getters runs findViewById on every access through requireView, so they work
     * only while the fragment has a view and throw IllegalStateException before the view is
     * created or after it is destroyed.
     */
    private val llSearch get() = requireView().findViewById<LinearLayout>(R.id.llSearch)
    private val llTxtSearch get() = requireView().findViewById<LinearLayout>(R.id.llTxtSearch)
    private val llEdSearch get() = requireView().findViewById<LinearLayout>(R.id.llEdSearch)
    private val etSearch get() = requireView().findViewById<EditText>(R.id.etSearch)
    private val ll_area get() = requireView().findViewById<LinearLayout>(R.id.ll_area)
    private val tv_area get() = requireView().findViewById<TextView>(R.id.tv_area)
    private val ll_stauts get() = requireView().findViewById<LinearLayout>(R.id.ll_stauts)
    private val tv_status get() = requireView().findViewById<TextView>(R.id.tv_status)
    private val mSmartLayout get() = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartLayout)
    private val mActivityRecycler get() = requireView().findViewById<RecyclerView>(R.id.mActivityRecycler)

    companion object {
        fun newInstance() = ActivityFragment()
    }

    private var mAdapter: ActivityAdapter? = null

    private var pageNo = CommConstants.PAGE_START
    private val pageSize = CommConstants.PAGE_SIZE
    /**
     * Coordinates are copied from CityDatas when the fragment is constructed and never reassigned
     * in this class. They are only sent while CityDatas.hasLocationSucc is true.
     */
    private var longitude:Double? = CityDatas.longitude
    private var latitude:Double? = CityDatas.latitude
    /**
     * Holds the loaded pages in order. It is handed to the adapter when the adapter is created,
     * and setRecycerView calls notifyDataSetChanged after every change.
     */
    private var mActivityList: MutableList<ActivityBean> = java.util.ArrayList()
    private var listener: KeyboardOnGlobalChangeListener? = null
    /**
     * Set to true when the user closes the edit row by tapping it, and reset to false when the
     * edit row opens. While it is true, the keyboard layout listener skips its own collapse of the
     * search bar.
     */
    var isCloseAnimator = false

    override fun getLayoutResId(): Int {
        return R.layout.fragment_activity
    }

    /**
     * Left empty because all first loading runs from finishCreateView.
     */
    override fun lazyLoad() {

    }

    /**
     * Reapplies black status-bar text each time the fragment is shown again through show/hide,
     * because finishCreateView sets it only once.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            (requireActivity() as BaseActivity).setStateTextColorBlack()
        }
    }

    /**
     * Starts the city request and the first activity request in parallel. The area picker gets its
     * click handler only when the city list arrives, while the status picker and the search
     * listeners are wired at once in initListener.
     */
    override fun finishCreateView(state: Bundle?) {
        (requireActivity() as BaseActivity).setStateTextColorBlack()
        requestCityList()
        initListener()
        requestActivityList()

    }


    private fun requestCityList() {
        CommonApi.getAllCityList().request({
            mCityList.clear()
            if (it != null && it.size > 0) {
                mCityList.addAll(it)
            }
            // Puts an "all cities" entry with a null cityCode at index 0 on every success, even
            // when the server list is empty. Picker position 0, which is the default cityPosition,
            // therefore maps to an empty cityCode.
            mCityList.add(0, CityBean(null,"全部城市",null))
            // The area row gets its picker only after mCityList is filled. Before the response
            // arrives, or if the request fails, tapping it opens no picker from this class.
            clickArea()
        }, {
            // On failure mCityList stays empty and clickArea is never called.
            requireActivity().myToast(it.message.toString())
            ResponseExceptionHandler.handle(requireActivity(), it, false, {}, {}, {}, {})
        })
    }

    /**
     * Builds the adapter, empty view, layout manager and refresh-header settings once, the first
     * time a list response arrives. Every later call only refreshes the data and rebinds the click
     * handler.
     */
    private fun setRecycerView() {
        if (mAdapter == null) {
            mAdapter = ActivityAdapter(mActivityList)
            val empty = EmptyViewUtil.setEmptyView(requireActivity(), "暂无数据")
            mAdapter?.setEmptyView(empty)
            mActivityRecycler.layoutManager = LinearLayoutManager(requireActivity())
            mActivityRecycler.adapter = mAdapter
            // Converts a 30dp header height to pixels for SmartRefreshLayout. A drag rate of 1.0
            // makes the header follow the finger one to one.
            mSmartLayout.setHeaderHeight(ScreenUtil.dip2px(30.0f).toFloat())
            mSmartLayout.setDragRate(1.0f)
        }
        mAdapter?.notifyDataSetChanged()
        // The handler reads mActivityList at click time, so a position always refers to the list
        // as it stands after the latest page was appended.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            var userId = UserManager.getUser()?.let { "${it.userId}" } ?: ""
            var longitude = if (longitude != null && CityDatas.hasLocationSucc) longitude.toString()  else ""
            var latitude =  if (latitude != null && CityDatas.hasLocationSucc) latitude.toString()  else ""
            var url = "page/activity/detail.html?userId=$userId" + "&activityId=" + mActivityList.get(
                    position
                ).activityId + "&longitude=$longitude&latitude=$latitude"
            BrowserUtils.jumpBrowserActivity(requireActivity(), url)
        }

    }

    /**
     * Flips llSearch from the text row to the edit row. The first animator rotates it to 90° in
     * 200ms, where it is edge-on, and the content swap happens at that point. The second animator
     * then rotates it from -90° back to 0° in 200ms with an overshoot tension of 2, so it swings
     * slightly past flat before settling, about 400ms in all.
     */
    private fun setViewTxtAnimation() {
        val animator1: ObjectAnimator = ObjectAnimator.ofFloat(
                llSearch,
                "rotationX", 0f, 90f
        )
        val animator2: ObjectAnimator = ObjectAnimator.ofFloat(
                llSearch,
                "rotationX", -90f, 0f
        )
        animator2.interpolator = OvershootInterpolator(2f)
        animator1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                llTxtSearch.visibility = View.GONE
                animator2.setDuration(200).start()
                etSearch.requestFocus()
                etSearch.setText("")
                KeyBoardUtils.openKeyboard(etSearch, requireActivity())
                llEdSearch.visibility = View.VISIBLE
                isTxt = false
                isCloseAnimator = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator1.setDuration(200).start()
    }

    /**
     * Reverse flip from the edit row back to the text row, using the same 200ms and 200ms timing.
     * The keyboard closes 200ms after the swap, which is about when the second half of the flip
     * ends.
     */
    private fun setViewEditAnimation() {
        val animator1: ObjectAnimator = ObjectAnimator.ofFloat(
                llSearch,
                "rotationX", 0f, 90f
        )
        val animator2: ObjectAnimator = ObjectAnimator.ofFloat(
                llSearch,
                "rotationX", -90f, 0f
        )
        animator2.interpolator = OvershootInterpolator(2f)
        animator1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                llTxtSearch.visibility = View.VISIBLE
                animator2.setDuration(200).start()
                llEdSearch.visibility = View.GONE
                // setText fires the TextWatcher registered in initListener, so clearing the field
                // also reloads the first page without a keyword.
                etSearch.setText("")
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        KeyBoardUtils.closeKeyboard(etSearch, requireActivity())
                    }
                }, 200)

                isTxt = true
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator1.setDuration(200).start()
    }

    /**
     * Set true by the layout listener when it sees the keyboard open. It is consumed and cleared
     * on the next layout pass that sees the keyboard closed, so the collapse logic runs once per
     * close.
     */
    private var isCloseKeyBoard = false
    private fun initListener() {
        mSmartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mSmartLayout.finishRefresh(1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mSmartLayout.finishLoadMore(1000)
            }

        })

        // The block compares its receiver against both views to tell which row was tapped, and
        // switches the rows without animation.
        setOnClickListener(llTxtSearch, llEdSearch) {
            if (this == llTxtSearch) {
                llTxtSearch.visibility = View.GONE
                etSearch.requestFocus()
                // Clearing the text triggers afterTextChanged, which resets pageNo and reloads the
                // list.
                etSearch.setText("")
                KeyBoardUtils.openKeyboard(etSearch, requireActivity())
                llEdSearch.visibility = View.VISIBLE
                isTxt = false
                isCloseAnimator = false
            } else if (this == llEdSearch) {
                // Set before the keyboard closes, so the layout listener does not repeat this
                // collapse when the keyboard disappears.
                isCloseAnimator = true
                llTxtSearch.visibility = View.VISIBLE
                llEdSearch.visibility = View.GONE
                etSearch.setText("")
                // The keyboard is closed 200ms after the rows are swapped rather than immediately.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        KeyBoardUtils.closeKeyboard(etSearch, requireActivity())
                    }
                }, 200)
                isTxt = true
            }

        }

        // Fills mStatusList and wires the status picker. It must run only once, because each call
        // appends the four status entries again.
        clickStuts()

        // Refresh restarts at page 1 and load-more asks for the next page. Both go through
        // requestActivityList with the current filters.
        mSmartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                requestActivityList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNo is advanced before the request and stepped back on failure, so a failed
                // load-more asks for the same page on the next try.
                pageNo++
                requestActivityList()
            }
        })

        // The keyboard's search key only hides the keyboard and consumes the action, because the
        // search already ran on each text change through the TextWatcher below.
        etSearch.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtils.closeKeyboard(etSearch, requireActivity())
                return@setOnEditorActionListener true
            }
            false
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit, including the programmatic setText("") calls, restarts from the first
            // page with the trimmed text as the keyword.
            override fun afterTextChanged(s: Editable?) {
                pageNo = CommConstants.PAGE_START
                requestActivityList()
            }
        })
    }

    /**
     * Sends the current page, location, trimmed keyword, status id and city code. An empty
     * activityType or cityCode is sent as is when the "all" entries are chosen.
     */
    fun requestActivityList() {
        var longitude = if (longitude != null && CityDatas.hasLocationSucc) longitude.toString()  else ""
        var latitude =  if (latitude != null && CityDatas.hasLocationSucc) latitude.toString()  else ""
        var activityKey = etSearch.text.toString()
        CommonApi.getActivityForGuide(
            pageNo, pageSize,
            longitude,
            latitude,
            activityKey.trim(),
            activityType,
            cityCode
        ).request({
            // On the first page the list is replaced, so a refresh or a filter change drops the
            // old rows. Later pages are appended.
            if (pageNo == CommConstants.PAGE_START) {
                mActivityList.clear()
            }
            if (it != null) {
                mActivityList.addAll(it)
            }
            setRecycerView()

            // Ends load-more with no animation delay and marks "no more data" when a non-null page
            // holds fewer than PAGE_SIZE items. For example, 7 items against a page size of 10
            // stops further load-more, while a null result leaves load-more enabled.
            mSmartLayout?.finishLoadMore(0, true, it != null && (it.size) < CommConstants.PAGE_SIZE)
            mSmartLayout.finishRefresh()
        }, {
            // The guard keeps pageNo from dropping below PAGE_START when a refresh or a filter
            // request fails.
            if (pageNo > CommConstants.PAGE_START) pageNo--
            mSmartLayout.finishLoadMore()
            mSmartLayout.finishRefresh()
            requireActivity().myToast(it.message.toString())
            ResponseExceptionHandler.handle(requireActivity(), it, false, {}, {}, {}, {})
        })
    }



    /**
     * True while the tap-to-search text row is shown and false while the edit row is shown. Every
     * path that switches the rows keeps it in step.
     */
    var isTxt = true

    /**
     * Index of the last chosen city in mCityList. It is passed back to the picker so the picker
     * reopens on that entry.
     */
    var cityPosition = 0
    private fun clickArea() {
        ll_area.setOnClickListener {
            context?.let {
                val customOptions = CustomOptionsPicker()
                customOptions.showPickerView(
                    it,
                    "完成", "选择地区",
                    null,
                    mCityList,
                    null,
                    null,
                    cityPosition,
                    0,
                    object : MyOnOptionsSelectListener {
                        override fun onSelect(options1: Int, options2: Int, options3: Int) {
                            tv_area.text = mCityList[options1].cityName
                            tv_area.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            tv_area.setTextColor(Color.parseColor("#333333"))
                            // A null cityCode, which is the "all cities" entry, becomes an empty
                            // string and so matches the initial unfiltered value.
                            cityCode = if(mCityList[options1].cityCode == null) "" else  mCityList[options1].cityCode.toString()
                            mPageIndex = CommConstants.PAGE_START
                            pageNo = CommConstants.PAGE_START
                            cityPosition = options1
                            requestActivityList()
                        }
                    })
            }
        }
    }

    /**
     * activityType and cityCode start empty, so the first request runs with no status or city
     * filter.
     */
    private var activityType = ""
    private var cityCode = ""
    var statusPosition = 0
    val mStatusList: MutableList<PickerStatusBean> = java.util.ArrayList()
    protected var mPageIndex = CommConstants.PAGE_START
    var mCityList: MutableList<CityBean> = ArrayList()
    private fun clickStuts() {
        // The first entry, "all statuses", has an empty id. The other three ids are sent as
        // activityType for "not started", "in progress" and "ended".
        mStatusList.add(PickerStatusBean("", "全部状态"))
        mStatusList.add(PickerStatusBean("0", "未开始"))
        mStatusList.add(PickerStatusBean("1", "进行中"))
        mStatusList.add(PickerStatusBean("2", "已结束"))
        ll_stauts.setOnClickListener {
            context?.let {
                val customOptions = CustomOptionsPicker()
                customOptions.showPickerView(
                    it,
                    "完成", "选择状态",
                    null,
                    mStatusList,
                    null,
                    null,
                    statusPosition,
                    0,
                    object : MyOnOptionsSelectListener {
                        override fun onSelect(options1: Int, options2: Int, options3: Int) {
                            tv_status.text = mStatusList[options1].content
                            tv_status.setTextColor(Color.parseColor("#333333"))
                            tv_status.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            // The chosen entry's id becomes the status filter. The page counters
                            // are reset so the next response replaces the list.
                            activityType = mStatusList[options1].id
                            mPageIndex = CommConstants.PAGE_START
                            pageNo = CommConstants.PAGE_START
                            statusPosition = options1
                            requestActivityList()
                        }
                    })
            }
        }
    }


    /**
     * Infers whether the soft keyboard is open from the visible window frame on each layout pass.
     * When the keyboard closes with a blank search field, it collapses the edit row back to the
     * text row.
     */
    private inner class KeyboardOnGlobalChangeListener : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * 记录键盘高度
         */
        var keyBoardHeight = 0

        private fun getScreenHeight(): Int {
            return (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .getDefaultDisplay().getHeight()
        }

        fun getScreenWidth(): Int {
            return (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .getDefaultDisplay().getWidth()
        }
        override fun onGlobalLayout() {
            val r = Rect()
            requireActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r)
            val screenHeight = getScreenHeight()
            // The visible frame bottom shrinks while the keyboard covers the window. For example,
            // a 2000px screen with a frame bottom of 1200 gives a height of 800.
            keyBoardHeight = screenHeight - r.bottom
            // More than a fifth of the screen counts as an open keyboard. On a 2000px screen the
            // threshold is 400px, so 800 counts as open, while a 50px gap, such as a navigation
            // bar, does not.
            if (Math.abs(keyBoardHeight) > screenHeight / 5) {
                isCloseKeyBoard = true
            } else {
                if(isCloseKeyBoard){
                    var searchStr = etSearch.text.toString()
                    if (TextUtils.isEmpty(searchStr.trim())) {
                        // Requires the host activity to be a HomeActivity, because the cast throws
                        // otherwise. The collapse runs only when getSelectType() returns 2 and the
                        // user has not already closed the edit row by tapping it.
                        if ((requireActivity() as HomeActivity).getSelectType() == 2&& !isCloseAnimator) {
                            llTxtSearch.visibility = View.VISIBLE
                            etSearch.setText("")
                            llEdSearch.visibility = View.GONE
                            Handler().postDelayed(object : Runnable {
                                override fun run() {
                                    KeyBoardUtils.closeKeyboard(etSearch, requireActivity())
                                }
                            }, 200)
                            isTxt = true
                            isCloseAnimator = false
                        }
                    }



                }

                // Cleared on every closed-keyboard pass, so a later pass collapses the row only
                // after the keyboard has been seen open again.
                isCloseKeyBoard = false 
            }
        }
    }
}
