/*
 * Exception thrown by responseCodeExceptionHandler when NOT_LOGIN_ERROR's code arrives.
 */
package com.bralaro.androidbaseframemvvm.common.helper

class ResponseNotLoginException : Exception(), IResponseException
