/*
 * Immutable e-card order details; every field is required except the optional message.
 */
package app.checkout.model

import mo.DateValue

data class ECardInfos(
    val amount: Int,
    val fromLastName: String,
    val fromFirstName: String,
    val destMail: String,
    val destLastName: String,
    val destFirstName: String,
    val sendDate: DateValue,
    val message: String?
)
