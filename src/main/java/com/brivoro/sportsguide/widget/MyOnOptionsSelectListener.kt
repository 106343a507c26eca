/*
 * Receives three picker positions; default implementation does nothing.
 */
package com.brivoro.sportsguide.widget

interface MyOnOptionsSelectListener {
    fun onSelect(options1: Int, options2: Int, options3: Int) {}

}
