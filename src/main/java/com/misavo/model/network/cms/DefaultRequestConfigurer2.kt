/*
 * Configures Ktor's DefaultRequest plugin, using a DefaultRequestConfigurer built on that same
 * builder as the URL block.
 */
package com.misavo.model.network.cms

import io.ktor.client.plugins.DefaultRequest

object DefaultRequestConfigurer2: (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke(builder: DefaultRequest.DefaultRequestBuilder) {
        builder.url(DefaultRequestConfigurer(builder))
    }
}
