/*
 * Plays animations for whiteboard graphs one at a time per graph id, and passes each animated
 * value to the listeners registered with that id. Each add call measures the time since the
 * previous add for the same id and clamps it into a frame duration. It then wraps the values in an
 * animation and appends it to that id's queue. Only the queue head runs. When its animator ends,
 * or at once for instant or animator-less entries, the head is removed and the next one starts.
 * Queues, listeners and frame times are shared mutable lists and maps in this single object.
 */
package im.zego.zegowhiteboard.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.PointFEvaluator
import android.animation.ValueAnimator
import android.graphics.PointF
import android.util.ArrayMap
import android.view.animation.LinearInterpolator
import im.zego.zegowhiteboard.utils.Logger

object GraphAnimationManager {
    /**
     * One queue per graph id, created on demand by obtainQueue and never removed here.
     */
    private val animationQueues = mutableListOf<AnimationQueue<BaseAnimation>>()
    private val listeners = mutableListOf<GraphListener>()
    /**
     * Time of the last add call per id; clearAll does not reset it.
     */
    private val lastFrameTimes = ArrayMap<Long, Long>()

    fun clearAll() {
        listeners.clear()
        animationQueues.clear()
    }

    fun addFloatAnimation(id: Long, isInstant: Boolean, values: FloatArray) {
        val duration = updateFrameTime(id)
        val mDuration = clampDuration(duration)

        val animation = FloatAnimation(id, isInstant, values, mDuration)
        enqueueAnimation(id, animation)
    }

    fun addPointPathAnimation(id: Long, isInstant: Boolean, points: Array<PointF>) {
        val duration = updateFrameTime(id)
        val mDuration = clampDuration(duration)

        val animation = PointPathAnimation(id, isInstant, points, mDuration)
        enqueueAnimation(id, animation)
    }

    fun addPointSequenceAnimation(id: Long, isInstant: Boolean, points: Array<PointF>) {
        val duration = updateFrameTime(id)
        val mDuration = clampDuration(duration)

        val animation = PointSequenceAnimation(id, isInstant, points, mDuration)
        enqueueAnimation(id, animation)
    }

    /**
     * An empty queue counts as instant, and calling this creates the queue for the id if it is
     * missing.
     */
    fun isInstantAnimation(id: Long): Boolean {
        val queue = obtainQueue(id)

        val animation: BaseAnimation? = queue.peek()
        return animation?.isInstant ?: true
    }

    /**
     * Uses the gap between add calls as the animation length, kept within a 36 to 60 ms band: 45
     * ms stays 45, 10 ms becomes 36 and 200 ms becomes 60.
     */
    private fun clampDuration(duration: Long): Long {
        if (duration in 37..59) {
            return duration
        } else if (duration < 36) {
            return 36
        }
        return 60
    }

    private fun getLastFrameTime(id: Long): Long {
        return lastFrameTimes.get(id) ?: run {
            System.currentTimeMillis()
        }
    }

    /**
     * The first call for an id finds no stored time and falls back to now, so it returns 0, which
     * clampDuration turns into 36 ms.
     */
    private fun updateFrameTime(id: Long): Long {
        val lastFrameTime = getLastFrameTime(id)
        val now = System.currentTimeMillis()
        lastFrameTimes[id] = now
        return now - lastFrameTime
    }

    private fun enqueueAnimation(id: Long, animation: BaseAnimation) {
        val queue = obtainQueue(id)
        queue.enqueue(animation)

        playNextAnimate(id)
    }

    private fun playNextAnimate(id: Long) {
        val queue = obtainQueue(id)

        // Only the head plays; the isStarted flag stops a running head from being restarted when
        // more animations are added behind it.
        queue.peek()?.let {
            if (it.isStarted) {
                return
            }

            it.isStarted = true
            Logger.i(
                Logger.KEY_GRAPHIC,
                "playNextAnimate",
                147,
                "",
                id.toString(),
                "result=" + describeAnimation(it)
            )

            it.startOrNotify()
        }
    }

    fun addGraphListener(graphListener: GraphListener) {
        listeners.add(graphListener)
    }

    /**
     * Removes every listener with this id; queued animations for the id keep playing.
     */
    fun removeGraphListener(id: Long) {
        listeners.removeAll { graphListener -> graphListener.id == id }
    }

    /**
     * Several listeners can share an id, and all of them receive the same updates.
     */
    private fun findListeners(id: Long): List<GraphListener> {
        return listeners.filter { l -> l.id == id }
    }

    private fun obtainQueue(id: Long): AnimationQueue<BaseAnimation> {
        var queue = animationQueues.firstOrNull { q -> q.id == id }

        if (queue == null) {
            queue = AnimationQueue(id)
            animationQueues.add(queue)
        }

        return queue
    }

    /**
     * Holds one queued animation. Subclasses build the ValueAnimator in their init blocks and then
     * call configureAnimator, which does nothing while the animator is still null.
     */
    private open class BaseAnimation(
        val id: Long,
        val isInstant: Boolean,
        private var duration: Long
    ) {
        private var animator: ValueAnimator? = null
        var isStarted = false

        val millis get() = duration

        fun configureAnimator() {
            animator?.apply {
                interpolator = LinearInterpolator()
                duration = millis
                // 动画结束后移出队列并播放同一图形的下一个动画
                addListener(object : AnimatorListenerAdapter() {
                    // Polling before playNextAnimate matters: the ended head must leave the queue,
                    // or the next call would see it as started and stop.
                    override fun onAnimationEnd(animation: Animator?) {
                        Logger.i(Logger.KEY_GRAPHIC, "", 179, "", id.toString(), "onAnimationEnd()")

                        obtainQueue(id).poll()
                        playNextAnimate(id)
                    }
                })
            }
        }

        /**
         * Instant animations skip the animator: they leave the queue at once, tell listeners
         * everything ended, and then start the next queued animation.
         */
        fun startOrNotify() {
            if (isInstant) {
                obtainQueue(id).poll()

                findListeners(id).forEach {
                    // onAllAnimationsEnd is only sent from this instant path, not when an animated
                    // entry ends.
                    it.onAllAnimationsEnd()
                }
                playNextAnimate(id)
            } else if (animator == null) {
                // With a null animator nothing starts and no end callback fires, so the head is
                // removed here and the next animation for this id is played.
                obtainQueue(id).poll()
                playNextAnimate(id)
            } else {
                animator?.start()
            }
        }

        protected fun setAnimator(animator: ValueAnimator?) {
            this.animator = animator
        }
    }

    /**
     * Animates between the given float values and passes each frame's value to onFloatUpdate.
     */
    private class FloatAnimation(id: Long, isInstant: Boolean, val values: FloatArray, duration: Long) :
        BaseAnimation(id, isInstant, duration) {

        init {
            setupAnimator()
            configureAnimator()
        }

        private fun setupAnimator() {
            setAnimator(
                ValueAnimator
                    .ofFloat(*(values.clone()))
                    .apply {
                        addUpdateListener {
                            onFloatsUpdated(this@FloatAnimation, it)
                        }
                    })
        }

        private fun onFloatsUpdated(anim: FloatAnimation, animation: ValueAnimator?) {
            findListeners(anim.id).forEach {
                it.onFloatUpdate(animation?.animatedValue as Float)
            }
        }
    }

    private class PointPathAnimation(id: Long, isInstant: Boolean, val points: Array<PointF>, duration: Long) :
        BaseAnimation(id, isInstant, duration) {

        init {
            setupAnimator()
            configureAnimator()
        }

        private fun setupAnimator() {
            // With fewer than two points no animator is made, so startOrNotify drops this entry
            // and moves on.
            if (points.size < 2) return

            val evaluator = PointFEvaluator()
            setAnimator(ValueAnimator
                .ofObject(evaluator, *(points.clone()))
                .apply {
                    addUpdateListener {
                        onPointPathUpdated(this@PointPathAnimation, it)
                    }
                })
        }

        private fun onPointPathUpdated(anim: PointPathAnimation, animation: ValueAnimator?) {
            findListeners(anim.id).forEach {
                it.onPointPathUpdate(animation?.animatedValue as PointF)
            }
        }
    }

    /**
     * Built like PointPathAnimation, but frames go to onPointSequenceUpdate instead.
     */
    private class PointSequenceAnimation(id: Long, isInstant: Boolean, val points: Array<PointF>, duration: Long) :
        BaseAnimation(id, isInstant, duration) {

        init {
            setupAnimator()
            configureAnimator()
        }

        private fun setupAnimator() {
            if (points.size < 2) return

            val evaluator = PointFEvaluator()
            setAnimator(ValueAnimator
                .ofObject(evaluator, *(points.clone()))
                .apply {
                    addUpdateListener {
                        onPointSequenceUpdated(this@PointSequenceAnimation, it)
                    }
                })
        }

        private fun onPointSequenceUpdated(anim: PointSequenceAnimation, animation: ValueAnimator?) {
            findListeners(anim.id).forEach {
                it.onPointSequenceUpdate(animation?.animatedValue as PointF)
            }
        }
    }

    /**
     * A list used first in, first out; peek and poll return null when it is empty.
     */
    private class AnimationQueue<T>(val id: Long) {
        private val items = mutableListOf<T>()

        fun enqueue(item: T): Boolean {
            return items.add(item)
        }

        fun isEmpty() = items.isEmpty()

        fun peek(): T? {
            return if (!isEmpty()) items[0] else null
        }

        fun poll(): T? {
            return if (!isEmpty()) {
                items.removeAt(0)
            } else null
        }

        override fun toString(): String {
            return items.toString()
        }
    }

    /**
     * Lists the animation's values for the playNextAnimate log line; any other type gives an empty
     * string.
     */
    private fun describeAnimation(animation: BaseAnimation): String {
        return when (animation) {
            is FloatAnimation -> animation.values.joinToString()

            is PointPathAnimation -> animation.points.joinToString()

            is PointSequenceAnimation -> animation.points.joinToString()

            else -> ""
        }
    }

    /**
     * Implementations are matched to animations by id; which update callback fires depends on the
     * type of animation that was queued.
     */
    interface GraphListener {
        val id: Long

        fun onFloatUpdate(value: Float)

        fun onAllAnimationsEnd()

        fun onPointPathUpdate(p: PointF)

        fun onPointSequenceUpdate(p: PointF)
    }
}
