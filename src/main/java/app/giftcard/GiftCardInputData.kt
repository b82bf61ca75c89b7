/*
 * Mutable card number and PIN as entered, both starting as empty strings.
 */
package app.giftcard

import component.InputData

data class GiftCardInputData(
    var cardNumber: String = "",
    var pin: String = ""
) : InputData
