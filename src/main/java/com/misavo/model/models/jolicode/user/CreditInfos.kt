/*
 * Serializable credit record whose two date fields are read from the expiredAt and usedAt keys
 * through ReturnDefaults.
 */
package com.misavo.model.models.jolicode.user

import app.json.ReturnDefaults
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mo.f_2

/**
 * orderId and useDate default to null, so JSON without those keys still decodes; endDate has no
 * default.
 */
@Serializable
data class CreditInfos(
    val id: Long,
    val code: String,
    val amount: Double,
    val currencyCode: String,
    val remainingAmount: Double,
    val orderId: Long? = null,
    @SerialName("expiredAt") @Serializable(ReturnDefaults::class) val endDate: f_2,
    @SerialName("usedAt") @Serializable(ReturnDefaults::class) val useDate: f_2? = null
)
