/*
 * Drops down a full-width list of four fixed titles, each one a like/comment view the owning
 * activity can show. A tap passes the row index (0–3, in listTitle order) to
 * activity.selectTitlePosition and closes the popup. While the popup is open, a caller-supplied
 * overlay view is made visible, and it is hidden again on dismiss.
 */
package com.brivoro.sportsguide.my.ui.popup

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.bralaro.androidbaseframemvvm.common.ui.popup.BasePopupWindow
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.adapter.MyPopSelectTitleTypeListAdapter
import com.brivoro.sportsguide.my.databinding.MyPopSelectTitleBinding
import com.brivoro.sportsguide.my.ui.activity.MyLikeCommentsActivity

/**
 * Description 点赞评论选择的弹出框
 */
class MySelectTitleTypePopupView(val activity: MyLikeCommentsActivity) : BasePopupWindow(activity) {

    private var mBinding: MyPopSelectTitleBinding? = null

    private var selectTypeAdapter: MyPopSelectTitleTypeListAdapter? = null

    private var alphaView: View? = null

    /**
     * The order here is what the activity receives as a position, so reordering entries changes
     * which view each index selects.
     */
    private val listTitle = mutableListOf("点赞我的", "我的点赞", "评论我的", "我的评论")

    override fun initData() {
        initRecycleView()
    }

    private fun initRecycleView() {
        mBinding?.apply {
            if (selectTypeAdapter == null) {
                selectTypeAdapter = MyPopSelectTitleTypeListAdapter()
            }
            myRecycleTitle.adapter = selectTypeAdapter
            myRecycleTitle.layoutManager = LinearLayoutManager(context)
            // Each call adds another decoration, so this divider setup relies on initRecycleView
            // running once per RecyclerView.
            myRecycleTitle.addItemDecoration(LinearLayoutDivider(context, LinearLayoutManager.VERTICAL, R.drawable.common_divider_comment))
        }
        selectTypeAdapter?.apply {
            setNewInstance(listTitle)
            setOnItemClickListener { _, _, position ->
                onItemClick(position)
            }
        }
    }

    private fun onItemClick(position: Int) {
        activity.selectTitlePosition(position)
        dismiss()
    }

    /**
     * alphaView stays null until the first showAsDown, so a dismiss before then changes nothing.
     */
    override fun onDismissListener() {
        alphaView?.visibility = View.GONE
    }

    override fun getView(): View {
        mBinding = mBinding ?: MyPopSelectTitleBinding.inflate(inflater!!, null, false)
        return mBinding!!.root
    }

    /**
     * Records alphaView so onDismissListener can hide it later. On every show it reloads the
     * titles and highlights selectPosition, keeping the current choice marked.
     */
    fun showAsDown(view: View?, alphaView: View, selectPosition: Int) {
        super.showAsDown(view, false)
        alphaView.visibility = View.VISIBLE
        this.alphaView = alphaView
        selectTypeAdapter?.apply {
            setList(listTitle)
            changeSelectPosition(selectPosition)
        }
    }

    override fun getPopWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getPopHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Returns false, whereas the address popup returns true for this setting.
     */
    override fun setIsOutsideTouchable(): Boolean {
        return false
    }
}
