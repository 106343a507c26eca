/*
 * Lays out a list of text tags as a vertical stack of horizontal rows, starting a new row when the
 * running width would pass the usable screen width. The public initViews clears old children and
 * hands the items to the private initViews. That method inflates one item view per string, wires
 * the tap and delete callbacks with the item's index, and measures the view to add to the row
 * width. getScreenWidth supplies the limit by reading display metrics from the Activity behind the
 * context.
 */
package com.bralaro.androidbaseframemvvm.common.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.common.R
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 *
 * @description 搜索结果页面中，筛选的view
 */
class SearchTipsGroupView : LinearLayout {

    private var mContext: Context? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        // Vertical so that each generated row layout stacks below the previous one.
        orientation = VERTICAL
    }

    private fun initViews(items: Array<String>, onItemClick: OnTipsItemClick?, isShowDel: Boolean) {
        val length = items.size
        // Returning on empty input keeps the final addView after the loop from running with no row
        // built.
        if (length == 0) {
            return
        }
        // flag is true while the current row is still empty, so a fresh row layout is made before
        // the next item is placed.
        var flag = true
        var param: LinearLayout.LayoutParams? = null
        var layout: LinearLayout? = null
        var currentWidth = 0
        val screenWidth = getScreenWidth()
        var i = 0
        while (i < length) {
            // Copied into a val so each click lambda keeps its own index instead of the changing
            // loop counter.
            val position = i
            //指定数组内某一位置的值
            val name = items[i]

            if (flag) {
                //动态生成LinearLayout作为父容器，并设置属性
                layout = LinearLayout(getContext())
                layout.orientation = LinearLayout.HORIZONTAL
                param = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                param.topMargin = dp2px(context, 8f)
            }

            //动态加载View
            val view: View =
                LayoutInflater.from(getContext())
                    .inflate(R.layout.common_item_textview, null)
            val imgDel: ImageView = view.findViewById(R.id.common_image_del)
            val content: TextView =
                view.findViewById(R.id.text)
            //把当前项的文字赋值给textview
            content.text = name

            if (isShowDel) {
                imgDel.visibility = VISIBLE
                imgDel.setOnClickListener {
                    // Both callbacks report the item's index in the list that was passed in.
                    onItemClick?.onDelClick(position)
                }
            } else {
                imgDel.visibility = GONE
            }

            content.setOnClickListener {
                onItemClick?.onClick(position)
            }

            //生成一个新的layoutParams定义其属性
            val params =
                LayoutParams(-2, -2)
            //设置每个TextView之间的横向间隔，也可以使用margin属性赋值
            params.rightMargin = dp2px(context, 10f)
            //每次遍历最后都要计算一次宽度是否小于屏幕宽度，以达到换行的目的
            currentWidth += dp2px(context, 10f) + getViewWidth(view)

            // When the running width overflows, the current row is closed and added, and i-- makes
            // the same item be retried at the start of a fresh row. An item wider than the screen
            // width by itself is placed alone on an empty row instead, since flag is still true
            // there.
            if (currentWidth > screenWidth && !flag) {
                // For example, with a 300 px limit and each item measuring 90 px plus the 10dp
                // margin taken as 10 px, items one to three reach exactly 300 and stay on the row.
                // Item four reaches 400, so the row is closed and item four is inflated again on
                // the next row.
                flag = true
                addView(layout, param)
                currentWidth = 0
                //当前行放不下，换行后重新处理这一项
                i--
            } else {
                // layout is set here because the first pass always has flag true.
                layout!!.addView(view, params)
                flag = false
            }
            i++
        }
        // Adds the last row, which holds at least the last item placed.
        addView(layout, param)
    }

    /**
     * 获取屏幕宽度,动态计算筛选tag宽度
     *
     * @return 屏幕宽度,单位:px
     */
    private fun getScreenWidth() : Int {
        val widthPixels: Int
        val outMetrics = DisplayMetrics()

        if(context is ViewComponentManager.FragmentContextWrapper) {
            // Hilt fragment contexts wrap the Activity, so the wrapper's base context is used to
            // reach the window manager.
            val baseContext = (context as ViewComponentManager.FragmentContextWrapper).baseContext
            (baseContext as Activity).windowManager.defaultDisplay.getMetrics(outMetrics)
        }else{
            (context as Activity).windowManager.defaultDisplay.getMetrics(outMetrics)
        }
        widthPixels = outMetrics.widthPixels
        // The returned width is the display width in pixels minus 32dp converted with dp2px.
        return widthPixels - dp2px(context, 32f)
    }

    /**
     * 计算view的宽度
     *
     * @param view
     * @return int
     */
    private fun getViewWidth(view: View): Int {
        // An unspecified spec lets the detached view report its natural width.
        val w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        view.measure(w, h)
        // 得到measure过的宽度
        return view.measuredWidth
    }

    fun initViews(items: List<String>, onItemClick: OnTipsItemClick?, isShowDel: Boolean = false) {
        // Clearing first makes repeated calls replace the tags rather than append to them.
        removeAllViews()
        items.toTypedArray().let {
            initViews(it,onItemClick,isShowDel)
        }
    }

    /**
     * onDelClick only fires from the delete icon, which is shown only when isShowDel is true.
     */
    interface OnTipsItemClick {

        fun onClick(position: Int)

        fun onDelClick(position: Int)
    }
}
