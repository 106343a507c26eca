/*
 * Receives the button taps from dialogs built by createAlertView.
 */
package com.brivoro.sportsguide.utils.exts

interface CallBack {
    fun cancel()
    fun ok()
}
