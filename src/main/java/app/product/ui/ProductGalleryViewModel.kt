/*
 * Builds a product's media gallery, where photos and videos become carousel slides in an
 * ItemsState that drives a pager component. Each slide's tap reports its own index to
 * onPhotoSelected, and rebuildItems can replace the slides and choose which one is shown.
 */
package app.product.ui

import com.misavo.models.shop.Media
import com.misavo.models.shop.Product
import app.di2.Services
import app.screens2.ListLive
import app.screens2.ItemsState
import app.returns.ReturnPeriodDelegate
import credits.ListItem
import components.Carousel

class ProductGalleryViewModel(
    product: Product?,
    val onPhotoSelected: (Int) -> Unit
) : ListItem(11) {

    /**
     * Variant media are used when the product says they exist; otherwise the product's imageUrl
     * becomes a single photo, and a missing product or URL gives an empty gallery.
     */
    val medias: List<Media> = when {
        product?.mediaExistsInVariant == true -> product.selectedVariant.medias
        product != null -> product.imageUrl?.let { listOf(Media.Photo(it)) }
            ?: listOf()
        else -> listOf()
    }

    val items = ItemsState(
        ListLive.Choice.Enabled(false),
        true
    )

    /**
     * The pager is handed the state's actions, which rebuildItems sets through setActionAt.
     */
    private val pagerPresenter = Services.components.pager(
        items.actions
    )

    /** The gallery's carousel: the view a product card and the full-screen gallery show. */
    val adapterPresenter: CarouselItem2 get() = pagerPresenter

    /** The pager of the slides, which the full-screen gallery turns to a page. */
    val pager: Carousel get() = pagerPresenter

    init {
        rebuildItems(0, medias)
    }

    /**
     * Replaces every slide and then selects selectedIndex; an index at or past the end falls back
     * to the first slide. For example, an index of 4 with three media selects 0.
     */
    fun rebuildItems(
        selectedIndex: Int,
        medias: List<Media>
    ) {
        items.setRows(
            medias.mapIndexed { index, media ->
                when(media) {
                    is Media.Photo -> ReturnPeriodDelegate(
                        media.url,
                        onTap = PhotoTapAction(this, index)
                    )
                    is Media.Video -> VideoItem(
                        media.videoUrl,
                        VideoTapAction(
                            this,
                            index
                        )
                    )
                }
            }
        )

        items.setActionAt(
            selectedIndex.takeIf { it < medias.size } ?: 0
        )
    }

    /**
     * The list presenter, adapterPresenter and pager all return this one component.
     */
    override fun getPresenter() = pagerPresenter

    override fun getPagerContent(): ItemsState {
        return items
    }
}
