/*
 * Serializable slide with optional title, subtitle, media URL and link, each null when missing.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class Slide (
    val title: String?=null,
    val subtitle: String?= null,
    val mediaUrl:String?=null,
    val link:String?=null
)
