/*
 * Callbacks for cut, copy and paste picked from a text context menu.
 */
package com.brivoro.sportsguide.live.view

interface ClipInterface {
    fun onCopy()
    fun onCut()
    fun onPaste()
}
