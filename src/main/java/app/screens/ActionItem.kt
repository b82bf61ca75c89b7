package app.screens

import app.di2.Services
import app.home.HomeContent
import app.screens2.ScreenContract
import app.wishlist.ListItem
import blocks.PushTapListener

/** A push tile of the e-shop page: its image and title; a tap runs [onTap]. */
class ActionItem(val action: HomeContent.Action, private val onTap: () -> Unit) : ListItem() {
    override val content: ScreenContract =
        Services.primaryService.buildDocumentUrl(action.title, PushTapListener { onTap() }, action.imageUrl, null)
}
