package com.misavo.widgets

import app.screens2.ListLive
import app.screens2.ListScreen
import com.misavo.models.shop.Media
import app.product.ui.CarouselItem2
import app.product.ui.ImageComponent

/**
 * The media pager of a product page ([pager]): one slide per photo, a video shown by its poster
 * image. A tap on a slide reports its media to onTap.
 */
class Gallery(initialIndex: Int?, private val onTap: (Media) -> Unit) {
    val indicator = ListScreen(ListLive.Choice.Enabled(within = false), false, false, false, true)
    val pager = CarouselItem2(indicator)
    var medias: List<Media> = emptyList()
        private set
    var index: Int = initialIndex ?: 0
        private set

    fun setMedias(index: Int, medias: List<Media>) {
        this.medias = medias
        indicator.updateRows(medias.mapNotNull { media ->
            val url = when (media) {
                is Media.Photo -> media.url
                is Media.Video -> media.url
            }
            url?.let { Triple(ImageComponent(it) { onTap(media) }, it, null) }
        })
        selector.select(index)
    }

    /** Moves the pager to a slide, e.g. the one the full-screen viewer shows. */
    val selector = Selector()

    inner class Selector {
        fun select(position: Int) {
            index = position.coerceIn(0, (medias.size - 1).coerceAtLeast(0))
            pager.setPage(index)
        }
    }

    fun destroyViews() = pager.release()
}
