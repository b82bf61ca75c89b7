/*
 * A closed set of states in which Success carries a customer response and Failure an exception.
 * Dismissed is a class, so each Dismissed is a separate object.
 */
package cashapp

import app.cash.paykit.core.models.response.CustomerResponseData

sealed interface PaymentState {
    class Success(val response: CustomerResponseData) : PaymentState
    object Cancelled : PaymentState
    class Failure(val exception: Exception) : PaymentState
    object Loading : PaymentState
    object Pending : PaymentState
    object Idle : PaymentState
    class Dismissed : PaymentState
    object Empty : PaymentState
    object Processing : PaymentState
    object Ready : PaymentState
}
