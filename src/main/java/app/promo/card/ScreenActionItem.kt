/*
 * Builds the home list entry for a sale CMS block that carries a subtitle. The block's optional
 * sale entry becomes a link list inside an ItemGroup that is expanded at start, and its send
 * callback opens URLs via the screen navigator. Init settles the tap action from the redirection
 * or a group toggle. The primary service then turns the group's config sink, subtitle, action,
 * image and title into the presenter.
 */
package app.promo.card

import app.cms.blocks.CmsBlock
import app.cms.blocks.Destination
import app.di2.Services
import app.shop.ListSelectionModel as LinkListItem
import app.screens.Home
import app.screens2.ItemGroup
import credits.ListItem

internal class ScreenActionItem(
    private val screen: Home,
    private val block: CmsBlock.SaleBlock
) : ListItem(14) {

    /**
     * Holds the inverse of the group: false while the group is expanded, flipped by every toggle.
     */
    private var expanded = false

    private val actionState: ItemGroup

    private val presenter: SaleContract

    init {
        val linkItem = block.saleEntry?.let { entry ->
            LinkListItem(
                screen,
                onSend = { title: String, url: String ->
                    this.screen.navigator?.openUrl(title, url, false)
                },
                item = entry
            )
        }

        actionState = if (linkItem != null) {
            ItemGroup(mutableListOf(linkItem)).also { it.setExpanded(true) }
        } else {
            ItemGroup(mutableListOf())
        }

        // Tapping toggles the link list, unless the block has a destination of its own
        val redirection = block.redirection
        val action: (() -> Unit)? = if (redirection == null) {
            if (linkItem != null) {
                {
                    // On the first tap, false is read, true is stored and the group collapses. The
                    // second tap reverses this.
                    val wasExpanded = expanded
                    expanded = !wasExpanded
                    actionState.setExpanded(wasExpanded)
                }
            } else {
                // Only reached when redirection is null, so actionFor is called with null.
                screen.actionFor(redirection)
            }
        } else {
            // When actionFor returns null, this falls back to the toggle if a link list exists,
            // otherwise to no action.
            screen.actionFor(redirection) ?: if (linkItem != null) {
                {
                    val wasExpanded = expanded
                    expanded = !wasExpanded
                    actionState.setExpanded(wasExpanded)
                }
            } else {
                null
            }
        }

        presenter = Services.primaryService
            .createReturnLabel(
                actionState.configSink,
                block.subtitle,
                action,
                block.cloudinaryImage,
                block.title
            )
    }

    override fun getData(): CmsBlock.SaleBlock = block

    override fun getState() = actionState

    override fun getPresenter() = presenter
}
