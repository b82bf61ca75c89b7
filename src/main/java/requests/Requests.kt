/*
 * Exposes the CMS default that adds country parameters as a top-level function and as a
 * CMSServices extension; both delegate to CMSServicesDefaults.
 */
package requests

import com.misavo.model.network.cms.CMSServices
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

/** Adds brand and the country's currency/locale/site to a CMS request. */
fun addCountryParameters(services: CMSServices, builder: HttpRequestBuilder, country: Country?) =
    CMSServices.CMSServicesDefaults.addCountryParameters(services, builder, country)

/**
 * Both functions compile to the same static signature, so this JVM name keeps them apart.
 */
@JvmName("addCountryParametersTo")
fun CMSServices.addCountryParameters(builder: HttpRequestBuilder, country: Country?) =
    CMSServices.CMSServicesDefaults.addCountryParameters(this, builder, country)
