/*
 * Shows or hides a view with a 300 ms slide at its top, bottom, left or right edge, ending in
 * VISIBLE or GONE. Each direction has a two-argument form that passes a null listener to a
 * three-argument form. That form does nothing when the view is already in the requested state.
 * Otherwise it builds the animation, sets its duration and the optional listener, assigns it to
 * the view and then changes visibility. Top and bottom load animation resources, while left and
 * right use the platform slide-and-fade animations.
 */
package im.zego.roomkit.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import im.zego.roomkit.R
import im.zego.roomkitcore.Logger.Logger

class ZegoViewAnimationUtils {
    companion object {
        @JvmStatic
        fun startTopViewAnimation(view: View, show: Boolean) {
            startTopViewAnimation(view, show, null)
        }

        @JvmStatic
        fun startTopViewAnimation(
            view: View,
            show: Boolean,
            animationListener: Animation.AnimationListener?
        ) {
            if (show) {
                // Returning early keeps a shown view from replaying the slide-in, and the listener
                // is not called.
                if (view.visibility == View.VISIBLE) return
                val animation =
                    AnimationUtils.loadAnimation(view.context, R.anim.roomkit_slide_in_top)
                // The fixed 300 ms replaces whatever duration the resource declares.
                animation.duration = 300
                animation.setAnimationListener(animationListener)
                // The animation is assigned, not started; the visibility change that follows
                // redraws the view so the animation plays.
                view.animation = animation
                view.visibility = View.VISIBLE
            } else {
                // Only a VISIBLE view is hidden, so an INVISIBLE view stays INVISIBLE and is not
                // animated.
                if (view.visibility != View.VISIBLE) return
                val animation =
                    AnimationUtils.loadAnimation(view.context, R.anim.roomkit_slide_out_top)
                animation.duration = 300
                animation.setAnimationListener(animationListener)
                view.animation = animation
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun startBottomViewAnimation(view: View, show: Boolean) {
            startBottomViewAnimation(view, show, null)
        }

        @JvmStatic
        fun startBottomViewAnimation(
            view: View,
            show: Boolean,
            animationListener: Animation.AnimationListener?
        ) {
            if (show) {
                if (view.visibility == View.VISIBLE) return
                // These are the same steps as the top variant, using the bottom-edge slide
                // resources.
                val animation =
                    AnimationUtils.loadAnimation(view.context, R.anim.roomkit_slide_in_bottom)
                animation.duration = 300
                animation.setAnimationListener(animationListener)
                view.animation = animation
                view.visibility = View.VISIBLE
            } else {
                if (view.visibility != View.VISIBLE) return
                val animation =
                    AnimationUtils.loadAnimation(view.context, R.anim.roomkit_slide_out_bottom)
                animation.duration = 300
                animation.setAnimationListener(animationListener)
                view.animation = animation
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun startLeftViewAnimation(view: View, show: Boolean) {
            startLeftViewAnimation(view, show, null)
        }

        @JvmStatic
        fun startLeftViewAnimation(
            view: View,
            show: Boolean,
            animationListener: Animation.AnimationListener?
        ) {
            if (show) {
                if (view.visibility == View.VISIBLE) return
                // Passing true makes the view enter from the left edge.
                val animation = AnimationUtils.makeInAnimation(
                    view.context, true
                )
                animation.duration = 300
                animation.setAnimationListener(animationListener)
                view.animation = animation
                view.visibility = View.VISIBLE
            } else {
                // The log runs before the visibility check, so it is written even when nothing is
                // hidden.
                Logger.d("ZegoViewAnimationUtils", "startLeftViewAnimation," + view.visibility + ": ")
                if (view.visibility != View.VISIBLE) return
                // Passing false sends the view out toward the left, the edge it entered from.
                val animation = AnimationUtils.makeOutAnimation(
                    view.context, false
                )
                animation.duration = 300
                animation.setAnimationListener(animationListener)
                view.animation = animation
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun startRightViewAnimation(view: View, show: Boolean) {
            startRightViewAnimation(view, show, null)
        }

        @JvmStatic
        fun startRightViewAnimation(
            view: View,
            show: Boolean,
            animationListener: Animation.AnimationListener?
        ) {
            if (show) {
                if (view.visibility == View.VISIBLE) return
                // Passing false makes the view enter from the right edge, and the hide branch
                // below passes true so it leaves toward the right.
                val animation = AnimationUtils.makeInAnimation(
                    view.context, false
                )
                animation.duration = 300
                animation.setAnimationListener(animationListener)
                view.animation = animation
                view.visibility = View.VISIBLE
            } else {
                if (view.visibility != View.VISIBLE) return
                val animation = AnimationUtils.makeOutAnimation(
                    view.context, true
                )
                animation.duration = 300
                animation.setAnimationListener(animationListener)
                view.animation = animation
                view.visibility = View.GONE
            }
        }
    }
}
