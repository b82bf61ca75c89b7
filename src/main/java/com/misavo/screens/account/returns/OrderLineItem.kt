/*
 * A serializable reference to an order line, identified only by its uid.
 */
package com.misavo.screens.account.returns

import kotlinx.serialization.Serializable

@Serializable
data class OrderLineItem(val uid: String)
