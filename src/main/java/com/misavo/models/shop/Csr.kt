/*
 * Serializable pair of a string key and a display label.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

@Serializable
data class Csr(
        val key: String,
        val label: String)
