package app.api.orders

import app.oms.OMSServices
import app.oms.buildCountryParams
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import kotlinx.io.Source
import java.nio.file.Path

/** Deletes the file at this path when it exists (see [DeviceUtils.deleteFileIfExists]). */
internal fun Path.deleteFileIfExists() = DeviceUtils.deleteFileIfExists(this)

/** True once every byte of this packet has been read. */
internal val Source.endOfInput: Boolean get() = exhausted()

/** The country's language as the OMS returns query names it (the site language, idLang). */
internal val Country.languageCode: String get() = idLang

/** The country's ISO 3166 alpha-2 code, as the OMS returns query names it. */
internal val Country.code: String get() = iso2

/** Adds the OMS country parameters and [params], sorted by name and lower-cased, as the OMS clients do. */
internal fun HttpRequestBuilder.addParams(country: Country?, params: List<Pair<String, String>>) =
    buildCountryParams(country, params).forEach { (key, value) -> parameter(key, value) }

/** Adds the OMS country parameters only. */
internal fun HttpRequestBuilder.addDefaultParams(country: Country?) = addParams(country, emptyList())

/** Adds [service]'s default OMS parameters for [country]. */
internal fun HttpRequestBuilder.applyParams(service: OMSServices, country: Country?) = service.addDefaultParams(this, country)
