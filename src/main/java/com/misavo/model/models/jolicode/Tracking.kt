/*
 * Holds product tracking attributes as a serializable record; every field is nullable and defaults
 * to null, so JSON missing any key still decodes.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

/**
 * Price is the only numeric field; identifiers such as legacyId and ean stay strings.
 */
@Serializable
data class Tracking(
    val legacyId: String? = null,
    val code: String? = null,
    val category: String? = null,
    val categoryReference: String? = null,
    val name: String? = null,
    val type: String? = null,
    val currency: String? = null,
    val ean: String? = null,
    val price: Double? = null,
    val variantColor: String? = null,
    val variantParentColor: String? = null,
    val brand: String? = null,
    val productUuid: String? = null,
    val collection: String? = null,
    val sizeUuid: String? = null,
    val fsColor: String? = null
)
