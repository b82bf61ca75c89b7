/*
 * Serializable donation request carrying an amount, reference, payment method, donation token,
 * original PSP reference and merchant account.
 */
package com.misavo.model.models.donation

import com.misavo.models.cart.PaymentMethod
import kotlinx.serialization.Serializable

@Serializable
data class DonationBody(
    val amount: Amount,
    val reference: String,
    val paymentMethod: PaymentMethod,
    val donationToken: String,
    val donationOriginalPspReference: String,
    val merchantAccount: String
) {
    /**
     * Lets callers leave out merchantAccount, which is then filled with a fixed account name;
     * deserialization goes through the primary constructor, so JSON must still supply
     * merchantAccount.
     */
    constructor(
        amount: Amount,
        reference: String,
        paymentMethod: PaymentMethod,
        donationToken: String,
        donationOriginalPspReference: String,
    ) : this(
        amount = amount,
        reference = reference,
        paymentMethod = paymentMethod,
        donationToken = donationToken,
        donationOriginalPspReference = donationOriginalPspReference,
        merchantAccount = "ExampleMerchant"
    )

    @Serializable
    data class Amount(
        val value: Int
    )
}
