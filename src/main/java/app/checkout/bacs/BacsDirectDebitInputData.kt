/*
 * Mutable holder for the shopper's BACS direct debit entries; both consent flags start unchecked
 * and the mode starts at INPUT.
 */
package app.checkout.bacs

import model.InputData

data class BacsDirectDebitInputData(
    var holderName: String = "",
    var bankAccountNumber: String = "",
    var sortCode: String = "",
    var shopperEmail: String = "",
    var isAmountConsentChecked: Boolean = false,
    var isAccountConsentChecked: Boolean = false,
    var mode: InputMode = InputMode.INPUT
) : InputData
