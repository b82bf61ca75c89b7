/*
 * Sets the defaults that every request starts from: the API host through ApiEnvironment, a base
 * path, and fixed version, platform, key and accept headers on the DefaultRequest builder.
 */
package com.misavo.model.network.cms

import network.ApiEnvironment
import app.http.MisavoApi
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.path

internal class DefaultRequestConfigurer(private val requestBuilder: DefaultRequest.DefaultRequestBuilder) : (URLBuilder) -> Unit {
    override fun invoke(p1: URLBuilder) {
        ApiEnvironment.pointAt(p1, MisavoApi.API_HOST)
        // The trailing slash matters, because DefaultRequest resolves relative paths such as
        // v1/store-product/bycodes under this base instead of replacing it.
        p1.path("ecommerce-public/")
        requestBuilder.header("AppVersion", "1.4.50")
        requestBuilder.header("Platform", "ANDROID")
        requestBuilder.header("X-API-Key", "YOUR_API_KEY")
        requestBuilder.accept(ContentType.Any)
    }
}
