package com.misavo.model.models.oms.returns

import com.misavo.models.returns.Return

/**
 * Maps the OMS return response to the domain Return. Only the two return-mode fields are
 * defaulted; every other field is passed through as is, nulls included.
 */
fun ReturnResponse.toReturn(): Return {
    // returnMode and returnModeCode become "" when absent, so the Return never holds null for
    // them.
    return Return(
        id = id,
        code = code,
        externalCode = externalCode,
        createdAt = createdAt,
        statusCode = statusCode,
        imageUrl = imageUrl,
        returnMode = returnMode ?: "",
        returnModeCode = returnModeCode ?: "",
        totalRefund = totalRefund,
        totalRefundDisplay = totalRefundDisplay,
        returnItemCount = returnItemCount,
        returnAirwayBillNumber = returnAirwayBillNumber,
        returnAirwayBillLink = returnAirwayBillLink,
        returnAppointmentDate = returnAppointmentDate,
        returnAppointmentEndTime = returnAppointmentEndTime,
        returnAppointmentAddress = returnAppointmentAddress,
        isLocalReseau = isLocalReseau,
        hasReturnLabel = hasReturnLabel,
        returnAirwayBillLabelLink = returnAirwayBillLabelLink,
        addressesInformation = addressesInformation,
        returnLines = returnLines.map {
            // One ReturnItem per response line, in the same order; an empty returnLines gives an
            // empty list. it.item is read without a null check.
            Return.ReturnItem(
                receivedQuantity = it.receivedQuantity,
                expectedQuantity = it.expectedQuantity,
                motiveLabel = it.motiveLabel,
                item = Return.ReturnItem.OrderLineItem(
                    uid = it.item.uid,
                    label = it.item.label,
                    imageUrl = it.item.imageUrl,
                    url = it.item.url,
                    storeUrl = it.item.storeUrl,
                    skuCode = it.item.skuCode,
                    colorLabel = it.item.colorLabel,
                    sizeLabel = it.item.sizeLabel,
                    unitPrice = it.item.unitPrice,
                    unitPriceDisplay = it.item.unitPriceDisplay,
                    totalPrice = it.item.totalPrice,
                    totalPriceDisplay = it.item.totalPriceDisplay,
                    displayPrice = it.item.displayPrice,
                    displayPriceDisplay = it.item.displayPriceDisplay,
                    totalDisplayPrice = it.item.totalDisplayPrice,
                    totalDisplayPriceDisplay = it.item.totalDisplayPriceDisplay
                )
            )
        },
        orderCodes = orderCodes,
        refundMode = refundMode,
        participations = participations
    )
}
