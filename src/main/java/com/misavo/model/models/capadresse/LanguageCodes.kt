/*
 * Serializable holder for a required list of language code strings.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class LanguageCodes(
    val languageCode: List<String>,
)
