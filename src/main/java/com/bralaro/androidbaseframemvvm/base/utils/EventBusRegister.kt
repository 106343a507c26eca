package com.bralaro.androidbaseframemvvm.base.utils

/**
 * Marks an Activity or Fragment of the framework bases to be registered with EventBus while it
 * lives.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventBusRegister
