package com.misavo.model.models.oms.returns

import com.misavo.models.returns.Return

/**
 * Maps the OMS return response to the domain Return. Only returnMode and returnModeType are
 * defaulted; every other field is passed through as is, nulls included.
 */
fun ReturnResponse.toReturn(): Return {
    // returnMode and returnModeType become "" when absent, so the Return never holds null for
    // them.
    return Return(
        id = id,
        uid = uid,
        externalId = externalId,
        createdAt = createdAt,
        status = status,
        imageUrl = imageUrl,
        returnMode = returnMode ?: "",
        returnModeType = returnModeType ?: "",
        totalRefundAmount = totalRefundAmount,
        localeTotalRefundAmount = localeTotalRefundAmount,
        totalReturnItems = totalReturnItems,
        trackingCode = trackingCode,
        returnTrackingLink = returnTrackingLink,
        pickupDateAndTime = pickupDateAndTime,
        pickupClosingTime = pickupClosingTime,
        pickupAddress = pickupAddress,
        isGlobale = isGlobale,
        hasReturnLabel = hasReturnLabel,
        shippingReturnTrackingLink = shippingReturnTrackingLink,
        addresses = addresses,
        returnedItems = returnedItems.map {
            // One ReturnItem per response line, in the same order; an empty returnedItems gives an
            // empty list. it.orderLineItem is read without a null check.
            Return.ReturnItem(
                receivedQuantity = it.receivedQuantity,
                expectedQuantity = it.expectedQuantity,
                returnMotive = it.returnMotive,
                orderLineItem = Return.ReturnItem.OrderLineItem(
                    uid = it.orderLineItem.uid,
                    label = it.orderLineItem.label,
                    imageUrl = it.orderLineItem.imageUrl,
                    path = it.orderLineItem.productUrl,
                    link = it.orderLineItem.link,
                    variantCode = it.orderLineItem.variantCode,
                    colorLabel = it.orderLineItem.colorLabel,
                    sizeLabel = it.orderLineItem.sizeLabel,
                    unitPrice = it.orderLineItem.unitPrice,
                    localeUnitPrice = it.orderLineItem.localeUnitPrice,
                    totalPrice = it.orderLineItem.totalPrice,
                    localTotalPrice = it.orderLineItem.localTotalPrice,
                    displayPrice = it.orderLineItem.displayPrice,
                    localeDisplayPrice = it.orderLineItem.localeDisplayPrice,
                    totalDisplayPrice = it.orderLineItem.totalDisplayPrice,
                    localeTotalDisplayPrice = it.orderLineItem.localeTotalDisplayPrice
                )
            )
        },
        orderReferences = orderReferences,
        refundMode = refundMode,
        additionalInformation = additionalInformation
    )
}
