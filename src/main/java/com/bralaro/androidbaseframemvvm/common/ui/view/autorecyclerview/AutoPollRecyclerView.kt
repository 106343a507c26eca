/*
 * While running, scrolls the list by a small step on a post that repeats every 16 ms, which is
 * about 62 steps a second. Once this view is added as a lifecycle observer, resume calls start and
 * pause calls stop.
 */
package com.bralaro.androidbaseframemvvm.common.ui.view.autorecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 自动向上滚动的列表：加入生命周期观察后随页面 resume 开始、pause 停止
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), LifecycleObserver {

    private var running = false

    private val pollTask = object : Runnable {
        override fun run() {
            // The flag is checked first so the loop cannot go on after stop has cleared it.
            if (!running) return
            scrollBy(2, 2)
            postDelayed(this, TIME_AUTO_POLL)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun start() {
        // Stopping first removes any pending post, so calling start again still leaves only one
        // loop.
        if (running) stop()
        running = true
        postDelayed(pollTask, TIME_AUTO_POLL)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stop() {
        running = false
        removeCallbacks(pollTask)
    }

    companion object {
        private const val TIME_AUTO_POLL = 16L
    }
}
