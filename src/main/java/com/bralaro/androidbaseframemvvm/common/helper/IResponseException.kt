/*
 * Empty marker interface implemented by the empty-response and not-logged-in exceptions.
 */
package com.bralaro.androidbaseframemvvm.common.helper

interface IResponseException
