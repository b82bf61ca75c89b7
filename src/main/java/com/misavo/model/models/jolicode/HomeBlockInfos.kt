/*
 * Holds the display data for one home-page block: text, links, media, flags, a position and
 * optional nested sale, page, product and slide data. Every property has a default, so
 * kotlinx.serialization can decode a block with any field missing. displayedDate goes through the
 * ReturnDefaults serializer instead of DateValue's own.
 */
package com.misavo.model.models.jolicode

import datetime.DateValue
import kotlinx.serialization.Serializable
import app.json.ReturnDefaults

/**
 * Absent fields decode to null, except largeBlock and hiddenTitleArrow. These default to false,
 * and hiddenTitleArrow stays nullable.
 */
@Serializable
data class HomeBlockInfos(
    val title: String? = null,
    val subTitle: String? = null,
    val largeBlock: Boolean = false,
    val description: String? = null,
    val homepageType: String? = null,
    val type: String? = null,
    val ctaText: String? = null,
    val ctaLink: String? = null,
    val mediaUrl: String? = null,
    val portrait: Boolean? = null,
    @Serializable(with = ReturnDefaults::class)
    val displayedDate: DateValue? = null,
    val leftLabel: String? = null,
    val rightLabel: String? = null,
    val titleType: String? = null,
    val merchType: String? = null,
    val link: String? = null,
    val sale: Sale? = null,
    val page: Page? = null,
    val product: Product? = null,
    val position: Int? = null,
    val slides: List<Slide>? = null,
    val blackBackground: Boolean? = null,
    val landingDescription: String? = null,
    val landingMediaUrl: String? = null,
    val landingTitle: String? = null,
    val hiddenTitleArrow: Boolean? = false,
    val redirectionType: String? = null
)
