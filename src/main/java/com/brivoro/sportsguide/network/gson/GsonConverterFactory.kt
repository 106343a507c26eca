package com.brivoro.sportsguide.network.gson

import retrofit2.Converter

/**
 * The older app's JSON converter for Retrofit: Gson, as retrofit's converter-gson does it.
 */
object GsonConverterFactory {
    /**
     * Each call returns a new factory; nothing is cached in this object.
     */
    fun create(): Converter.Factory = retrofit2.converter.gson.GsonConverterFactory.create()
}
