/*
 * Holds one product variant as an immutable, serializable record, covering price and display
 * price, availability and preorder state, media, the selected and listed items, cross-sell
 * products and a country for each manufacturing stage. It satisfies Trackable by overriding the
 * tracking property.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable
import tracking.Trackable

/**
 * Properties with defaults may be missing from decoded input. The others, including the nullable
 * preorderDate and preOrder, must be present under default decoder settings. displayPrice is a
 * separate string and is not computed from price here.
 */
@Serializable
data class Variant(
    val position: Int? = null,
    val code: String,
    val medias: List<Media> = listOf(),
    val photoIndex: Int? = 0,
    val searchImageUrl: String? = null,
    val productLabel: String,
    val label: String? = null,
    override val tracking: Tracking? = null,
    val isoCurrency: String,
    val price: Double,
    val displayPrice: String,
    val oldPrice: Double? = null,
    val sizingTips: String? = null,
    val description: String,
    val technicalDescription: String,
    val composition: String? = null,
    val madeIn: String? = null,
    val care: String? = null,
    val workshop: String? = null,
    val available: Boolean,
    val availableSoon: Boolean,
    val preorderDate: String?,
    val preOrder: Boolean?,
    val selectedItem: Item,
    val items: List<Item>,
    val csr: List<Csr>? = null,
    val link: String? = null,
    val customisation: Customization? = null,
    val stock: Int? = null,
    val mediaVariants: List<String>? = listOf(),
    val weavingCountry: String? = null,
    val dyeingCountry: String? = null,
    val finishCountry: String? = null,
    val assemblyCountry: String? = null,
    val quiltingCountry: String? = null,
    val manufacturingCountry: String? = null,
    val includedRecycledMaterials: Int? = null,
    val plasticMicrofiberReject: Boolean? = null,
    val crossSellOtherSizes: List<Product> = listOf(),
    val availableSizeUuids: List<String> = listOf(),
    val parentColorUuid: String? = null,
    val typologyUuid: String? = null
) : Trackable
