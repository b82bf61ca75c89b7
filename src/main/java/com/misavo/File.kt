/*
 * Serializable file record; id and name must be passed but may be null, and every other field
 * defaults to null.
 */
package com.misavo

import kotlinx.serialization.Serializable
import mo.f_2

@Serializable
data class File(

    val createdAt: f_2? = null,
    val updatedAt: f_2? = null,

    val id: Int?,
    val name: String?,
    val url: String? = null,
    val byteArray: ByteArray? = null,

    val mime: String? = null,
    val ext: String? = null,
    val provider: String? = null,

    )
