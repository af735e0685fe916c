/*
 * Keeps one shared Retrofit instance and hands out ApiInterface implementations from it. getClient
 * creates the instance lazily with the RxJava2 call adapter, a lenient Gson converter and an
 * OkHttp client with long timeouts.
 */
package com.obrazo.obrazo.retrofit

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
    companion object {
        private var retrofit: Retrofit? = null
        private fun getClient(url: String?): Retrofit? {
            // A null url falls back to the built-in default base.
            val url1 = url ?: "https://www.storefront.example"
            // Built only once: the url passed on the first call becomes the base, and later calls
            // get the same instance whatever url they pass.
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .baseUrl(url1)
                        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                        .client(buildOkHttpClient())
                        .build()
            }
            return retrofit
        }
        private fun buildOkHttpClient(): OkHttpClient {
            val builder = OkHttpClient.Builder()
            // Connect, write and read each allow two minutes before OkHttp gives up.
            builder.connectTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
            return builder.build()
        }

        /**
         * ApiInterface api call object Generator method
         */
        @JvmStatic
        fun getApiInterFace(url: String?): ApiInterface = getClient( url)?.create(ApiInterface::class.java)!!


    }
}
