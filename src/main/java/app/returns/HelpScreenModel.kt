/*
 * Builds the state of the returns help screen: a contact header, a content section created from
 * it, and four items set into mutableItemsState in the init block. The items are a title, a
 * subtitle, a support line and a contact-screen action. The content section serves as both
 * contract and screen, while the items state and the contact header are returned as the core and
 * checkout launchers.
 */
package app.returns

import config.ConnectedConfHolder
import app.returns.ReturnSubmitAction2 as AddProductBinding
import credits.GiftCardsComponent
import app.di2.Services
import helpers.formatEmail
import app.product.ui.TitledActionItem
import app.richtext.Dimension
import app.screens2.ItemsState
import app.screens2.Item2
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.screens.ScreenStateBase

internal class HelpScreenModel(
    private val connectedConfState: ConnectedConfHolder,
    onBack: CancelPendingAction
) : ScreenStateBase(
    connectedConfState,
    7
) {
    override val mutableItemsState: ItemsState = ItemsState()
    override val contactSection: TitledActionItem
    val contentSection: ReturnFooterListener
    var firstName: String = ""
    var lastName: String = ""

    init {
        contactSection =
            TitledActionItem(
                Services.listProductRef.contactTitle,
                onBack,
                icon = Services.hService.contactIcon
            )
        // Must run after contactSection is assigned, because it takes contactSection.view along
        // with the items state.
        contentSection =
            Services.primaryService.findPackaging(this, contactSection.view, mutableItemsState.itemsState)
        // store must implement ReturnLabelsHolder or the cast throws; a null label becomes an
        // empty string.
        firstName = (store as ReturnLabelsHolder).labelUrl.orEmpty()
        lastName = (store as ReturnLabelsHolder).labelTitle.orEmpty()
        mutableItemsState.items = buildList {
            add(
                GiftCardsComponent(
                    Services.listProductRef.sectionTitle,
                    true,
                    18,
                    CustomPadding(
                        start = Dimension(16),
                        top = Dimension(22),
                        end = Dimension(16),
                        bottom = Dimension(16)
                    )
                )
            )
            // Same 16 side padding and 22 top as the title, but a 0 bottom.
            add(
                GiftCardsComponent(
                    Services.listProductRef.sectionSubtitle,
                    textSize = 13,
                    padding = CustomPadding(
                        start = Dimension(16),
                        top = Dimension(22),
                        end = Dimension(16),
                        bottom = Dimension(0)
                    )
                )
            )
            // The support label is passed through formatEmail before display, and a tap runs the
            // ReturnSubmitAction2 built with this model.
            add(
                CmsRequestHelper(
                    Services.listProductRef.supportLabel.formatEmail("support@shop.example"),
                    AddProductBinding(this@HelpScreenModel),
                    Services.hService.callIcon
                )
            )
            add(
                CmsRequestHelper(
                    Services.listProductRef.contactLabel,
                    {
                        // lastName is read when the row is tapped, not when the list is built, so
                        // later changes to it are used.
                        contentSection.launchContactScreen(
                            lastName,
                            null,
                            null
                        )
                    },
                    Services.hService.chatIcon
                )
            )
        }
    }

    override fun getContract(): ScreenContract = contentSection

    override fun getScreen(): Item2 = contentSection

    // Kind 7 ends these two with the screen.
    override fun getCoreJob(): CoroutineLauncher<*> = mutableItemsState

    override fun getCheckoutJob(): CoroutineLauncher<*> = contactSection
}
