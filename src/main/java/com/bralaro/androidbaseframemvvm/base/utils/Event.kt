package com.bralaro.androidbaseframemvvm.base.utils

/**
 * A LiveData value that is handled once: an observer that sees it again (after a rotation, say)
 * gets null.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * Only the first caller gets the content, so one Event serves a single observer.
     */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) {
            return null
        }
        hasBeenHandled = true
        return content
    }
}
