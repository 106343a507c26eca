/*
 * Adapts a Kotlin (T) -> Unit to RxJava's Consumer by forwarding each value.
 */
package com.brivoro.sportsguide.network

import io.reactivex.functions.Consumer

class NullableConsumer<T>(private val onNext: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = onNext(t)
}
