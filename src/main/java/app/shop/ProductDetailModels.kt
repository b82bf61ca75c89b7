package app.shop

import com.misavo.app.App
import com.misavo.models.shop.Csr
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import com.misavo.models.shop.Tracking
import com.misavo.models.shop.Variant

/*
 * The product page reads Product and Variant under its own names; each is computed here from the
 * fields the app's models have. Data the models do not carry (lining, trims, padding, upper, sole)
 * is null, so the page leaves it out.
 */

/** The variant shown first: the product's selected variant. */
val Product.defaultVariant: Variant get() = selectedVariant

/** A product whose page groups its sub-products (the server's displaySubCategoryProducts flag). */
val Product.grouped: Boolean get() = displaySubCategoryProducts

val Product.url: String get() = link

val Product.guideUrl: String? get() = sizeGuideLink

/** "Complete the look": the product's cross-sell products. */
val Product.relatedProducts: List<Product> get() = crossSellProducts

/** The variant the product was fetched on (its selected one), as the page's handlers read it. */
val Product.variant: Variant get() = selectedVariant

/** The product with [defaultVariant] as its selected variant. */
fun Product.copy(defaultVariant: Variant): Product = copy(selectedVariant = defaultVariant)

val Variant.id: String get() = code

/** The site path of the variant's own page ("/fr/..."), by which the product is fetched on this colour. */
val Variant.path: String? get() = link?.let { "/" + it.trimStart('/') }

val Variant.name: String get() = productLabel

/** The colour label of the variant. */
val Variant.subtitle: String? get() = label

val Variant.currency: String get() = isoCurrency

val Variant.originalPrice: Double? get() = oldPrice

val Variant.defaultItem: Item get() = selectedItem

/** The variant with [defaultItem] as its selected item (size). */
fun Variant.copy(defaultItem: Item): Variant = copy(selectedItem = defaultItem)

val Variant.inStock: Boolean get() = available

val Variant.csrs: List<Csr>? get() = csr

val Variant.details: String get() = technicalDescription

val Variant.extraDetails: String get() = sizingTips ?: ""

/** The care advice, shown after the description. */
val Variant.descriptionNote: String? get() = care

/** Where and in which workshop the variant was made. */
val Variant.additionalInfo: String?
    get() = listOfNotNull(madeIn, workshop).filter { it.isNotBlank() }.joinToString(" - ").ifEmpty { null }

/** The shipping date of a pre-order, the only delivery information the variant carries. */
val Variant.deliveryText: String?
    get() = preorderDate?.takeIf { preOrder == true }?.let { App.strings.preorderShippingLabel + " " + it }

val Variant.fabric: String? get() = composition
val Variant.lining: String? get() = null
val Variant.trims: String? get() = null
val Variant.padding: String? get() = null
val Variant.upper: String? get() = null
val Variant.sole: String? get() = null

val Variant.recycledPercentage: Int? get() = includedRecycledMaterials

/** Certified free of plastic microfiber rejects. */
val Variant.certified: Boolean? get() = plasticMicrofiberReject

/**
 * "Behind the label": the countries of each making step (weaving, dyeing, finishing, assembly,
 * quilting, manufacturing) the variant has.
 */
val Variant.labels: List<String>?
    get() {
        val strings = App.strings
        return listOfNotNull(
            weavingCountry?.let { strings.weavingLabel + " : " + it },
            dyeingCountry?.let { strings.dyeingLabel + " : " + it },
            finishCountry?.let { strings.finishLabel + " : " + it },
            assemblyCountry?.let { strings.assemblyLabel + " : " + it },
            quiltingCountry?.let { strings.quiltingLabel + " : " + it },
            manufacturingCountry?.let { strings.manufacturingLabel + " : " + it },
        ).ifEmpty { null }
    }

/** "Other sizes": the variant's cross-sell products of other sizes. */
val Variant.matchingProducts: List<Product> get() = crossSellOtherSizes

/** The tracking id of a product: its legacy id, else its code. */
val Tracking.id: String? get() = legacyId ?: code
