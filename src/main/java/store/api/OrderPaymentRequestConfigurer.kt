package store.api

import session.ApiSession
import com.misavo.model.models.jolicode.payment.OrderPaymentRequest
import com.misavo.model.network.cms.PaymentServicesImpl
import com.misavo.model.network.cms.PostUserOrderPaymentRetryUrl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo

/**
 * Sets the payment retry URL, a JSON content type and the body. The content type is JSON even when
 * the body is null.
 */
class OrderPaymentRequestConfigurer(
    private val requestBody: OrderPaymentRequest?,
    private val serviceUrlConfigurer: ApiSession,
    private val orderId: String,
    private val userId: PaymentServicesImpl,
    private val order: Country,
) : (HttpRequestBuilder) -> Unit {
    @OptIn(io.ktor.utils.io.InternalAPI::class)
    override fun invoke(block: HttpRequestBuilder) {
        // Set the URL using the appropriate URL configurer
        block.url(PostUserOrderPaymentRetryUrl(block, serviceUrlConfigurer, orderId, userId, order))

        // Set the content type to JSON for the request
        block.contentType(ContentType.Application.Json)

        // Check if the requestBody is null
        if (requestBody == null) {
            // If null, set the body as a NullBody
            block.body = NullBody

            // Set the bodyType for OrderPaymentRequest since the body is null
            val typeInfo = typeInfo<OrderPaymentRequest?>()
            // A null body is sent as NullBody but still carries the nullable OrderPaymentRequest
            // type info, matching Ktor's reified setBody branching.
            block.bodyType = typeInfo
        } else {
            // Casting to Any? lets the is-check against OutgoingContent compile for an unrelated
            // declared type.
            val isOutgoingContent = requestBody as Any? is OutgoingContent

            // Set the body with the provided OrderPaymentRequest data
            block.body = requestBody

            // If the body is OutgoingContent, set the bodyType to null
            if (isOutgoingContent) {
                // With bodyType null, Ktor sends OutgoingContent as it is, without serializing it.
                block.bodyType = null
            } else {
                // Otherwise, set the bodyType for the specific OrderPaymentRequest type
                val typeInfo = typeInfo<OrderPaymentRequest?>()
                block.bodyType = typeInfo
            }
        }
    }
}
