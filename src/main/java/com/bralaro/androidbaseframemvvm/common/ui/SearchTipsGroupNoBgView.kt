/*
 * A vertical LinearLayout that lays out tag strings as wrapped rows. Each tag becomes a TextView
 * showing "#tag#", measured at its natural width and added to the current horizontal row while the
 * running width stays within the screen width minus 32dp. When the width would be exceeded, the
 * row is attached and a new one begins. The public initViews first clears existing children, so
 * each call replaces the tags. Clicks report the tag's index in the input list through
 * OnTipsItemClick.
 */
package com.bralaro.androidbaseframemvvm.common.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.common.R
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

/**
 * 标签展示组合控件
 * */
class SearchTipsGroupNoBgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var mContext: Context

    init {
        mContext = context
        orientation = VERTICAL
    }


    //region 添加标签到一个流式布局中
    // 遍历的every标签---为: X
    // X的前面的标签宽度+自身的宽度和小于一行的宽度=> 加入到进当前行
    // 超出了则 放入新的一行, 行数+1
    private fun initViews(items: Array<String>, onItemClick: OnTipsItemClick?, isShowDel: Boolean) {
        // An empty list leaves the view empty, since the public overload has already removed the
        // old rows.
        if (items.isEmpty()) return
        val width = getScreenWidth()
        var mView: TextView
        var params: LayoutParams? = null
        var paramsline: LayoutParams? = null
        var mLinearLayoutHorizontal: LinearLayout? = null
        var i = 0
        var newLine = true // 是否换行的标志
        var usedWidth = 0 // 已用的宽度

        while (i < items.size) {
            // A fresh row is created only after a break, and its 8dp top margin separates it from
            // the row above.
            if (newLine) {
                mLinearLayoutHorizontal = LinearLayout(context)
                mLinearLayoutHorizontal.orientation = HORIZONTAL
                paramsline = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                paramsline.topMargin = dp2px(context = context, dp = 8f)
            }
            mView = TextView(context)
            mView.setTextColor(ContextCompat.getColor(context, R.color.common_text_white))
            mView.text = "#${items[i]}#"
            // A per-iteration copy is needed because the lambda would otherwise capture the var i
            // and report its later value.
            val position = i
            mView.setOnClickListener { onItemClick?.onClick(position) }
            params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // The candidate's width is added before the check. With a 1000px limit and tags of
            // 400, 500 and 300px, the first two make 900 and fit; 300 makes 1200, so the two-tag
            // row is attached and 300 is retried on a new row.
            usedWidth += getViewWidth(mView)
            if (usedWidth > width) { // 自身大于总长度/前面已用宽度+自身长度加起来大于 总宽
                // 如果没有任何子元素,代表一行只有一个元素
                if (mLinearLayoutHorizontal!!.childCount == 0) {
                    // 直接加入,可能长度超出屏幕,等于是显示不全
                    mLinearLayoutHorizontal.addView(mView, params)
                    i++ // 到下一个判断
                } // 否则当前元素留到新的一行再判断
                newLine = true // 换行
                usedWidth = 0 // 清空宽度记录
                // When the row already had children, i is not incremented, so the same tag is
                // measured again into the new row.
                this.addView(mLinearLayoutHorizontal, paramsline) // 给整个流式,加入linearlayout

            } else {//在一行里
                // 横向加入当前行
                mLinearLayoutHorizontal!!.addView(mView, params)
                newLine = false
                i++
            }
        }
        // 最后一行尚未加入时继续添加
        if (!newLine) {
            this.addView(mLinearLayoutHorizontal, paramsline)
        }

    }

    fun initViews(items: List<String>, onItemClick: OnTipsItemClick?, isShowDel: Boolean = false) {
        removeAllViews()
        initViews(items.toTypedArray(), onItemClick, isShowDel)
    }

    /**获取屏幕宽度*/
    private fun getScreenWidth(): Int {
        val metric = DisplayMetrics()
        // Views inflated in Hilt fragments get a wrapped context, so the Activity is taken from
        // its base context to read display metrics.
        if (context is FragmentContextWrapper) {
            val mActivity = (context as FragmentContextWrapper).baseContext as Activity
            mActivity.windowManager.defaultDisplay.getMetrics(metric)
        } else {
            val mActivity = context as Activity
            mActivity.windowManager.defaultDisplay.getMetrics(metric)
        }
        val width = metric.widthPixels  // 屏幕宽度（像素）
        return width - dp2px(context, 32f)
    }

    /**获取要加入的textview宽度*/
    private fun getViewWidth(v: View): Int {
        // Unspecified specs let the unattached TextView report the width its text needs.
        val w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED)
        v.measure(w, h)

        return v.measuredWidth
    }
    //endregion

    /**标签点击事件*/
    interface OnTipsItemClick {
        /**
         * Receives the index into the list passed to initViews.
         */
        fun onClick(position: Int)
        fun onDelClick(position: Int)
    }

}
