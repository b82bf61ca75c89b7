package app.cart

import com.misavo.model.models.jolicode.CatalogImage as CatalogImageResponse
import com.misavo.model.models.jolicode.CatalogProduct
import com.misavo.model.models.jolicode.CatalogText as CatalogTextResponse
import com.misavo.model.models.jolicode.CustomisationService
import com.misavo.model.models.jolicode.Photo
import com.misavo.model.models.jolicode.Product as ProductResponse
import com.misavo.model.models.jolicode.SearchedProduct
import com.misavo.model.models.jolicode.Tracking as TrackingResponse
import com.misavo.model.models.jolicode.Variant as VariantResponse
import com.misavo.model.models.jolicode.config.GetPushProductsResponseDonation
import com.misavo.models.cart.Donation
import com.misavo.models.cart.DonationArticle
import com.misavo.models.shop.CatalogFilter
import com.misavo.models.shop.CatalogImage
import com.misavo.models.shop.CatalogProducts
import com.misavo.models.shop.CatalogText
import com.misavo.models.shop.Color
import com.misavo.models.shop.ColorFilter
import com.misavo.models.shop.Csr
import com.misavo.models.shop.Customization
import com.misavo.models.shop.Media
import com.misavo.models.shop.Position
import com.misavo.models.shop.Product
import com.misavo.models.shop.SizeFilter
import com.misavo.models.shop.Tracking
import com.misavo.models.shop.TypologyFilter
import com.misavo.models.shop.Variant
import model.CatalogItem
import com.misavo.model.models.CatalogProducts as CatalogProductsResponse

// The catalog API answers (prices in cents, shop currency) become the shop models, with prices
// in units converted to the country's Global-e currency when a converter is given.

/** An amount in cents as units, converted when possible; the currency it ends up in. */
private suspend fun CurrencyConverter?.local(cents: Int, isoCurrency: String): Pair<Double, String> {
    val amount = cents / 100.0
    val converted = this?.convert(amount, true)
    return if (converted != null) converted to this!!.isoCurrency else amount to isoCurrency
}

fun TrackingResponse.toTracking(url: String?): Tracking = Tracking(
    legacyId = legacyId,
    code = code,
    category = category,
    categoryReference = categoryReference,
    name = name,
    type = type,
    currency = currency,
    ean = ean,
    price = price,
    variantColor = variantColor,
    variantParentColor = variantParentColor,
    brand = brand,
    productUuid = productUuid,
    collection = collection,
    sizeUuid = sizeUuid,
    fsColor = fsColor,
    url = url,
)

/** A photo as a shop media; a video when its type says so. Null when it has no url at all. */
fun Photo.toMedia(): Media? {
    val url = swiperUrl ?: mainUrl ?: zoomUrl ?: crossSellUrl ?: return null
    return if (mediaType == "video") Media.Video(videoUrl = mainUrl ?: url, url = swiperUrl) else Media.Photo(url)
}

/** A colour whose value is "#RRGGBB"; null when the value is not such a colour. */
private fun com.misavo.model.models.jolicode.Color.toColor(): Color? {
    val rgb = value.removePrefix("#").takeIf { it.length == 6 }?.toIntOrNull(16) ?: return null
    return Color(id = label, r = (rgb shr 16) and 0xFF, g = (rgb shr 8) and 0xFF, b = rgb and 0xFF)
}

/** The customisation offered on a product (or an item of the cart); image is its preview picture. */
fun CustomisationService.toCustomization(image: String? = customisationMediaUrl): Customization = Customization(
    description = description,
    optional = optional,
    authorizedCharacters = authorizedCharacters,
    rows = rows.map { it.limit },
    positions = positionsV2.orEmpty().map {
        Position(
            label = it.label,
            value = it.value,
            left = it.left?.toFloatOrNull(),
            right = it.right?.toFloatOrNull(),
            top = it.top?.toFloatOrNull(),
            bottom = it.bottom?.toFloatOrNull(),
        )
    },
    symbols = symbols.orEmpty().map { it.charValue() },
    colors = colors.orEmpty().mapNotNull { it.toColor() },
    price = price,
    image = image ?: customisationMediaUrl,
    type = type,
    format = format,
)

/** A variant with neither a chosen item nor any item, which has no item to stand for it (the search leaves such products out). */
internal val VariantResponse.hasNoItem: Boolean get() = selectedItem == null && items.isEmpty()

suspend fun VariantResponse.toVariant(isoCurrency: String, conversionContext: CurrencyConverter?): Variant {
    val (localPrice, localCurrency) = conversionContext.local(price, isoCurrency)
    return Variant(
        code = code,
        medias = photos.mapNotNull { it.toMedia() },
        photoIndex = photoIndex ?: previewPhotoIndex ?: 0,
        searchImageUrl = imageUrl,
        productLabel = productLabel,
        label = label ?: name,
        tracking = tracking?.toTracking(link),
        isoCurrency = localCurrency,
        price = localPrice,
        displayPrice = displayPrice,
        oldPrice = crossedOutPrice?.takeIf { discounted }?.let { conversionContext.local(it, isoCurrency).first },
        sizingTips = sizingTips,
        description = description,
        technicalDescription = technicalDescription.joinToString("\n"),
        composition = displayComposition,
        madeIn = madeIn,
        care = care,
        workshop = workshop,
        available = available,
        availableSoon = availableSoon ?: false,
        preorderDate = preorderDate,
        preOrder = preorder,
        // Without a chosen item the first one stands for the variant.
        selectedItem = selectedItem ?: items.first(),
        items = items,
        csr = csr?.map { Csr(it.key, it.label) },
        link = link,
        customisation = customisation?.toCustomization(),
        stock = stock,
        mediaVariants = mediaVariants,
        weavingCountry = weavingCountry,
        dyeingCountry = dyeingCountry,
        finishCountry = finishCountry,
        assemblyCountry = assemblyCountry,
        quiltingCountry = quiltingCountry,
        manufacturingCountry = manufacturingCountry,
        includedRecycledMaterials = includedRecycledMaterials,
        plasticMicrofiberReject = plasticMicrofiberReject,
        crossSellOtherSizes = crossSellOtherSizes.mapNotNull { it.toProductOrNull(isoCurrency, conversionContext) },
        availableSizeUuids = availableSizeUuids,
        parentColorUuid = parentColorUuid,
        typologyUuid = typologyUuid,
    )
}

private suspend fun buildProduct(
    label: String,
    link: String?,
    selected: VariantResponse,
    variants: List<VariantResponse>,
    crossSell: List<ProductResponse>,
    sizeGuideLink: String?,
    displaySubCategoryProducts: Boolean,
    imageUrl: String?,
    mediaExistsInVariant: Boolean,
    isoCurrency: String,
    conversionContext: CurrencyConverter?,
): Product {
    val selectedVariant = selected.toVariant(isoCurrency, conversionContext)
    return Product(
        path = link,
        label = label,
        isoCurrency = selectedVariant.isoCurrency,
        variants = variants.filter { it === selected || !it.hasNoItem }.map { if (it === selected) selectedVariant else it.toVariant(isoCurrency, conversionContext) },
        selectedVariant = selectedVariant,
        link = link ?: selected.link ?: "",
        crossSellProducts = crossSell.mapNotNull { it.toProductOrNull(isoCurrency, conversionContext) },
        sizeGuideLink = sizeGuideLink,
        displaySubCategoryProducts = displaySubCategoryProducts,
        imageUrl = imageUrl,
        mediaExistsInVariant = mediaExistsInVariant,
    )
}

/** A product of the API; its selected variant is the first one when none is chosen. */
suspend fun ProductResponse.toProduct(isoCurrency: String, conversionContext: CurrencyConverter?): Product =
    buildProduct(
        label, link, selectedVariant ?: variants.first(), variants, crossSellProducts, sizeGuideLink,
        displaySubCategoryProducts, imageUrl, mediaExistsInVariant, isoCurrency, conversionContext,
    )

/** Same as toProduct, null for a product without any variant or whose chosen variant has no item. */
suspend fun ProductResponse.toProductOrNull(isoCurrency: String, conversionContext: CurrencyConverter?): Product? =
    if ((selectedVariant ?: variants.firstOrNull())?.hasNoItem != false) null else toProduct(isoCurrency, conversionContext)

suspend fun CatalogProduct.toProduct(isoCurrency: String, conversionContext: CurrencyConverter?): Product? {
    val selected = (selectedVariant ?: variants.firstOrNull())?.takeUnless { it.hasNoItem } ?: return null
    return buildProduct(
        label, link, selected, variants, crossSellProducts, sizeGuideLink,
        displaySubCategoryProducts, imageUrl, mediaExistsInVariant, isoCurrency, conversionContext,
    )
}

/** A search result: one product with its found variant. */
suspend fun SearchedProduct.toProductFromSearch(isoCurrency: String, conversionContext: CurrencyConverter?): Product =
    buildProduct(
        name, link, selectedVariant, listOf(selectedVariant), emptyList(), sizeGuideLink,
        displaySubCategoryProducts, imageUrl, mediaExistsInVariant, isoCurrency, conversionContext,
    )

/** A catalog page: products, text and image tiles (a product without a variant, or whose chosen variant has no item, is left out) and its filters. */
suspend fun CatalogProductsResponse.toCatalogProducts(isoCurrency: String, conversionContext: CurrencyConverter?): CatalogProducts =
    CatalogProducts(
        products = products.mapNotNull<com.misavo.model.models.jolicode.CatalogListItem, CatalogItem> { item ->
            when (item) {
                is CatalogProduct -> item.toProduct(isoCurrency, conversionContext)
                is CatalogTextResponse -> CatalogText(title = item.title, subTitle = item.subTitle, description = item.description ?: item.text)
                is CatalogImageResponse -> CatalogImage(item.title, item.subTitle, item.imageUrl, item.mobileImageUrl, item.link)
            }
        },
        filters = CatalogFilter(
            sizes = filters.sizes.map { SizeFilter(it.name, it.uuids, it.size_grid_name, it.size_grid_uuid) },
            colors = filters.colors.map { ColorFilter(it.name, it.uuid, it.priority) },
            typologies = filters.typologies.map { TypologyFilter(it.name, it.uuid, it.priority) },
        ),
    )

/** The push products of a country as a donation offer: one article per product. */
suspend fun GetPushProductsResponseDonation.toDonation(isoCurrency: String, conversionContext: CurrencyConverter?): Donation =
    Donation(
        title = name,
        imageUrl = imageUrl,
        text = text,
        articles = products.mapNotNull { product ->
            val variant = product.selectedVariant
            val ean = (variant.selectedItem ?: variant.items.firstOrNull())?.ean ?: return@mapNotNull null
            DonationArticle(ean = ean, label = product.name, variant = variant.toVariant(isoCurrency, conversionContext))
        },
    )
