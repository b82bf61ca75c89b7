/*
 * Holds the data for one product variant: its price values, photos, availability and stock, items,
 * size and colour references, and the country fields for each production step. It has no behaviour
 * of its own. The kotlinx.serialization plugin generates the serializer that builds it from input
 * and writes it back out.
 */
package com.misavo.model.models.jolicode

import com.misavo.models.shop.Item
import kotlinx.serialization.Serializable

/**
 * code, displayPrice, price, available and items have no defaults, so decoding input that lacks
 * any of them throws. Every other property takes its default when absent. mediaVariants is
 * nullable but defaults to an empty list, so a missing value gives an empty list while an explicit
 * null stays null.
 */
@Serializable
data class Variant(
    val code: String,
    val imageUrl: String? = null,
    val photos: List<Photo> = emptyList(),
    val previewPhotoIndex: Int? = null,
    val photoIndex: Int? = null,
    val label: String? = null,
    val name: String? = null,
    val tracking: Tracking? = null,
    val displayPrice: String,
    val price: Int,
    val discounted: Boolean = false,
    val crossedOutPrice: Int? = null,
    val context: Context? = null,
    val productLabel: String = "",
    val sizingTips: String? = null,
    val description: String = "",
    val technicalDescription: List<String> = emptyList(),
    val displayComposition: String? = null,
    val madeIn: String? = null,
    val care: String? = null,
    val workshop: String? = null,
    val available: Boolean,
    val availableSoon: Boolean? = null,
    val preorderDate: String? = null,
    val preorder: Boolean? = null,
    val items: List<Item>,
    val link: String? = null,
    val selectedItem: Item? = null,
    val csr: List<Csr>? = null,
    val customisation: CustomisationService? = null,
    val stock: Int? = null,
    val mediaVariants: List<String>? = emptyList(),
    val weavingCountry: String? = null,
    val dyeingCountry: String? = null,
    val finishCountry: String? = null,
    val assemblyCountry: String? = null,
    val quiltingCountry: String? = null,
    val manufacturingCountry: String? = null,
    val includedRecycledMaterials: Int? = null,
    val plasticMicrofiberReject: Boolean? = null,
    val crossSellOtherSizes: List<Product> = emptyList(),
    val availableSizeUuids: List<String> = emptyList(),
    val parentColorUuid: String? = null,
    val typologyUuid: String? = null,
)
