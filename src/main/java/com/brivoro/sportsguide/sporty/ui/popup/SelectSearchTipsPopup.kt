/*
 * A popup that fills the screen width and sits 50dp short of full height, for picking up to five
 * topic tags. The user types to search, picks from the hot list or from search results, or creates
 * a tag from the typed text. Searches and tag creation go out as EventBus MessageEvent bundles
 * keyed by "flag", and results come back through setListSearchData. listTopic is the one list the
 * adapter shows, refilled in place, while the adapter's isShowRec flag switches between hot-list
 * mode and search-result mode. The selection is sent back from onDismissListener.
 */
package com.brivoro.sportsguide.sporty.ui.popup

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ktx.setEditTextInputSpace
import com.bralaro.androidbaseframemvvm.common.ui.popup.BasePopupWindow
import com.bralaro.androidbaseframemvvm.common.ui.view.SearchTipsGroupView
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.adapter.SportyPopupRecommendTipsAdapter
import com.brivoro.sportsguide.sporty.bean.SportyTopicBean
import com.brivoro.sportsguide.sporty.databinding.SportyPopSearchTipsBinding

class SelectSearchTipsPopup(context: Activity) : BasePopupWindow(context) {
    private lateinit var mBinding: SportyPopSearchTipsBinding

    /**
     * Shared with the adapter and refilled in place with either hot records or search results;
     * null until initView creates it.
     */
    private var listTopic: ArrayList<SportyTopicBean.Record>? = null

    private var tipsAdapter: SportyPopupRecommendTipsAdapter? = null

    // 推荐内容
    private val listHotData = ArrayList<SportyTopicBean.Record>()

    // 已选择话题
    private val listSelectTipsData = ArrayList<SportyTopicBean.Record>()
    override fun setIsOutsideTouchable(): Boolean {
        return false
    }

    override fun getPopWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getPopHeight(): Int {
        // Example: a 2000px screen at density 3 gives 2000 - 150 = 1850px.
        return getScreenHeight(context) - context.dp2px(50f)
    }

    override fun getView(): View {
        // mBinding is lateinit, so every other method that reads it needs this to have run first;
        // inflater!! throws if the base class has not set it.
        mBinding = SportyPopSearchTipsBinding.inflate(
            inflater!!,
            null,
            false
        )
        return mBinding.root
    }

    override fun initData() {
        // initView creates listTopic and tipsAdapter, which the text watcher and click handlers
        // registered next all read.
        initView()
        initListener()
    }

    private fun initListener() {
        val binding = mBinding
        binding.sportyInclude6.sportyTextPopupTitle.text = "搜索话题标签"

        setOnClickListener(
            binding.sportyInclude6.sportyTextPopupClose, binding.sportyInclude6.sportyImagePopupClear,
            binding.sportyInclude6.sportyTextPopupCancel, binding.sportyLineAddTips,
            binding.sportyInclude6.sportyTextPopupAdd
        ) {
            // this is the clicked view; close, cancel and add only dismiss, and the selection
            // leaves the popup only through onDismissListener.
            when (this) {
                binding.sportyInclude6.sportyTextPopupClose -> {
                    dismiss()
                }
                binding.sportyInclude6.sportyTextPopupCancel -> {
                    dismiss()
                }
                binding.sportyInclude6.sportyTextPopupAdd -> {
                    dismiss()
                }
                binding.sportyInclude6.sportyImagePopupClear -> {
                    // Clearing the text fires afterTextChanged with an empty string, which
                    // restores the hot list.
                    binding.sportyInclude6.sportyEditPopupSearch.setText("")
                }
                binding.sportyLineAddTips -> {
                    onClickAddTip()
                }
                else -> {
                }
            }
        }
        val editText = binding.sportyInclude6.sportyEditPopupSearch
        editText.setEditTextInputSpace()
        binding.sportyInclude6.sportyEditPopupSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    inputSearch("")
                    return
                }
                // Spaces are removed, so "ab c" becomes "abc"; setText re-enters this watcher with
                // the new text, which runs its own search.
                if (s.toString().contains(" ")) {
                    var name = ""
                    val arr = s.toString().split(" ")
                    for (i in 0..arr.size - 1) {
                        name = name.plus(arr[i])
                    }
                    binding.sportyInclude6.sportyEditPopupSearch.setText(name)
                }
                inputSearch(s.toString())
            }
        })
    }
    private var addTipStr = ""
    private fun onClickAddTip() {
        val binding = mBinding
        // addTipStr stays set after the post, which makes the next setListSearchData call act as
        // the reply to this creation request rather than a plain search.
        addTipStr = binding.sportyInclude6.sportyEditPopupSearch.text.toString().trim()
        // The length is checked after trimming, so 20 characters pass and 21 are rejected.
        if (addTipStr.length > 20) {
            toast("话题长度不能大于20个字")
            return
        }
        val b = Bundle()
        b.putString("flag", "SelectSearchTipsPopupInputSearch_addTip")
        b.putString("inputStr", addTipStr)
        EventBusUtils.postEvent(
            MessageEvent(b)
        )
    }

    // 更新创建话题数据
    fun setListSearchData(listData: List<SportyTopicBean.Record>) {
        // listTopic is emptied first in both branches; in the create branch showSelectTips later
        // refills it with hot data.
        listTopic?.clear()
        // 创建新的标签
        LogUtil.d("addTipStr $addTipStr")
        if (addTipStr.length >0) {
            // At 5 selected tags, addTipStr is reset so the next search result is handled as a
            // plain search.
            if (isSelectMax()) {
                addTipStr = ""
                tipsAdapter?.notifyDataSetChanged()
                return
            }
            // If no result matches, nothing is selected, but showSelectTips still resets the list
            // and clears the input.
            var matchedRecord = searchSelectTip(listData)
            if (matchedRecord != null) {
                listSelectTipsData.add(matchedRecord)
            }
            showSelectTips()
            addTipStr = ""
        } else {
            // With no adapter yet, listTopic stays empty and is not refilled with the results.
            tipsAdapter?.let {
                listTopic?.addAll(listData)
                it.isShowRec = false
                it.notifyDataSetChanged()
            }
            setSelectTipsHide()
        }
        isShowCreate()
    }

    private fun searchSelectTip(listData: List<SportyTopicBean.Record>): SportyTopicBean.Record? {
        for (record in listData) {
            // Exact, case-sensitive comparison of the trimmed input with each record's content;
            // the first match wins.
            if (record.content.equals(addTipStr)) {
                return record
            }
        }
        return null
    }

    private fun isShowCreate() {
        // 添加新的话题
        val binding = mBinding
        listTopic?.let {
            // The create row appears only when search mode returned no results; an empty list in
            // hot-list mode keeps the recommended view.
            if (it.size == 0) {
                if (!tipsAdapter!!.isShowRec) {
                    binding.sportyTextTipsTitle.text = "创建新话题"
                    binding.sportyRecycleTips.visibility = View.GONE
                    // Shows the typed text prefixed with "#", e.g. "#running".
                    binding.sportyTextAddItemTips.text =
                        "#" + binding.sportyInclude6.sportyEditPopupSearch.text
                    binding.sportyLineAddTips.visibility = View.VISIBLE
                    return
                }
            }
            binding.sportyTextTipsTitle.text = "推荐话题"
            binding.sportyRecycleTips.visibility = View.VISIBLE
            binding.sportyLineAddTips.visibility = View.GONE
        }
    }

    // 输入搜索后，更新
    private fun inputSearch(s: String) {
        // Empty input never reaches the caller: hot data is restored locally and the selected-tags
        // row is shown again.
        if (s.isEmpty()) {
            tipsAdapter?.isShowRec = true
            listTopic?.clear()
            listTopic?.addAll(listHotData)
            tipsAdapter?.notifyDataSetChanged()
            isShowCreate()
            setSelectTipsHide()
            return
        }
        val b = Bundle()
        // Results for this query are expected back through setListSearchData.
        b.putString("flag", "SelectSearchTipsPopupInputSearch")
        b.putString("inputStr", s)
        EventBusUtils.postEvent(
            MessageEvent(b)
        )
    }

    private fun initView() {
        // An existing list is kept, so the adapter always wraps the same instance that
        // setListSearchData and showSelectTips refill.
        if (listTopic == null) {
            listTopic = ArrayList()
        }
        // The adapter holds this list, so listTopic must be created before the adapter and never
        // reassigned afterward.
        tipsAdapter = SportyPopupRecommendTipsAdapter(listTopic!!)

        val binding = mBinding
        binding.sportyRecycleTips.layoutManager = LinearLayoutManager(context)
        binding.sportyRecycleTips.adapter = tipsAdapter
        binding.sportyRecycleTips.addItemDecoration(
            LinearLayoutDivider(
                context,
                DividerItemDecoration.VERTICAL,
                R.drawable.sporty_divider_comment
            )
        )
        tipsAdapter?.let {
            // setNewInstance is given the same listTopic instance the adapter was built with.
            it.setNewInstance(listTopic)
            // The position indexes listTopic, so it must match the adapter's data at click time.
            it.setOnItemClickListener { _, _, i ->
                onItemClick(listTopic!![i])
            }
        }
    }

    // 点击item
    private fun onItemClick(item: SportyTopicBean.Record) {
        // isSelectMax shows its own toast, so nothing more is needed here.
        if (isSelectMax()) {
            return
        }
        //判断是否已选
        for (record in listSelectTipsData) {
            // Duplicates are detected by id, not by content, so two records with equal text but
            // different ids can both be selected.
            if (item.id.equals(record.id)) {
                toast("当前已经被选择", context)
                return
            }
        }
        listSelectTipsData.add(item)
        showSelectTips()
    }

    // 判断是否选择为最大值
    private fun isSelectMax(): Boolean {
        // The check is >= 5, so a sixth tag is refused while the fifth is still accepted.
        if (listSelectTipsData.size >= 5) {
            toast("选择超过最大限制", context)
            return true
        }
        return false
    }

    // 设置已选择
    private fun showSelectTips() {
        // Every change to the selection returns the list to hot-list mode before the chip group is
        // rebuilt.
        listTopic?.clear()
        listTopic?.addAll(listHotData)
        tipsAdapter?.isShowRec = true
        LogUtil.d("listSelectTipsData ${listSelectTipsData.size}")
        var list = ArrayList<String>()
        for (record in listSelectTipsData) {
            list.add(record.content)
        }
        // Chips are built in listSelectTipsData order, so a chip position is also an index into
        // that list.
        mBinding.sportyGroupTips.initViews(list,
            object : SearchTipsGroupView.OnTipsItemClick {
                override fun onClick(position: Int) {
                }

                override fun onDelClick(position: Int) {
                    LogUtil.d("点击了删除tips position=$position")
                    // Removing by position relies on that shared order; showSelectTips then
                    // rebuilds the chips and the count.
                    listSelectTipsData.removeAt(position)
                    showSelectTips()
                }
            }, true)
        mBinding.sportyTextSelectTipCount.text = "已选话题（${list.size}/5）"
        // This fires the text watcher with an empty string, which notifies the adapter of the
        // restored hot list.
        mBinding.sportyInclude6.sportyEditPopupSearch.setText("")
        setSelectTipsHide()
    }

    // 设置选中标签显示与否
    private fun setSelectTipsHide() {
        val binding = mBinding
        // The selected-tags row is visible only in hot-list mode and hidden while search results
        // are shown.
        if (tipsAdapter!!.isShowRec) {
            binding.sportyLineSelectTips.visibility = View.VISIBLE
        } else {
            binding.sportyLineSelectTips.visibility = View.GONE
        }
    }

    override fun onDismissListener() {
        // Sent even when empty, so tags deleted here are taken off the caller's list too.
        val b = Bundle()
        b.putString("flag", "SelectSearchTipsPopupSelectListTips")
        b.putSerializable("list", listSelectTipsData)
        EventBusUtils.postEvent(
            MessageEvent(b)
        )
    }

    fun showAtBottom(
        view: View,
        listSelectTips: List<SportyTopicBean.Record>?,
        listHotData: List<SportyTopicBean.Record>
    ) {
        // Called before the data setup; listTopic is appended to, not cleared, so repeated calls
        // can duplicate hot entries.
        super.showAtBottom(view)
        listTopic?.addAll(listHotData)

        // 更新热门
        this.listHotData.clear()
        // A separate copy is kept so that an empty search or a change in the selection can refill
        // listTopic with it.
        this.listHotData.addAll(listHotData)
        // 带入已选话题
        if (listSelectTips != null) {
            // A non-null list replaces the current selection entirely, while null keeps whatever
            // was selected before.
            this.listSelectTipsData.clear()
            this.listSelectTipsData.addAll(listSelectTips)
            showSelectTips()
        }
    }
}
