/*
 * Models the ways to pay as a closed set of three serializable cases. kotlinx.serialization
 * encodes a sealed hierarchy polymorphically, writing a type discriminator that names the chosen
 * subclass, so each subclass needs its own @Serializable annotation.
 */
package com.misavo.models.payment

import kotlinx.serialization.Serializable

@Serializable
sealed class PaymentMode {
  /**
   * A previously stored card that is reused, with only its security code supplied in encrypted
   * form.
   */
  @Serializable
  data class AlreadyUsedCard(
    val card: PaymentCard,
    val encryptedCvcCode: String,
    val methodName: String,
    val adyenLogo: String,
    val last3CardNumbers: String
  ) : PaymentMode()

  /**
   * A freshly entered card whose number, expiry and security code arrive encrypted, together with
   * a save flag.
   */
  @Serializable
  data class NewCard(
    val holderName: String,
    val encryptedCarddNumber: String,
    val encryptedExpiryMonth: String,
    val encryptedExpiryYear: String,
    val encryptedSecurityCode: String,
    val save: Boolean,
    val methodName: String,
    val adyenLogo: String,
    val last3CardNumbers: String
  ) : PaymentMode()

  /**
   * Carries only its method name and logo; unlike the other cases it is a plain class, so equality
   * compares references.
   */
  @Serializable
  class PayPal(val methodName: String, val adyenLogo: String) : PaymentMode()
}
