/*
 * Binds a CarouselBinding as a component view hosted by the given CarouselItem, flagged to show
 * full screen without overriding the status bar colour.
 */
package app.product.ui

import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.screens2.HostActivity
import app.ui.binding.CarouselBinding

class FullScreenCarouselItem(
    private val proxy: CarouselItem,
    activity: HostActivity,
    fragmentManager: o_2?,
    binding: CarouselBinding
): BoundComponentView<CarouselBinding>(
    proxy, activity, fragmentManager, binding
) {

    override val componentHost get() = proxy

    override fun hasFullScreen() = true
    override val statusBarColorOverride: Boolean = false
}
