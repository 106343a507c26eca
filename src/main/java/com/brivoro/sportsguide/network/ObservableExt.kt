/*
 * Gives every Observable a request call that subscribes on the io scheduler, delivers callbacks on
 * the Android main thread and returns the subscribing observer as a Disposable for cancelling. The
 * lambda overloads wrap their functions in NullableConsumer, Consumer and Action and forward to
 * one of two @JvmOverloads functions. Those build a RequestObserver around a NullDataObserver
 * holding the four callbacks, and the variants taking a FragmentManager pass it to RequestObserver
 * as well. The top-level form is renamed requestOf on the JVM because its erased signature
 * (Observable, Function1, Function1) equals that of the two-lambda extension.
 */
package com.brivoro.sportsguide.network

import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * 订阅被观察者并创建请求观察者[RequestObserver]回调[onNext]
 */
fun <T> Observable<T>.request(onNext: (t: T) -> Unit): Disposable =
    request(NullableConsumer(onNext))

/**
 * 订阅被观察者并创建请求观察者[RequestObserver]回调[onNext]、异常回调[onError]
 */
fun <T> Observable<T>.request(onNext: (t: T) -> Unit, onError: (error: Throwable) -> Unit): Disposable =
    request(NullableConsumer(onNext), Consumer { onError(it) })

/**
 * 订阅被观察者并创建请求观察者[RequestObserver]回调[onNext]、异常回调[onError]、结束回调[onComplete]
 */
fun <T> Observable<T>.request(
    onNext: (t: T) -> Unit,
    onError: (error: Throwable) -> Unit,
    onComplete: () -> Unit
): Disposable = request(NullableConsumer(onNext), Consumer { onError(it) }, Action { onComplete() })

/**
 * 订阅被观察者并创建请求观察者[RequestObserver]
 */
@JvmOverloads
fun <T> Observable<T>.request(
    onNext: NullableConsumer<in T>,
    onError: Consumer<in Throwable> =
        Functions.emptyConsumer(),
    onComplete: Action = Functions.EMPTY_ACTION,
    onSubscribe: Consumer<in Disposable> =
        Functions.emptyConsumer()
): Disposable = RequestObserver(RequestObserver.NullDataObserver(
    onNext = onNext, onError = onError,
    onComplete = onComplete, onSubscribe = onSubscribe
)).apply {
    // apply subscribes the RequestObserver and then returns it as the result. Because of
    // subscribeOn, upstream work such as an HTTP call starts on an io thread, and observeOn moves
    // every callback to the main thread, so callbacks may touch views.
    this@request
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this)
}

/**
 * 订阅被观察者并创建请求观察者[RequestObserver]回调[onNext]
 */
fun <T> Observable<T>.request(fm: FragmentManager, onNext: (t: T) -> Unit): Disposable =
    request(fm, NullableConsumer(onNext))

/**
 * 订阅被观察者并创建请求观察者[RequestObserver]回调[onNext]、异常回调[onError]
 */
fun <T> Observable<T>.request(fm: FragmentManager, onNext: (t: T) -> Unit, onError: (error: Throwable) -> Unit): Disposable =
    request(fm, NullableConsumer(onNext), Consumer { onError(it) })

/**
 * 订阅被观察者并创建请求观察者[RequestObserver]回调[onNext]、异常回调[onError]、结束回调[onComplete]
 */
fun <T> Observable<T>.request(
    fm: FragmentManager,
    onNext: (t: T) -> Unit,
    onError: (error: Throwable) -> Unit,
    onComplete: () -> Unit
): Disposable = request(fm, NullableConsumer(onNext), Consumer { onError(it) }, Action { onComplete() })

/**
 * 订阅被观察者并创建请求观察者[RequestObserver]
 */
@JvmOverloads
fun <T> Observable<T>.request(
    fm: FragmentManager,
    onNext: NullableConsumer<in T>,
    onError: Consumer<in Throwable> = Functions.emptyConsumer(),
    onComplete: Action = Functions.EMPTY_ACTION,
    onSubscribe: Consumer<in Disposable> = Functions.emptyConsumer()
): Disposable = RequestObserver(
    RequestObserver.NullDataObserver(
        onNext = onNext, onError = onError,
        onComplete = onComplete, onSubscribe = onSubscribe
    ), fm
).apply {
    // This is the same chain as the overload without fm; only the RequestObserver also receives
    // the FragmentManager.
    this@request
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this)
}

/**
 * Requests [observable]: [success] gets its data (null where the server answered success without
 * data), [error] any failure.
 */
@JvmName("requestOf")
fun <T> request(observable: Observable<T>, success: (T?) -> Unit, error: (Throwable) -> Unit): Disposable =
    observable.request(NullableConsumer<T?>(success), Consumer { error(it) })
