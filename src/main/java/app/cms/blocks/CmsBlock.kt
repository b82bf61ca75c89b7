/*
 * Models the kinds of content block a CMS-driven screen can hold, as one sealed hierarchy of
 * immutable data classes. Because CmsBlock and its nested CmsBlockVariant and LandingPageBlock are
 * sealed, a `when` can cover them exhaustively, either at the top level or within one nested
 * group. HasSaleEntry cuts across the groups, so code can read a nullable saleEntry without
 * knowing which block holds it.
 */
package app.cms.blocks

import values.DateValue
import com.misavo.models.shop.Product

sealed class CmsBlock {

    /**
     * Groups three layouts that share title, date, description, redirection and CTA label, and
     * differ in whether they carry a video, an optional image or side labels.
     */
    sealed class CmsBlockVariant : CmsBlock() {

        /**
         * isVideoPlaying is true unless the caller passes false; changing it on a data class means
         * copy(), which yields a value unequal to the old one.
         */
        data class VerticalVideoCmsBlock(
            val title: String?,
            val leftLabel: String?,
            val rightLabel: String?,
            val cloudinaryVideo: String,
            val date: DateValue?,
            val description: String?,
            val redirection: Destination?,
            val ctaLabel: String?,
            val isVideoPlaying: Boolean = true
        ) : CmsBlockVariant()

        data class NormalCmsBlock(
            val title: String?,
            val leftLabel: String?,
            val rightLabel: String?,
            val cloudinaryImage: String?,
            val date: DateValue?,
            val description: String?,
            val redirection: Destination?,
            val ctaLabel: String?
        ) : CmsBlockVariant()

        /**
         * Unlike the vertical variant, title and cloudinaryVideo are both non-null here.
         */
        data class VideoCmsBlock(
            val title: String,
            val cloudinaryVideo: String,
            val date: DateValue?,
            val description: String?,
            val redirection: Destination?,
            val ctaLabel: String?,
            val isVideoPlaying: Boolean = true
        ) : CmsBlockVariant()
    }

    data class MerchBlock(
        val cloudinaryImage: String?,
        val date: DateValue?,
        val title: String?,
        val logoVisible: Boolean,
        val ctaLabel: String,
        val redirection: Destination?,
        val productLabel: String?
    ) : CmsBlock()

    sealed class LandingPageBlock : CmsBlock() {
        /**
         * title and imageUrl are declared abstract so any landing-page block can supply a heading
         * and image without matching on its subtype.
         */
        abstract val title: String
        abstract val imageUrl: String?

        data class Page(
            override val title: String,
            override val imageUrl: String?,
            val path: String,
            override val saleEntry: SaleEntry?
        ) : LandingPageBlock(), HasSaleEntry

        data class ProductLink(
            override val title: String,
            override val imageUrl: String?,
            val path: String
        ) : LandingPageBlock()

        /**
         * product is a suspend function, so it runs only when a coroutine invokes it, and again on
         * each call. Data class equality compares it by reference, so blocks built with separate
         * lambdas are unequal.
         */
        data class ProductInfos(
            override val title: String,
            override val imageUrl: String?,
            val product: suspend () -> Product?
        ) : LandingPageBlock()

        data class Landing(
            override val title: String,
            override val imageUrl: String?,
            val collectionTitle: String?,
            val collectionImageUrl: String?,
            val description: String?,
            val subCollections: List<SaleEntry>
        ) : LandingPageBlock()
    }

    /**
     * A single instance with no state.
     */
    data object MisavoLoversBlock : CmsBlock()

    data class RetailBlock(
        val title: String,
        val description: String?,
        val date: DateValue?,
        val images: List<RetailImage>,
        val ctaLabel: String,
        val ctaUrl: String?,
        val isBlackBackground: Boolean
    ) : CmsBlock()

    data class TitleVideoBlock(
        val title: String,
        val description: String,
        val withArrow: Boolean,
        val cloudinaryVideo: String,
        val redirection: Destination?
    ) : CmsBlock()

    data class TitleBlock(
        val title: String,
        val description: String,
        val withArrow: Boolean,
        val cloudinaryImage: String?,
        val redirection: Destination?
    ) : CmsBlock()

    /**
     * Page, SaleBlock and SaleSimpleBlock implement this.
     */
    interface HasSaleEntry {
        val saleEntry: SaleEntry?
    }

    data class SaleBlock(
        val title: String,
        val subtitle: String?,
        val cloudinaryImage: String?,
        override val saleEntry: SaleEntry?,
        val selected: Boolean = false,
        val redirection: Destination?
    ) : CmsBlock(), HasSaleEntry

    data class SaleSimpleBlock(
        val title: String,
        val cloudinaryImage: String?,
        override val saleEntry: SaleEntry?,
        val selected: Boolean = false,
        val redirection: Destination?
    ) : CmsBlock(), HasSaleEntry
}
