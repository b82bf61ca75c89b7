/*
 * Implements order calls: listing orders page by page, cancelling, fetching detail, creating a
 * resell request for a line item, and downloading a bill to a local file. Four of the five go
 * through callWithAuthent with the session, either with a builder lambda or a request object such
 * as OrderDeleteRequest, and decode the response with body(). The bill download instead uses a
 * fresh client and a counter field shared across calls to name its files.
 */
package app.api.orders

import auth.ApiSession
import com.misavo.model.models.jolicode.poshmark.CreatePoshmarkResellResponse
import com.misavo.models.Order
import com.misavo.models.OrderDetail
import com.misavo.models.config.Country
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.encodedPath
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.core.readBytes
import java.io.File
import app.pagination.PaginatedData
import storage.FileStorage

class OrderServicesImpl(override val client: OmsService) : OrderServices {

    @Suppress("DuplicatedCode")
    override suspend fun getOrders(
        session: ApiSession,
        country: Country,
        pageIndex: Int,
        itemsPerPage: Int
    ): PaginatedData.Result<Order> {
        val result =
            callWithAuthent(
                session
            ) {
                url {
                    encodedPath = "v1/user/orders"
                    addCountryParams(country)
                    parameter("itemsPerPage", itemsPerPage)
                    // A zero-based pageIndex of 2 is sent as page=3.
                    parameter("page", pageIndex + 1)
                }
            }
        // The raw content-range header, null when absent, is passed to PaginatedData.Result with
        // the decoded list.
        return PaginatedData.Result(result.body<List<Order>>(), result.headers["content-range"])
    }

    override suspend fun cancelOrder(country: Country, session: ApiSession, id: String) {
        callWithAuthent(session, OrderDeleteRequest(id, this, country)).body<Unit>()
    }

    override suspend fun getOrderDetail(country: Country, session: ApiSession, id: String): OrderDetail {
        return callWithAuthent(session) { url { encodedPath = "v1/order/$id" }; addCountryParams(country) }.body()
    }

    override suspend fun createPoshMarkResell(
        country: Country,
        session: ApiSession,
        lineitemId: String,
        username: String
    ): CreatePoshmarkResellResponse {
        return callWithAuthent(session) {
            url {
                encodedPath = "v1/order/item/$lineitemId/posh"
                addCountryParams(country)
                parameter("username", username)
            }
        }
            .body()
    }

    // Appended to downloaded file names so successive bills do not overwrite each other
    private var orderId = 0
    override suspend fun getOrderBill(
        session: ApiSession,
        url: String
    ): Pair<String, File> {
        // Bypasses callWithAuthent and sets the bearer header by hand on a newly created client.
        val response: HttpResponse = client.createClient().get(url){
            header("Authorization", "Bearer ${session.token}")
        }
        val fileName = "download"
        // A missing Content-Type falls back to image/jpeg, and its subtype becomes the file
        // extension, e.g. application/pdf gives pdf.
        val splitNames = response.headers["Content-Type"] ?: "image/jpeg"
        val outputDirectory = "billDir"
        FileStorage.createDirectory(outputDirectory)
        // outputDirectory is never empty, so the counter is always appended: successive calls
        // write billDir/download0.pdf, download1.pdf and so on. Any file already at that path is
        // deleted first, because the loop below only appends.
        val file = FileStorage.createFile("$outputDirectory/$fileName${if(outputDirectory.isNotEmpty()) orderId++ else ""}.${ContentType.parse(splitNames).contentSubtype}").apply {
            DeviceUtils.deleteFileIfExists(toPath())
        }
        val body = response.body<ByteReadChannel>()
        // Stream the response body to the file chunk by chunk
        while (!body.isClosedForRead) {
            // Each pass reads at most DEFAULT_BUFFER_SIZE bytes, so the whole body is not buffered
            // at once.
            val packet = body.readRemaining(DEFAULT_BUFFER_SIZE.toLong())
            while (!packet.endOfInput) {
                file.appendBytes(packet.readBytes())
            }
        }
        // Returns the full Content-Type string, not only the subtype, with the written file.
        return splitNames to file
    }

}
