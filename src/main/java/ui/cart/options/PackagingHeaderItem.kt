/*
 * Exposes as its screen an item the primary service builds from the packaging's intro; the
 * packaging itself is not stored.
 */
package ui.cart.options

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import com.misavo.models.cart.Packaging

class PackagingHeaderItem(
    packaging: Packaging
) : CoroutineLauncher<ScreenContract>() {

    val item: ItemContract = Services.primaryService.readCountry(packaging.intro)

    override fun getScreen(): ScreenContract = item
}
