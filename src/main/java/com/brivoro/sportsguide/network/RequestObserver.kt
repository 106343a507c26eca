/*
 * Wraps an RxJava subscription so that an exception thrown by any of the caller's callbacks
 * becomes an ErrorResponse with code "-1" instead of escaping into the stream. RequestObserver
 * keeps the upstream Disposable in its own AtomicReference, checks isDisposed before each callback
 * and forwards to a NullDataObserver. NullDataObserver splits the events into separate lambdas and
 * turns an ErrorResponse with code "10000" into a null onNext.
 */
package com.brivoro.sportsguide.network

import androidx.fragment.app.FragmentManager
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.application.BaseCommApplication
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.observers.LambdaConsumerIntrospection
import java.util.concurrent.atomic.AtomicReference
import lib.comm.network.response.ErrorResponse

/**
 * The inherited AtomicReference slot holds the upstream Disposable, or DisposableHelper.DISPOSED
 * once the stream has ended or been disposed; isDisposed and dispose both work on that slot.
 */
class RequestObserver<T> constructor(
    private val innerObserver: NullDataObserver<T>,
    val fm: FragmentManager? = null
) : AtomicReference<Disposable?>(),
    Observer<T>, Disposable, LambdaConsumerIntrospection {

    override fun onSubscribe(s: Disposable) {
        // setOnce stores the Disposable only while the slot is empty, so a second onSubscribe is
        // rejected and never reaches the inner observer.
        if (DisposableHelper.setOnce(this, s)) {
            try {
                innerObserver.onSubscribe(s)
            } catch (e: Throwable) {
                // A throwing onSubscribe consumer cancels the upstream before the failure is
                // reported; the message suffix shows which callback failed: "~" here, "!" in
                // onNext, "!!" in onError and onComplete.
                s.dispose()
                innerObserver.onError(
                    ErrorResponse(
                        code = "-1",
                        msg = "${BaseCommApplication.instance!!.getString(R.string.unknown_error)}~"
                    )
                )
            }
        }
    }

    override fun onNext(t: T) {
        if (!isDisposed) {
            // If the consumer throws, the stored upstream is disposed so no further items arrive,
            // and the failure goes to onError.
            try {
                innerObserver.onNext(t)
            } catch (e: Throwable) {
                get()!!.dispose()
                e.printStackTrace()
                innerObserver.onError(
                    ErrorResponse(
                        code = "-1",
                        msg = "${BaseCommApplication.instance!!.getString(R.string.unknown_error)}!"
                    )
                )
            }
        }
    }

    override fun onError(throwable: Throwable) {
        if (!isDisposed) {
            // Marking the slot DISPOSED before delivery makes isDisposed true, so later items or
            // terminal events are dropped; the upstream is not disposed because it has already
            // terminated.
            lazySet(DisposableHelper.DISPOSED)
            try {
                innerObserver.onError(throwable)
            } catch (e: Throwable) {
                e.printStackTrace()
                innerObserver.onError(
                    ErrorResponse(
                        code = "-1",
                        msg = "${BaseCommApplication.instance!!.getString(R.string.unknown_error)}!!"
                    )
                )
            }
        }
    }

    override fun onComplete() {
        if (!isDisposed) {
            // Same order as onError: the slot is closed first, so anything arriving after
            // completion is ignored.
            lazySet(DisposableHelper.DISPOSED)
            try {
                innerObserver.onComplete()
            } catch (e: Throwable) {
                innerObserver.onError(
                    ErrorResponse(
                        code = "-1",
                        msg = "${BaseCommApplication.instance!!.getString(R.string.unknown_error)}!!"
                    )
                )
            }
        }
    }

    override fun dispose() {
        // Swaps DISPOSED into the slot and disposes whatever upstream Disposable it held.
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean {
        return get() === DisposableHelper.DISPOSED
    }

    override fun hasCustomOnError(): Boolean {
        // True when the caller supplied its own error consumer rather than RxJava's
        // ON_ERROR_MISSING default.
        return innerObserver.onError !== Functions.ON_ERROR_MISSING
    }

    /**
     * onNext takes a NullableConsumer so that it can also receive the null produced for an empty
     * result.
     */
    class NullDataObserver<R> constructor(
        private val onNext: NullableConsumer<in R>,
        val onError: Consumer<in Throwable>,
        private val onComplete: Action,
        private val onSubscribe: Consumer<in Disposable>
    ) : Observer<R> {

        override fun onSubscribe(s: Disposable) {
            onSubscribe.accept(s)
        }

        override fun onNext(t: R) {
            onNext.accept(t)
        }

        // Code "10000" means an empty result and is delivered as null data
        override fun onError(throwable: Throwable) {
            if (throwable is ErrorResponse && throwable.code == "10000") {
                onNext.accept(null as R)
            } else {
                onError.accept(throwable)
            }
        }

        override fun onComplete() {
            onComplete.run()
        }

    }
}
