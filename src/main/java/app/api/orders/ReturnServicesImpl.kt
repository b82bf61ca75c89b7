/*
 * Wraps the return-related endpoints of the order service: every method sends its request through
 * callWithAuthent with the caller's session, then turns the response body into the declared model.
 * Requests are described either inline, with path segments, query parameters or a JSON body, or by
 * configurer objects that get the country, an id and sometimes this service. The two label methods
 * stream the response into a file under billDir. Their file names share the downloadCount counter,
 * which is why successive downloads don't collide.
 */
package app.api.orders

import com.misavo.model.models.oms.returns.ReturnResponse
import com.misavo.models.config.Country
import com.misavo.models.returns.DHLSlotList
import com.misavo.models.returns.DHLTimeZoneCountryList
import com.misavo.models.returns.EligibleOrderReturnModes
import com.misavo.models.returns.RefundOptions
import com.misavo.models.returns.ReturnMode
import com.misavo.models.returns.ReturnableItems
import com.misavo.models.returns.ReturnableOrder
import com.misavo.screens.account.returns.DHLAddress
import com.misavo.screens.account.returns.NewReturn
import files.createFile
import files.ensureDirectory
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.core.readBytes
import session.ApiSession
import java.io.File

class ReturnServicesImpl(
    override val client: OmsService
) : ReturnServices {

    // Appended to downloaded file names so successive downloads don't overwrite each other
    private var downloadCount = 0

    /**
     * Returns the label's content type together with the file its bytes were written to, so the
     * caller knows how to show it.
     */
    override suspend fun getReturnLabel(session: ApiSession, returnId: String): Pair<String, File> {
        val labelResponse = callWithAuthent(session) {
            method = HttpMethod.Get
            url { appendPathSegments("returns", returnId, "label", "download") }
        }

        // A response without a Content-Type header is treated as a JPEG image, which also fixes
        // the file suffix below.
        val contentType = labelResponse.headers["Content-Type"] ?: "image/jpeg"
        val parentDir = "billDir"
        // The directory must exist before createFile puts the label inside it.
        ensureDirectory(parentDir)
        // parentDir is a non-empty literal, so this always takes the current count and then
        // increments it. The first label becomes billDir/download0, the next download1.
        val countDirectory = if (parentDir.isNotEmpty()) downloadCount++ else ""
        val suffix =
            "." + ContentType.parse(contentType).contentSubtype
        val file =
            createFile("$parentDir/download$countDirectory$suffix")

        // The loop below appends, so a file left at this path by an earlier run must go first, or
        // old bytes would precede the new label.
        file.toPath().deleteFileIfExists()

        val channel = labelResponse.body<ByteReadChannel>()
        // Reads the body in chunks of up to 8192 bytes until the channel is closed. The inner loop
        // drains each chunk into the file.
        while (!channel.isClosedForRead) {
            val packet = channel.readRemaining(8192)
            while (!packet.endOfInput) {
                file.appendBytes(packet.readBytes())
            }
        }
        return Pair(contentType, file)
    }

    /**
     * Sends the address as JSON, with country-specific parameters added by addParams.
     */
    override suspend fun updateDHLAddress(session: ApiSession, country: Country, address: DHLAddress) {
        callWithAuthent(session) {
            url(DhlAddressUrl(this))
            contentType(ContentType.Application.Json)
            setBody(address)
            addParams(country)
        }
    }

    override suspend fun getReturnsMode(
        country: Country,
        session: ApiSession,
        orderId: String
    ): EligibleOrderReturnModes {
        // The request is built by OrderReturnModeRequest from this service, the country and the
        // order id.
        return callWithAuthent(
            session,
            OrderReturnModeRequest(
                this,
                country,
                orderId
            )
        ).body()
    }

    override suspend fun getReturn(
        country: Country,
        session: ApiSession,
        returnId: String
    ): ReturnResponse {
        return callWithAuthent(
             session,
             ReturnOrderRequest(
                this,
                country,
                returnId
            )
        ).body()
    }

    /**
     * Performs the same download as getReturnLabel, but ReturnLabelRequestConfigurer builds the
     * request from a formatted id.
     */
    override suspend fun getReturnLabelForOrder(
        session: ApiSession,
        formattedId: String
    ): Pair<String, File> {
        val response = callWithAuthent(
            session,
            ReturnLabelRequestConfigurer(formattedId)
        )
        val contentType = response.headers["Content-Type"] ?: "image/jpeg"
        val parentDir = "billDir"
        ensureDirectory(parentDir)
        val countDirectory = if (parentDir.isNotEmpty()) downloadCount++ else ""
        val suffix =
            "." + ContentType.parse(contentType).contentSubtype
        val file = createFile("$parentDir/download$countDirectory$suffix")

        file.toPath().deleteFileIfExists()

        val channel = response.body<ByteReadChannel>()
        while (!channel.isClosedForRead) {
            // DEFAULT_BUFFER_SIZE is the Kotlin standard 8192, so the chunk size matches
            // getReturnLabel.
            val packet = channel.readRemaining(DEFAULT_BUFFER_SIZE.toLong())
            while (!packet.endOfInput) {
                file.appendBytes(packet.readBytes())
            }
        }
        return Pair(contentType, file)
    }

    override suspend fun getReturnableOrders(
        country: Country,
        session: ApiSession
    ): List<ReturnableOrder> =
        callWithAuthent(session, ReturnableOrderRequestConfigurer(this, country)).body()


    override suspend fun getReturns(session: ApiSession, country: Country, currentPage: Int, pageSize: Int): List<ReturnResponse> {
        return callWithAuthent(session) {
            url {
                appendPathSegments("me", "v2", "returns")
                parameter("filter[channel]", "web")
                parameter("language", country.languageCode)
                parameter("country", country.code)
                // currentPage counts from zero while the endpoint counts from one, so currentPage
                // 0 requests page[number]=1.
                parameter("page[number]", currentPage + 1)
                parameter("page[size]", pageSize)
            }
        }.body()
    }

    override suspend fun cancelReturn(
        country: Country,
        session: ApiSession,
        orderId: String,
    ) {
        // The body is read as Unit, which consumes the response without producing a model.
        return callWithAuthent(
            session,
            CancelReturnBlock(
                this,
                country,
                orderId
            )
        ).body()
    }

    override suspend fun getDHLSlots(
        session: ApiSession, country: Country, returnMode: ReturnMode, info: DHLAddress
    ): DHLSlotList {
        val response = callWithAuthent(session) {
            // The slot URL depends on the chosen return mode, while the address goes in the JSON
            // body.
            url(DhlSlotUrl(returnMode, this))
            contentType(ContentType.Application.Json)
            setBody(info)
            addParams(country)
        }
        return response.body()
    }

    override suspend fun createReturn(
        session: ApiSession, country: Country, model: NewReturn
    ): ReturnResponse {
        val response = callWithAuthent(session) {
            url(CreateReturnUrl(this))
            contentType(ContentType.Application.Json)
            setBody(model)
            addParams(country)
        }
        return response.body()
    }

    /**
     * Requests the refund methods elected for the given order and reads them as RefundOptions.
     */
    override suspend fun getRefundOptions(session: ApiSession, orderId: String): RefundOptions {
        val response = callWithAuthent(session) {
            url {
                appendPathSegments("orders", orderId, "elected-refund-methods")
            }
        }
        return response.body()
    }

    override suspend fun getDHLRequiredTimeZone(
        country: Country,
        session: ApiSession
    ): DHLTimeZoneCountryList = callWithAuthent(
        session,
        DhlTimezonesBlock(
            this,
            country
        )
    ).body()

    override suspend fun getReturnableItems(session: ApiSession, orderId: String): ReturnableItems {
        val response = callWithAuthent(session) {
            // ReturnableItemsUrlBuilder builds the URL from the order id alone, with no country
            // parameters.
            url(ReturnableItemsUrlBuilder(orderId))
        }
        return response.body()
    }
}
