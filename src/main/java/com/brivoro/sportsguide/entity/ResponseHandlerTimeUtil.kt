/*
 * Keeps one process-wide mutable Long in the companion object, starting at zero.
 */
package com.brivoro.sportsguide.entity

class ResponseHandlerTimeUtil {
    companion object{
        var lastTime:Long=0
    }
}
