/*
 * Builds a screen with a titled header whose action closes it and a two-tab switcher, credits then
 * gift cards, both tabs made from the same connected state. header() and content() return these
 * two parts. The screen is built once, during construction, from the header's item and the
 * switcher's view.
 */
package app.account

import app.screens2.ComponentFragment
import app.screens2.Item2
import credits.CreditsScreen
import credits.GiftCards
import app.di2.Services
import app.product.ui.TitledActionItem
import app.screens2.TabController as VariantSwitcher
import app.screens2.view
import kotlin.Any as ScreenPresenter
import state.ConnectedConfState

class AccountOverviewViewModel(connectedConfStateContract: ConnectedConfState)
    : PagedVariantPresenter(0) {
    private val credits = TitledActionItem(Services.labels.creditsTitle(), action = { close(null) })
    private val giftCards = VariantSwitcher(
        listOf(
            VariantSwitcher.Entry(CreditsScreen(connectedConfStateContract), Services.labels.creditsTab()),
            VariantSwitcher.Entry(GiftCards(connectedConfStateContract), Services.labels.giftCardsTab())
        )
    )

    override fun header(): ScreenPresenter = credits
    override fun content(): ScreenPresenter = giftCards
    /**
     * Initialized after credits and giftCards, so both exist here; the back press closes the
     * screen just as the header action does.
     */
    val screen = Services.primaryService.findAddressBook(
        this@AccountOverviewViewModel, credits.item, giftCards.view
    ).apply {
        (this as ComponentFragment<*>).onBackPressed = {
            this@AccountOverviewViewModel.close(null)
        }
    }

    override fun getScreen(): Item2 = screen
}
