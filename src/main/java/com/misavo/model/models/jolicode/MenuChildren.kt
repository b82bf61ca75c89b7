/*
 * One menu entry whose label, link and submenu list may each be missing from the JSON.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class MenuChildren(
    val label: String? = null,
    val link: String? = null,
    val children: List<SubMenuChildren>? = null
)
