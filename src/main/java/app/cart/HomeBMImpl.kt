package app.cart

import app.cache2.CacheStateFlow
import app.cache2.LoadedStateFlow
import app.cms.blocks.CmsBlock
import app.cms.blocks.Destination
import app.cms.blocks.RetailImage
import app.cms.blocks.SaleCategory
import app.cms.blocks.SaleEntry
import com.google.firebase.perf.util.a_2
import com.misavo.model.models.jolicode.HomeBlockInfos
import com.misavo.model.models.jolicode.Sale
import com.misavo.model.models.jolicode.SubMenuChildren
import state.CartContext
import store.api.ContentServices

/**
 * The CMS content of the home and e-shop pages of a country: the home page sections (blocks of
 * type "homepage") and the e-shop pushes (blocks of type "push"), each loaded from the content
 * service on first use and again on refresh.
 */
class HomeBMImpl(val confState: CartContext) {

    val homeService: ContentServices = a_2.a!!.get(ContentServices::class)

    /** The home page blocks, in CMS position order. */
    val sectionsState: CacheStateFlow<List<CmsBlock>> = LoadedStateFlow(emptyList()) { homeBlocks(homeBlocksInfos()) }

    /** The e-shop push tiles. */
    val pushesState: CacheStateFlow<List<CmsBlock.LandingPageBlock>> = LoadedStateFlow(emptyList()) { pushes(homeBlocksInfos()) }

    /** Same as sectionsState: the blocks, some of which carry a sale entry. */
    val entries: CacheStateFlow<List<CmsBlock>> get() = sectionsState
    val pushes: CacheStateFlow<List<CmsBlock.LandingPageBlock>> get() = pushesState

    /**
     * The block a CMS entry describes, by its home page type (else its type); null for a type the
     * app does not show or an entry missing what the block needs.
     */
    fun parseBlock(info: HomeBlockInfos): CmsBlock? {
        val redirection = info.destination()
        return when (info.homepageType ?: info.type) {
            "merch" -> CmsBlock.MerchBlock(
                cloudinaryImage = info.mediaUrl,
                date = info.displayedDate,
                title = info.title,
                logoVisible = info.largeBlock,
                ctaLabel = info.ctaText.orEmpty(),
                redirection = redirection,
                productLabel = info.product?.label,
            )
            "sale" -> CmsBlock.SaleBlock(
                title = info.title.orEmpty(),
                subtitle = info.subTitle,
                cloudinaryImage = info.mediaUrl,
                saleEntry = info.sale?.toSaleEntry(info.title.orEmpty()),
                redirection = redirection,
            )
            "sale_simple" -> CmsBlock.SaleSimpleBlock(
                title = info.title.orEmpty(),
                cloudinaryImage = info.mediaUrl,
                saleEntry = info.sale?.toSaleEntry(info.title.orEmpty()),
                redirection = redirection,
            )
            "retail" -> CmsBlock.RetailBlock(
                title = info.title.orEmpty(),
                description = info.description,
                date = info.displayedDate,
                images = info.slides.orEmpty().map { RetailImage(it.title, it.subtitle, it.mediaUrl, it.link) },
                ctaLabel = info.ctaText.orEmpty(),
                ctaUrl = info.ctaLink,
                isBlackBackground = info.blackBackground == true,
            )
            "title" -> CmsBlock.TitleBlock(
                title = info.title.orEmpty(),
                description = info.description.orEmpty(),
                withArrow = info.hiddenTitleArrow != true,
                cloudinaryImage = info.mediaUrl,
                redirection = redirection,
            )
            "title_video" -> info.mediaUrl?.let {
                CmsBlock.TitleVideoBlock(
                    title = info.title.orEmpty(),
                    description = info.description.orEmpty(),
                    withArrow = info.hiddenTitleArrow != true,
                    cloudinaryVideo = it,
                    redirection = redirection,
                )
            }
            // A portrait video is shown full height, a landscape one with its title over it.
            "video", "video_cms" -> info.mediaUrl?.let {
                if (info.portrait == true) {
                    CmsBlock.CmsBlockVariant.VerticalVideoCmsBlock(
                        info.title, info.leftLabel, info.rightLabel, it, info.displayedDate,
                        info.description, redirection, info.ctaText,
                    )
                } else {
                    CmsBlock.CmsBlockVariant.VideoCmsBlock(
                        info.title.orEmpty(), it, info.displayedDate, info.description, redirection, info.ctaText,
                    )
                }
            }
            "cms", "image" -> CmsBlock.CmsBlockVariant.NormalCmsBlock(
                info.title, info.leftLabel, info.rightLabel, info.mediaUrl, info.displayedDate,
                info.description, redirection, info.ctaText,
            )
            "misavo_lovers", "lovers" -> CmsBlock.MisavoLoversBlock
            else -> null
        }
    }

}

/** A push tile: a landing page, a product page or a product link. */
fun HomeBlockInfos.toPushBlock(): CmsBlock.LandingPageBlock? {
    val title = title ?: return null
    return when {
        page?.path != null -> CmsBlock.LandingPageBlock.Page(title, mediaUrl, page.path, sale?.toSaleEntry(title))
        (link ?: ctaLink) != null -> CmsBlock.LandingPageBlock.ProductLink(title, mediaUrl, (link ?: ctaLink)!!)
        else -> null
    }
}

/**
 * Where a tap on the block leads, by its redirection type; a link without a type opens as a web
 * page of the site. Null without a link.
 */
fun HomeBlockInfos.destination(): Destination? {
    val link = ctaLink ?: link ?: page?.path ?: return null
    val title = title.orEmpty()
    return when (redirectionType) {
        "catalog", "product_list", "productList" -> Destination.ProductList(title, link)
        "category" -> Destination.Category(title, link, sale?.toSaleEntry(title))
        "product" -> Destination.ProductRoute.Path(link)
        "lookbook", "look_book" -> Destination.LookBook(link, title)
        "webview" -> Destination.Webview(link, title)
        "external" -> Destination.External(link)
        else -> Destination.LegacyWeb(link, title)
    }
}

/** The sale menu as an entry: one category per menu item, nested as in the menu. */
fun Sale.toSaleEntry(title: String): SaleEntry = SaleEntry(
    title = title,
    path = path ?: link.orEmpty(),
    categories = menu?.children.orEmpty().map { child ->
        SaleCategory(
            title = child.label.orEmpty(),
            path = child.link.orEmpty(),
            selected = false,
            subCategories = child.children.orEmpty().map { it.toSaleCategory() },
            fullWidth = null,
            imageUrl = null,
            type = SaleCategory.CategoryType.ProductsList,
        )
    },
)

private fun SubMenuChildren.toSaleCategory(): SaleCategory = SaleCategory(
    title = label.orEmpty(),
    path = link.orEmpty(),
    selected = false,
    subCategories = children.orEmpty().map { it.toSaleCategory() },
    fullWidth = mobileFullWidth,
    imageUrl = mobileMediaUrl,
    type = if (hasProducts == false) SaleCategory.CategoryType.WebView else SaleCategory.CategoryType.ProductsList,
)
