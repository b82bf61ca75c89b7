/*
 * Builds the Retrofit client behind RemoteDataSource: an OkHttp client with the auth and cache
 * interceptors, Gson mapping fields to lower-case-with-underscores names, and a base URL from
 * testBaseUrl when set, otherwise from domain.
 */
package globale.sdk.android.utils

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import globale.sdk.android.data.remote.AuthInterceptor
import globale.sdk.android.data.remote.CacheInterceptor
import globale.sdk.android.data.remote.RemoteDataSource
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal fun initRetrofit(context: Context, token: String, domain: String): RemoteDataSource {
    val baseUrl = testBaseUrl ?: domain
    val okHttpClient = OkHttpClient.Builder().apply {
        addInterceptor(AuthInterceptor(token))
        addInterceptor(CacheInterceptor(context))
    }.build()
    val gson = GsonBuilder().apply {
        setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
    }.create()
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .build()
    return retrofit.create(RemoteDataSource::class.java)
}

/**
 * Must be set before initRetrofit is called to redirect requests; clients already built keep their
 * base URL.
 */
var testBaseUrl: String? = null
