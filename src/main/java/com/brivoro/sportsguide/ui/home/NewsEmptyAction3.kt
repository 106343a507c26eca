/*
 * Singleton () -> Unit whose invoke deliberately does nothing at all.
 */
package com.brivoro.sportsguide.ui.home

object NewsEmptyAction3:()->Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing(){}
}
