/*
 * Implements the cart API over HTTP through the given client, turning each cart operation into one
 * request whose reply is decoded. Each method builds a URL object from this service, the country,
 * the request being built and the order or item identifiers, sometimes sets a JSON body from a
 * request model, and decodes the reply, mostly as CartInfos. Methods that take an ApiSession go
 * through callWithAuthent, the rest through callWithAuthentIfPossible. Apart from the client, no
 * state is kept between calls, so the methods can be called in any order.
 */
package com.misavo.model.network.cms

import store.api.ApiConfig
import store.api.CartApi
import store.api.CartAuthenticatedRequest
import store.api.CartUrlConfigurer
import com.misavo.model.models.jolicode.cart.AddCodeRequest
import com.misavo.model.models.jolicode.cart.AddCodeResponse
import com.misavo.model.models.jolicode.cart.AddCreditRequest
import com.misavo.model.models.jolicode.cart.AddECardRequest
import com.misavo.model.models.jolicode.cart.AddProductRequest
import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.model.models.jolicode.cart.GetOperationsResponseItem
import com.misavo.model.models.jolicode.cart.PutPackagingRequest
import com.misavo.model.models.jolicode.cart.SetQuantityRequest
import com.misavo.model.models.jolicode.cart.UpdateCustomisationRequest
import com.misavo.models.config.Country
import com.misavo.models.shop.CustomizationSelection
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.Serializable
import session.ApiSession

class CartServicesImpl(override val client: ApiConfig) : CartApi {

	@Serializable
	data class UpdateEcardMessageBody(
		val message: String?,
	)

	/**
	 * Unlike most methods, this one passes a CartUrlConfigurer object instead of a builder block,
	 * so that object sets up the request for the country and service before the reply is decoded
	 * as CartInfos.
	 */
	override suspend fun getCart(
		country: Country,
		apiSession: ApiSession,
		service: String,
	): CartInfos = callWithAuthent(apiSession, null, CartUrlConfigurer(this, country, service)).body()

	override suspend fun createOrderEmpty(
		country: Country,
	): CartInfos = callWithAuthentIfPossible {
		/**
		 * Inside the block, plain this is the request being built, so the service itself must be
		 * passed as this@CartServicesImpl.
		 */
		url(PostOrderUrl(this@CartServicesImpl, this, country))
		contentType(ContentType.Application.Json)
	}.body()

	override suspend fun createOrderWithProduct(
		country: Country,
		productIds: String?,
		lastMinute: Boolean?,
		selection: CustomizationSelection?,
		campaignId: Long?,
	): CartInfos = callWithAuthentIfPossible {
		url(PostOrderProductsUrl(this@CartServicesImpl, this, country, lastMinute, campaignId))
		contentType(ContentType.Application.Json)

		// When productIds is null no body is set and only the URL is sent; otherwise a
		// comma-separated string such as "123,456" becomes the ean list ["123", "456"], and every
		// customization field stays null when selection is null.
		productIds?.let { ids ->
			setBody(
				AddProductRequest(
					eans = ids.split(","),
					customizations = selection?.message,
					color = selection?.color,
					position = selection?.position,
					type = selection?.type,
					format = selection?.format,
				)
			)
		}
	}.body()

	override suspend fun addProduct(
		country: Country,
		orderId: String,
		lastMinute: Boolean,
		productIds: List<String>,
		messages: List<String>,
		color: String,
		position: String,
		type: String,
		format: String,
		campaignId: Long?,
	): CartInfos = callWithAuthentIfPossible {
		url(PostOrderItemUrl(this@CartServicesImpl, this, country, orderId, lastMinute, campaignId))
		contentType(ContentType.Application.Json)
		// Unlike createOrderWithProduct, every field here is required, and the whole messages list
		// is sent as customizations.
		setBody(
			AddProductRequest(
				eans = productIds,
				customizations = messages,
				color = color,
				position = position,
				type = type,
				format = format,
			)
		)
	}.body()

	override suspend fun udpateEcardMessage(
		country: Country,
		orderId: String,
		ecardId: String,
		message: String,
	): CartInfos = callWithAuthentIfPossible {
		// The message is handed to the URL object and not to a body, so no content type is set.
		url(UpdateEcardRequestBlock(this@CartServicesImpl, country, this, orderId, ecardId, message))
	}.body()

	override suspend fun setQuantity(
		country: Country,
		orderId: String,
		productId: String,
		quantity: Int,
	): CartInfos = callWithAuthentIfPossible {
		url(PutOrderProductUrl(this@CartServicesImpl, this, country, orderId, productId))
		contentType(ContentType.Application.Json)
		setBody(SetQuantityRequest(quantity = quantity))
	}.body()

	override suspend fun updateCustomisation(
		country: Country,
		orderId: String,
		productId: String,
		rows: List<String>?,
		position: String,
		color: String?,
		type: String,
		format: String,
	): CartInfos = callWithAuthentIfPossible {
		url(CustomisationRequestBlock(this@CartServicesImpl, this, country, orderId, productId))
		contentType(ContentType.Application.Json)
		// A null color is sent as an empty string and null rows as an empty list, so these fields
		// are never null in the body.
		setBody(
			UpdateCustomisationRequest(
				position = position,
				color = color ?: "",
				type = type,
				format = format,
				rows = rows ?: listOf(),
			)
		)
	}.body()

	override suspend fun authenticate(
		country: Country,
		apiSession: ApiSession,
		service: String,
	) {
		// The reply is not read or returned, so callers only get completion or whatever the call
		// throws.
		callWithAuthent(
			apiSession,
			null,
			CartAuthenticatedRequest(this, country, service),
		)
	}


	override suspend fun addECard(
		country: Country,
		orderId: String,
		request: AddECardRequest?,
	): CartInfos = callWithAuthentIfPossible {
		// The URL classes differ in argument order: some take the country before the request
		// builder and some after, so each constructor must be matched as written.
		url(PostOrderEcardUrl(this@CartServicesImpl, country, this, orderId))
		contentType(ContentType.Application.Json)
		// The request is passed as given even when it is null.
		setBody(request)
	}.body()

	override suspend fun deleteGiftMessage(
		country: Country,
		orderId: String,
	): CartInfos = callWithAuthentIfPossible {
		url(DeleteOrderGiftMessageUrl(this@CartServicesImpl, country, this, orderId))
	}.body()


	override suspend fun addCode(
		country: Country,
		apiSession: ApiSession,
		orderId: String,
		code: String
	) = callWithAuthent(apiSession, null) {
		// The reply is decoded as AddCodeResponse and only its order field is returned, so this
		// method's return type is that field's type.
		url(PostOrderCodeUrl(this@CartServicesImpl, country, this, orderId))
		contentType(ContentType.Application.Json)
		setBody(AddCodeRequest(code = code))
	}.body<AddCodeResponse>().order

	override suspend fun removeCode(
		country: Country,
		apiSession: ApiSession,
		orderId: String,
		code: Long
	): CartInfos = callWithAuthent(apiSession, null) {
		// The code is a numeric identifier that goes into the URL, unlike the string code that
		// addCode sends in a body.
		url(DeleteOrderCodeUrl(this@CartServicesImpl, this, country, orderId, code))
	}.body()

	override suspend fun addCredit(
		country: Country,
		apiSession: ApiSession,
		orderId: String,
		voucherCode: String,
	): CartInfos = callWithAuthent(apiSession, null) {
		url(PostOrderCreditUrl(this@CartServicesImpl, country, this, orderId))
		contentType(ContentType.Application.Json)
		setBody(AddCreditRequest(voucherCode))
	}.body()

	override suspend fun removeCredit(
		country: Country,
		apiSession: ApiSession,
		orderId: String,
		creditAmount: Long
	): CartInfos = callWithAuthent(apiSession, null) {
		// The credit amount is only passed to the URL object; no body is sent.
		url(DeleteOrderCreditUrl(this@CartServicesImpl, this, country, orderId, creditAmount))
	}.body()

	override suspend fun putPackaging(
		country: Country,
		apiSession: ApiSession,
		orderId: String,
		packaging: List<String>
	): CartInfos = callWithAuthent(apiSession, null) {
		url(PutPackagingUrl(this@CartServicesImpl, country, this, orderId))
		contentType(ContentType.Application.Json)
		setBody(PutPackagingRequest(options = packaging))
	}.body()

	override suspend fun getOperations(
		country: Country,
		apiSession: ApiSession,
		orderId: String,
	): List<GetOperationsResponseItem> = callWithAuthent(apiSession, null) {
		// The reply is decoded as a list of operations and not as CartInfos.
		url(CartPromotionalCampaignUrl(this@CartServicesImpl, country, this, orderId))
	}.body()

	override suspend fun removeOperation(
		country: Country,
		apiSession: ApiSession,
		orderId: String,
		campaignId: Long
	): CartInfos = callWithAuthent(apiSession, null) {
		url(DeleteOrderPromotionalCampaignUrl(this@CartServicesImpl, this, country, orderId, campaignId))
	}.body()

	override suspend fun postGiftMessage(
		country: Country,
		orderId: String,
		messageType: String,
		message: String
	): CartInfos = callWithAuthentIfPossible {
		// Both the message type and the text go to the URL object, so nothing is sent in a body.
		url(PostGiftMessageUrl(this@CartServicesImpl, country, this, orderId, messageType, message))
	}.body()
}
