/*
 * Pages vertically on top of ViewPager's horizontal logic. VerticalPageTransformer cancels each
 * page's sideways offset and moves it by its height instead. swapXY exchanges and rescales the
 * touch coordinates, so ViewPager reads a vertical drag as a horizontal one.
 */
package com.brivoro.sportsguide.sporty.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 竖直方向滑动的 ViewPager：页面按纵向平移，触摸事件交换 x/y 后交给 ViewPager 处理
 */
class VerticalViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    init {
        setPageTransformer(true, VerticalPageTransformer())
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    private class VerticalPageTransformer : PageTransformer {
        override fun transformPage(view: View, position: Float) {
            // Pages more than one position away from the current page are hidden.
            if (position < -1 || position > 1) {
                view.alpha = 0f
            } else {
                view.alpha = 1f
                // 抵消默认的横向滑动，改为纵向
                view.translationX = view.width * -position
                view.translationY = position * view.height
            }
        }
    }

    /**
     * 交换触摸事件的 x/y 坐标
     */
    private fun swapXY(ev: MotionEvent): MotionEvent {
        val newX = ev.y / height * width
        val newY = ev.x / width * height
        ev.setLocation(newX, newY)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        // A second swap restores the original coordinates, because the rescaling undoes itself.
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(swapXY(ev))
    }
}
