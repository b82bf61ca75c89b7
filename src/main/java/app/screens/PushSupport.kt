package app.screens

import app.di2.Services
import app.screens2.ScreenContract
import app.wishlist.ListItem
import blocks.PushTapListener

/** A push tile of the e-shop page (a row of its list); its view is [contract]. */
abstract class PushHolderBase : ListItem() {
    abstract fun contract(): ScreenContract

    override val content: ScreenContract get() = contract()
}

/** The push tile HomeScreen2 lists, under the name its page builds it by. */
typealias ActionItem = PushHolder

/** A tile's view: its image and title; a tap runs [onTap]. */
fun Services.subscribe(imageUrl: String?, title: String, onTap: () -> Unit): ScreenContract =
    primaryService.buildDocumentUrl(title, PushTapListener { onTap() }, imageUrl, null)

/** The product of the page [path] in the country of [confState]; null when there is none. */
suspend fun app.di2.StateFactory.fetchProduct(confState: app.states.ConfigResult, path: String) =
    create(confState as com.misavo.states.ConfStateDef).fetchProduct(path)
