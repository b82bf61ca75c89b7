/*
 * Screen that fills a gallery presenter with the given medias and moves its pager to the start
 * page. Both a back press and the presenter's page callback call reset(null), and the callback
 * then passes its page on to onPageChanged.
 */
package app.product.ui

import app.di2.Services
import app.screens.ComponentScreen
import app.screens2.ScreenContract
import app.shop.QuantitySelectedAction
import com.misavo.models.shop.Media

class MediaGalleryScreen(page: Int, private val medias: List<Media>, private val onPageChanged: QuantitySelectedAction) : ComponentScreen() {
    override val presenter = ProductGalleryViewModel(null) { page ->
        reset(null)
        onPageChanged(page)
    }

    override val view: ScreenContract = Services.primaryService.createScreen(this, presenter.adapterPresenter)

    init {
        view.setOnBackPressed {
            reset(null)
        }

        presenter.rebuildItems(0, medias)
        presenter.pager.setPage(page)
    }
}
