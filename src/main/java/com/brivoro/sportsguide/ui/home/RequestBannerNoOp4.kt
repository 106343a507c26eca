/*
 * Shared callback taking no arguments; calling it does nothing.
 */
package com.brivoro.sportsguide.ui.home

object RequestBannerNoOp4 : () -> Unit {
    override fun invoke() {
        // do nothing.
    }
}
