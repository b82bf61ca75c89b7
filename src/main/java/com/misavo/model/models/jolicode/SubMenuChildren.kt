/*
 * Models one node of a nested menu tree for kotlinx serialization, where children holds further
 * nodes of the same type.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys still decode; mobileFullWidth alone falls back to
 * false rather than null.
 */
@Serializable
data class SubMenuChildren(
    val level: Int? =  null,
    val label: String? =  null,
    val link: String? =  null,
    val subCategoryIds: List<String>? =  null,
    val children: List<SubMenuChildren>? =  null,
    val mobileMediaUrl: String? =  null,
    val mobileFullWidth: Boolean  = false,
    val hasProducts: Boolean? =  null,
)
