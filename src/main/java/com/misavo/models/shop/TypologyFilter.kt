/*
 * Serializable filter entry that gives its name through NamedFilter and also carries a uuid and a
 * priority.
 */
package com.misavo.models.shop

import filter.NamedFilter

import kotlinx.serialization.Serializable

@Serializable
data class TypologyFilter(
    override val name: String,
    val uuid: String,
    val priority: Int,
) : NamedFilter
