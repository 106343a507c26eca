package com.bralaro.androidbaseframemvvm.common.di

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 返回体先经 MyGsonResponseBodyConverter 检查 code，再由 Gson 解析；请求体交给其后的 GsonConverterFactory
 */
class MyGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        /**
         * Uses a default Gson with no custom type adapters.
         */
        fun create(): MyGsonConverterFactory = create(Gson())

        fun create(gson: Gson): MyGsonConverterFactory = MyGsonConverterFactory(gson)
    }

    /**
     * Every response type gets this converter. Request bodies are not handled here, so Retrofit
     * asks the next factory for them.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return MyGsonResponseBodyConverter(gson, adapter)
    }
}
