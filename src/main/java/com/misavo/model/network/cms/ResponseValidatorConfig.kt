package com.misavo.model.network.cms

import io.ktor.client.plugins.HttpCallValidator

@JvmField
val ResponseValidatorConfig: (HttpCallValidator.Config) -> Unit =
    object : Function1<HttpCallValidator.Config, Unit> {
        override fun invoke(config: HttpCallValidator.Config) {
            // Failed calls on a client with this config are mapped by CmsErrorHandler.
            config.handleResponseExceptionWithRequest(::CmsErrorHandler)
        }
    }
