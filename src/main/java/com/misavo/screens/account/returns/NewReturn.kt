/*
 * Models the request that creates a return, plus a ladder of draft classes that gather the return
 * step by step: order, then items, then refund choice, then return mode. Each subclass keeps the
 * fields of the one before and adds its own. Only drafts from CompleteDraft down hold a ReturnMode
 * and can build a NewReturn through toNewReturn. A pickup draft carries its address and times into
 * the request, while a shop draft leaves all mode and pickup fields null.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.AdditionalInformation
import com.misavo.models.returns.Return
import com.misavo.models.returns.ReturnMode
import com.misavo.models.returns.ReturnableOrder
import com.misavo.models.returns.Shop
import kotlinx.serialization.Serializable

/**
 * The mode and pickup fields are nullable because a shop return sends all four as null, while a
 * pickup return fills each of them.
 */
@Serializable
data class NewReturn(
    val returnedItems: List<ReturnItemWrite>,
    val refundOption: String,
    val returnMode: ReturnModeWrite?,
    val pickupAddress: DHLAddress?,
    val pickupClosingTime: String?,
    val pickupDateAndTime: String?,
) {
    /**
     * This is the root of the draft chain, so code can tell how far a return has got by checking
     * which draft type it holds.
     */
    open class NewReturnDraft

    open class OrderDraft(open val order: ReturnableOrder) : NewReturnDraft()

    open class ProductsDraft(
        override val order: ReturnableOrder,
        open val products: List<ReturnItemWrite>,
    ) : OrderDraft(order)

    open class RefundDraft(
        override val order: ReturnableOrder,
        override val products: List<ReturnItemWrite>,
        open val refundMode: String,
        open val additionalInformation: List<AdditionalInformation>,
    ) : ProductsDraft(order, products)

    /**
     * The constructor parameters here are plain, not properties, so subclasses must declare the
     * overriding vals themselves, as PickupDraft and ShopDraft do.
     */
    abstract class CompleteDraft(
        order: ReturnableOrder,
        products: List<ReturnItemWrite>,
        refundMode: String,
        additionalInformation: List<AdditionalInformation>,
        open val returnMode: ReturnMode,
    ) : RefundDraft(order, products, refundMode, additionalInformation) {
        abstract fun toNewReturn(): NewReturn
    }

    open class PickupDraft(
        override val order: ReturnableOrder,
        override val products: List<ReturnItemWrite>,
        override val refundMode: String,
        override val additionalInformation: List<AdditionalInformation>,
        override val returnMode: ReturnMode,
        val pickupDateAndTime: String,
        val pickupClosingTime: String,
        val pickupAddress: DHLAddress,
    ) : CompleteDraft(order, products, refundMode, additionalInformation, returnMode) {
        /**
         * Only the mode's uid goes into ReturnModeWrite, and additionalInformation is kept in the
         * draft but not copied into the request.
         */
        override fun toNewReturn(): NewReturn =
            NewReturn(products, refundMode, ReturnModeWrite(returnMode.uid), pickupAddress, pickupClosingTime, pickupDateAndTime)
    }

    /**
     * Everything is passed up to PickupDraft, so toNewReturn builds the same request as a plain
     * pickup; existingReturn is only stored alongside.
     */
    class ScheduledReturnDraft(
        order: ReturnableOrder,
        products: List<ReturnItemWrite>,
        refundMode: String,
        additionalInformation: List<AdditionalInformation>,
        returnMode: ReturnMode,
        pickupDateAndTime: String,
        pickupClosingTime: String,
        pickupAddress: DHLAddress,
        val existingReturn: Return,
    ) : PickupDraft(order, products, refundMode, additionalInformation, returnMode, pickupDateAndTime, pickupClosingTime, pickupAddress)

    class ShopDraft(
        override val order: ReturnableOrder,
        override val products: List<ReturnItemWrite>,
        override val refundMode: String,
        override val additionalInformation: List<AdditionalInformation>,
        override val returnMode: ReturnMode,
        val shops: List<Shop>,
    ) : CompleteDraft(order, products, refundMode, additionalInformation, returnMode) {
        /**
         * Neither the mode nor the shops list goes into the request; only the items and refund
         * option are sent.
         */
        override fun toNewReturn(): NewReturn = NewReturn(products, refundMode, null, null, null, null)
    }
}
