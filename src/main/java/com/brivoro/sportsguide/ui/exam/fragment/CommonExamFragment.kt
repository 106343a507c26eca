/*
 * Shows a paged, pull-to-refresh list of exam papers fetched for the current user, and opens a
 * browser page for a paper when its row is tapped. Refresh and load-more only change pageNo and
 * then call getYlyExamData, which fetches that page and writes the result into mYlyList. The
 * adapter is built over that same list, so the list is filled in place and the adapter is then
 * notified. initRecycler must run before the first fetch, because the fetch callbacks use the
 * adapter and the refresh layout.
 */
package com.brivoro.sportsguide.ui.exam.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.base.BaseFragment
import com.brivoro.sportsguide.config.CommConstants
import com.brivoro.sportsguide.config.UserManager
import com.brivoro.sportsguide.jump.BrowserUtils
import com.brivoro.sportsguide.network.api.CommonApi
import com.brivoro.sportsguide.network.exceptions.ResponseExceptionHandler
import com.brivoro.sportsguide.network.request
import com.brivoro.sportsguide.ui.exam.adapter.YlyExamAdapter
import com.brivoro.sportsguide.ui.exam.bean.ExamYlyBean
import com.brivoro.sportsguide.utils.EmptyViewUtil
import com.brivoro.sportsguide.utils.exts.myToast

class CommonExamFragment: BaseFragment()  {

    companion object{
        fun newInstance():CommonExamFragment{
            return CommonExamFragment()
        }
    }

    /**
     * Built lazily, so its first use in initRecycler comes after mYlyList is initialised; the
     * click handler indexes mYlyList by adapter position.
     */
    private val mYlyExamAdapter by lazy {
        YlyExamAdapter(mYlyList,false)
    }
    private var pageNo = CommConstants.PAGE_START
    private val pageSize = CommConstants.PAGE_SIZE
    private var mYlyList: MutableList<ExamYlyBean> = mutableListOf()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_exam_vp
    }

    override fun finishCreateView(state: Bundle?) {
        initRecycler()
        getYlyExamData()
    }

    private fun initRecycler() {
        requireView().findViewById<SmartRefreshLayout>(R.id.mExamSmartLayout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = CommConstants.PAGE_START
                    getYlyExamData() // 加载数据
                }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // pageNo is advanced before the request, and on failure it is stepped back, so
                    // the next load-more asks for the failed page again.
                    pageNo++
                    getYlyExamData() // 加载数据
                }
            })

        requireView().findViewById<RecyclerView>(R.id.mExamRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireActivity())
        }
        val empty = EmptyViewUtil.setEmptyView(requireActivity(), "暂无数据")
        mYlyExamAdapter.setEmptyView(empty)
        requireView().findViewById<RecyclerView>(R.id.mExamRecyclerView).apply {
            adapter = mYlyExamAdapter
        }
        // The page query string carries the user id, the clicked row's paperId and the token.
        mYlyExamAdapter.setOnItemClickListener { adapter, view, position ->
            val url = "page/exam/introduce/index.html" + "?userId=" + UserManager.getUser()?.userId + "&paperId=" + mYlyList[position].paperId+"&token=" + UserManager.getToken()
            BrowserUtils.jumpBrowserActivity(requireActivity(),url)
        }
    }

    /**
     * Fetches whichever page pageNo names, so callers set pageNo before calling.
     */
    fun getYlyExamData() {
        CommonApi.queryUserExamPaperList(pageNo, pageSize, 2, UserManager.getUser()?.userId)
            .request({
              // A result for the first page replaces the list, which is what makes pull-to-refresh
              // drop stale rows; later pages append.
              if(pageNo == CommConstants.PAGE_START){
                  mYlyList.clear()
              }
              it?.apply {
                  mYlyList.addAll(it)
              }
              mYlyExamAdapter.notifyDataSetChanged()

              requireView().findViewById<SmartRefreshLayout>(R.id.mExamSmartLayout).finishRefresh()
              // A page shorter than pageSize marks no more data: if pageSize were 10, a page of 7
              // items would stop further load-more. A null result clears nothing past the first
              // page, appends nothing and does not mark the end.
              requireView().findViewById<SmartRefreshLayout>(R.id.mExamSmartLayout)?.finishLoadMore(0,true,it != null && it.size < pageSize)
            }, {
                requireView().findViewById<SmartRefreshLayout>(R.id.mExamSmartLayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.mExamSmartLayout).finishLoadMore()
                // Only a failed load-more is rolled back; after a failed refresh, pageNo stays at
                // the start page.
                if (pageNo > CommConstants.PAGE_START) {
                    pageNo--
                }
                requireActivity().myToast(it.message.toString())
                ResponseExceptionHandler.handle(requireActivity(), it, false, {}, {}, {}, {})
            })
    }

}
