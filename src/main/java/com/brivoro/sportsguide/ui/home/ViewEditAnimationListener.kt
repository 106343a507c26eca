/*
 * Acts only when an animation ends: it shows llTxtSearch, starts the second animator over 200 ms,
 * clears and hides the llEdSearch row, schedules the keyboard to close and sets the fragment's
 * isTxt flag. The start, cancel and repeat callbacks do nothing.
 */
package com.brivoro.sportsguide.ui.home

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.utils.KeyBoardUtils

/**
 * @packageName : com.brivoro.sportsguide.ui.home
 * @fileName : ViewEditAnimationListener
 */
class ViewEditAnimationListener(private val fragment: HomeFragment,
                                private val animator: ObjectAnimator
):
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.view!!.findViewById<LinearLayout>(R.id.llTxtSearch).visibility = View.VISIBLE
        animator.setDuration(200).start()
        // Clearing etSearch before hiding its row means it is empty the next time llEdSearch is
        // shown.
        fragment.view!!.findViewById<EditText>(R.id.etSearch).setText("")
        fragment.view!!.findViewById<LinearLayout>(R.id.llEdSearch).visibility = View.GONE
        // The keyboard closes 200 ms later, matching the animator duration; this is skipped if the
        // fragment view is gone by then.
        Handler().postDelayed({
            val etSearch = fragment.view?.findViewById<EditText>(R.id.etSearch) ?: return@postDelayed
            val activity = fragment.activity ?: return@postDelayed
            KeyBoardUtils.closeKeyboard(etSearch, activity)
        }, 200)
        // isTxt is set at once, before the delayed keyboard close runs.
        fragment.isTxt = true
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
