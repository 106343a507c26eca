/*
 * Shows a paged, pull-to-refresh list of the current user's exam papers and opens a paper's
 * introduction page in a browser screen when an item is tapped. finishCreateView wires the refresh
 * layout, recycler and adapter, then loads the first page. The refresh listener resets pageNo to
 * PAGE_START and the load-more listener increments it, both before calling getYlyExamData. pageNo
 * and mYlyList are shared between those listeners and the request callbacks.
 */
package com.brivoro.sportsguide.ui.exam.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.base.BaseFragment
import com.brivoro.sportsguide.config.CommConstants.PAGE_SIZE
import com.brivoro.sportsguide.config.CommConstants.PAGE_START
import com.brivoro.sportsguide.config.UserManager
import com.brivoro.sportsguide.jump.BrowserUtils
import com.brivoro.sportsguide.network.request
import com.brivoro.sportsguide.network.api.CommonApi
import com.brivoro.sportsguide.network.exceptions.ResponseExceptionHandler
import com.brivoro.sportsguide.ui.exam.adapter.YlyExamAdapter
import com.brivoro.sportsguide.ui.exam.bean.ExamYlyBean
import com.brivoro.sportsguide.utils.EmptyViewUtil
import com.brivoro.sportsguide.utils.exts.myToast
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 *@description 试卷列表
 */
class YlyFragment : BaseFragment() {
    /**
     * Looked up on every access through requireView, so these are usable only while the fragment's
     * view exists.
     */
    private val mExamSmartLayout get() = requireView().findViewById<SmartRefreshLayout>(R.id.mExamSmartLayout)
    private val mExamRecyclerView get() = requireView().findViewById<RecyclerView>(R.id.mExamRecyclerView)

    companion object {
        fun newInstance() = YlyFragment()
    }

    private var pageNo = PAGE_START
    private val pageSize: Int = PAGE_SIZE
    /**
     * The adapter is built over mYlyList itself, so changing that list and then notifying the
     * adapter is how the screen updates; lazy delays construction until mYlyList is initialized.
     */
    private val mYlyExamAdapter: YlyExamAdapter by lazy { YlyExamAdapter(mYlyList, true) }
    private var mYlyList: MutableList<ExamYlyBean> = mutableListOf()


    override fun getLayoutResId(): Int = R.layout.fragment_exam_vp

    override fun finishCreateView(state: Bundle?) {
        initRecycler()
        getYlyExamData()
    }

    private fun initRecycler() {
        mExamSmartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = PAGE_START
                getYlyExamData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request; the error callback steps it back so the next
                // load-more asks for the same page again.
                pageNo += 1
                getYlyExamData()
            }
        })
        mExamRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        //空视图
        val empty = EmptyViewUtil.setEmptyView(requireActivity(), "暂无数据")
        mYlyExamAdapter?.setEmptyView(empty)
        mExamRecyclerView.adapter = mYlyExamAdapter
        mYlyExamAdapter.setOnItemClickListener { _, _, position ->
          var url="page/exam/introduce/index.html"+"?userId="+UserManager.getUser()?.userId
            // Position indexes mYlyList directly because that list backs the adapter; with userId
            // 7 and paperId 12 the URL becomes
            // "page/exam/introduce/index.html?userId=7&paperId=12".
            url+="&"+"paperId="+mYlyList[position].paperId
            BrowserUtils.jumpBrowserActivity(requireActivity(), url)
        }
    }

    fun getYlyExamData() {
        // On success, the list is cleared only for the first page and each page is appended.
        // Load-more is marked finished when a page returns fewer than PAGE_SIZE items. On error,
        // pageNo is decremented only above PAGE_START and both spinners are stopped.
        request(
            CommonApi.queryUserExamPaperList(
                pageNo, pageSize,
                1, UserManager.getUser()?.userId?:null
            ),
            success = { data ->
                //当前是第一页 先清除数据集合
                if (pageNo == PAGE_START) {
                    // Clearing here makes a refresh replace the old rows instead of appending
                    // duplicates.
                    mYlyList.clear()
                }
                data?.let {
                    //将本页数据加入数据集合
                    mYlyList.addAll(it)
                }
                mYlyExamAdapter.notifyDataSetChanged()
                mExamSmartLayout.finishRefresh()
                mExamSmartLayout?.finishLoadMore(0, true, data != null && data.size < PAGE_SIZE)
            },
            error = {
                if (pageNo > PAGE_START) pageNo -= 1
                mExamSmartLayout.finishRefresh()
                mExamSmartLayout.finishLoadMore()
               requireActivity().myToast(it.message.toString())
                ResponseExceptionHandler.handle(requireActivity(), it, false,{},{},{},{})
            }
        )
    }

}
