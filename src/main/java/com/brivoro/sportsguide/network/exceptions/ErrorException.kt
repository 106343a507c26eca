/*
 * Exception that carries an integer resultCode; ResponseExceptionHandler reads that code to choose
 * a callback.
 */
package com.brivoro.sportsguide.network.exceptions

class ErrorException(var resultCode :Int,msg:String?):Exception(msg) {
}
