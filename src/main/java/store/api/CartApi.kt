/*
 * Declares the cart and order calls. Most of them return the CartInfos of the order after the
 * change. Calls on an existing order take its orderId. Codes, credits, packaging and operations
 * also take the ApiSession. The CMSServices defaults run on the client config.
 */
package store.api

import com.misavo.model.models.jolicode.cart.AddECardRequest
import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.model.models.jolicode.cart.GetOperationsResponseItem
import com.misavo.models.config.Country
import com.misavo.models.shop.CustomizationSelection
import session.ApiSession

/** Cart/order calls (v1/order/...). */
interface CartApi : CmsApi {
    val client: ApiConfig
    /**
     * delegate is the client property itself.
     */
    override val delegate: ApiConfig get() = client

    suspend fun getCart(country: Country, apiSession: ApiSession, service: String): CartInfos
    /**
     * This call and createOrderWithProduct take no orderId, unlike the calls that change an order.
     */
    suspend fun createOrderEmpty(country: Country): CartInfos
    suspend fun createOrderWithProduct(country: Country, productIds: String?, lastMinute: Boolean?, selection: CustomizationSelection?, campaignId: Long?): CartInfos
    /**
     * Besides productIds, this call carries the customisation values messages, color, position,
     * type and format, plus an optional campaignId.
     */
    suspend fun addProduct(country: Country, orderId: String, lastMinute: Boolean, productIds: List<String>, messages: List<String>, color: String, position: String, type: String, format: String, campaignId: Long?): CartInfos
    suspend fun udpateEcardMessage(country: Country, orderId: String, ecardId: String, message: String): CartInfos
    suspend fun setQuantity(country: Country, orderId: String, productId: String, quantity: Int): CartInfos
    suspend fun updateCustomisation(country: Country, orderId: String, productId: String, rows: List<String>?, position: String, color: String?, type: String, format: String): CartInfos
    /**
     * Returns nothing, unlike the other calls that take a service.
     */
    suspend fun authenticate(country: Country, apiSession: ApiSession, service: String)
    suspend fun addECard(country: Country, orderId: String, request: AddECardRequest?): CartInfos
    suspend fun deleteGiftMessage(country: Country, orderId: String): CartInfos
    suspend fun addCode(country: Country, apiSession: ApiSession, orderId: String, code: String): CartInfos
    /**
     * The code is a Long here, where addCode takes a String.
     */
    suspend fun removeCode(country: Country, apiSession: ApiSession, orderId: String, code: Long): CartInfos
    suspend fun addCredit(country: Country, apiSession: ApiSession, orderId: String, voucherCode: String): CartInfos
    /**
     * The credit is given by its amount, not by the voucher code that addCredit took.
     */
    suspend fun removeCredit(country: Country, apiSession: ApiSession, orderId: String, creditAmount: Long): CartInfos
    suspend fun putPackaging(country: Country, apiSession: ApiSession, orderId: String, packaging: List<String>): CartInfos
    /**
     * Returns the list of operations, not the cart.
     */
    suspend fun getOperations(country: Country, apiSession: ApiSession, orderId: String): List<GetOperationsResponseItem>
    /**
     * Removes the operation with the given campaignId.
     */
    suspend fun removeOperation(country: Country, apiSession: ApiSession, orderId: String, campaignId: Long): CartInfos
    suspend fun postGiftMessage(country: Country, orderId: String, messageType: String, message: String): CartInfos
}
