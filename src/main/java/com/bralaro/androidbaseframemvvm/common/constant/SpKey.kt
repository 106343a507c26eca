/*
 * Declares a singleton object with no members, so it holds no keys or state.
 */
package com.bralaro.androidbaseframemvvm.common.constant

object SpKey
