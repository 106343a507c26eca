package com.bralaro.androidbaseframemvvm.base.mvvm.m

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Repository base: each request is a cold Flow whose block runs on the IO dispatcher.
 */
open class BaseRepository {

    /**
     * Wraps [block] in a Flow that runs on IO each time it is collected; what the block emits, and
     * what it throws, reach the collector.
     */
    protected fun <T> request(block: suspend FlowCollector<T>.() -> Unit): Flow<T> =
        flow(block).flowOn(Dispatchers.IO)
}
