package payment

/**
 * Outcome of a payment call: validated, a pending action for the drop-in (its JSON), or refused
 * with the message to show.
 */
sealed class PaymentResult {
    object Success : PaymentResult()

    data class Action(val json: String) : PaymentResult()

    data class Refused(val message: String) : PaymentResult()
}
