/*
 * Serves as a base for product screens: it tears down every child view of the ProductDetail it
 * must also be, and sends product tracking shortly after each resume. The tracking runs in a
 * coroutine Job held in loadJob, which onPause and the next onResume both cancel.
 */
package app.shop

import app.di2.Services
import app.screens2.StackScreen
import app.ui.binding.StepperBinding
import state.Navigator
import tracking.ShopTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.di4.DiContainer

abstract class ProductDetailScreen(confState: Navigator) : ProductScreenBase()
{
    val productRepository = Services.sessionService.createProductRepository(this, confState)

    final override fun destroyViews()
    {
        // A subclass that is not also a ProductDetail makes this cast throw; children are
        // destroyed before super.destroyViews.
        with(this as ProductDetail)
        {
            gallery.destroyViews()
            galleryIndicator.destroyViews()
            titleView.destroyViews()
            priceView.destroyViews()
            colorPicker.destroyViews()
            sizePicker.destroyViews()
            addToCartButton.destroyViews()
            wishlistButton.destroy()
            descriptionView.destroyViews()
            customizationView?.destroyViews()
            compositionView.destroyViews()
            careView.destroyViews()
            deliveryView.destroyViews()
            recommendations.destroyViews()
            shareButton.destroyViews()
            sizeGuideButton.destroyViews()
            stockAlertButton.destroyViews()
            closeButton.destroyViews()
            toolbar.destroyViews()
        }
        super.destroyViews()
    }

    private var loadJob: Job? = null

    final override fun onPause()
    {
        loadJob?.cancel()
    }

    final override fun onResume()
    {
        super.onResume()

        // Cancelling first keeps at most one pending tracking job.
        loadJob?.cancel()

        loadJob = launch()
        {
            // Tracking only fires if the screen stays resumed for 300 ms, since onPause cancels
            // the job during this wait; a null product tracks nothing.
            delay(300)
            val screen = this@ProductDetailScreen as ProductDetail
            screen.product?.let { p ->
                with(DiContainer.get<ShopTracker>())
                {
                    trackScreen("Produit : ${p.label}")
                    trackEvent("checked_article", p.selectedVariant.tracking?.id)
                }
                screen.tracker.trackPage("Produit : ${p.label}", screen.hashCode(), "Page produit", false)
            }
        }
    }
}
