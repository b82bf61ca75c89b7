/*
 * Combines cart, configuration and session state; each part defaults to null, so any may be
 * absent.
 */
package com.misavo.states

import kotlinx.serialization.Serializable

@Serializable
data class RootStateInfos(
    val cart: CartStateInfos? = null,
    val conf: ConfStateInfos? = null,
    val connected: ConnectedStateInfos? = null,
)
