package com.misavo.model.network.cms

import io.ktor.client.HttpClient
import store.api.ApiConfig

/** The configured client of a CMS config, as the services read it. */
fun ApiConfig.getHttpClient(): HttpClient = httpClient

/** The client a CMS service sends with. */
fun CMSServices.getHttpClient(): HttpClient = httpClient
