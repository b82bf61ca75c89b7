package app.oms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import session.ApiSession

/** The OMS services' shared calls, as their Kotlin and Java implementations use them. */
interface OmsServices : OMSServices {

    /** Adds the OMS country parameters (and brandCode) to the request. */
    fun HttpRequestBuilder.addCountryParams(country: Country?) {
        addParams(this, country, emptyList())
    }

    fun HttpRequestBuilder.addParams(country: Country?) {
        addParams(this, country, emptyList())
    }

    fun addCountryParameters(builder: HttpRequestBuilder, country: Country?) {
        addParams(builder, country, emptyList())
    }

    /** The interface's default bodies, for implementations that call them by name. */
    object OmsServicesDefaults {
        @JvmStatic
        fun addParamsDefault(service: OMSServices, builder: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) {
            service.client.addParams(builder, country, params)
        }

        @JvmStatic
        fun addAuthentication(service: OMSServices, builder: HttpRequestBuilder, country: Country?) {
            service.addParams(builder, country, emptyList())
        }

        suspend fun executeRequest(service: OMSServices, session: ApiSession, block: (HttpRequestBuilder) -> Unit): HttpResponse =
            service.callWithAuthent(session, block)
    }
}
