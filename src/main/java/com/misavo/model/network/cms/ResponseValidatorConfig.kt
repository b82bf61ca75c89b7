/*
 * Registers CmsErrorHandler as the response-exception handler of the CMS client's validator, so
 * exceptions from its calls pass through it.
 */
package com.misavo.model.network.cms

import io.ktor.client.plugins.HttpCallValidatorConfig

@JvmField
val ResponseValidatorConfig: (HttpCallValidatorConfig) -> Unit =
    object : Function1<HttpCallValidatorConfig, Unit> {
        override fun invoke(config: HttpCallValidatorConfig) {
            config.handleResponseExceptionWithRequest(::CmsErrorHandler)
        }
    }
