/*
 * Exception with no message or code, tagged with the IResponseException marker.
 */
package com.bralaro.androidbaseframemvvm.common.helper

class ResponseEmptyException : Exception(), IResponseException
