/*
 * Holds an optional path and title, each null when absent from the input.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class Page(val path: String? = null, val title: String? = null)
