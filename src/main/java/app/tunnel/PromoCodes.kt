/*
 * Builds the promo-code screen from a list of credit, promo-code and add-code items that is
 * rebuilt on every cart change. Construction wires the title, list and progress states into the
 * screen. A coroutine then reads the user's credits once and collects the cart, so later cart
 * updates change only which credits show as active, not which credits are listed. Each item
 * carries an action object that holds this presenter, and the credits header shows the cart's
 * credit total.
 */
package app.tunnel

import app.promocode.ReductionsButton as CustomizeState
import app.di2.Services
import app.prices.formatCurrency
import app.product.ui.TitledActionItem
import app.promocode.CreditItem
import app.promocode.CreditsEmptyItem
import app.promocode.PromoCodeItem
import app.promocode.PromoCodeSection
import app.screens2.ItemsState
import app.screens2.ProgressPanel
import app.session.CartState
import app.session.ConfState
import app.wishlist.WishListPageSource

class PromoCodes(
    cartState: CartState,
    connectedConfState: ConfState,
) : PromoCodesPresenter(cartState, connectedConfState) {
    val promoCodeState = TitledActionItem(
        title = Services.labels.promoCodesTitle(),
        action = { applyCode(null) },
    )
    override fun progressPanel() = promoEvents
    val promoEvents = ProgressPanel()
    val promoFormState = ItemsState()
    private val creditsState = WishListPageSource(Services.labels.addCodeTitle())
    /**
     * Called with the code entered in the add-code section; applies it to the basket in a
     * coroutine started with launch.
     */
    private val addCodeAction = PromoCodeSection { code ->
        launch {
            basketRepository.applyCoupon(code)
        }
    }
    private val creditsFlow = WishListPageSource(Services.labels.promoCodesHeader())
    /**
     * Lazy, so one empty-state item is created on first need and reused on every later cart
     * emission.
     */
    private val emptyCredits = lazy {
        CreditsEmptyItem()
    }
    private val creditsAction = CustomizeState { applyCode(null) }

    override fun screen() = basketState

    /**
     * Declared after promoCodeState, promoFormState and promoEvents because it reads their states
     * while being built; above them those fields would still be unset. The title menu calls
     * applyCode(null), as the title action does.
     */
    private val basketState = Services.screens.promoCodesScreen(
        viewModel = this,
        itemTitleState = promoCodeState.state,
        basketState = promoFormState.state,
        navigationState = promoEvents.state,
    ).also { it.onTitleMenuClicked { applyCode(null) } }

    init {
        launch {
            // Fetched once, before collecting; every cart emission reuses this list.
            val credits = basketRepository.getCredits()
            basketRepository.observeCart().launchCollect { cart ->
                val activeCreditCodes = cart.userCredits.map { it.reference }
                val selectablePromoCodes =
                    cart.promoCodes.map { PromoCodeItem(it, PromoCodeAction(this@PromoCodes, it)) }
                val unselectableCodes =
                    cart.creditCodes.map { PromoCodeItem(it, CreditCodeAction(this@PromoCodes, it)) }
                val creditIds = credits.map { it.id }
                // List order: credit codes, then promo codes, then the add-code section.
                val promos = unselectableCodes + (
                    selectablePromoCodes + creditsState.section(addCodeAction)
                    )
                val credit = run {
                    // With no credits, the single empty-state item stands in for the credit rows.
                    if (credits.isEmpty() && creditIds.isEmpty()) {
                        val credit = emptyCredits.value
                        listOf(credit)
                    } else {
                        // A credit is active when its reference is among the cart's userCredits;
                        // active credits get a redeem action, the others an apply action.
                        credits.map { credit ->
                            val isActive = credit.reference in activeCreditCodes
                            CreditItem(
                                credit,
                                isActive,
                                when (isActive) {
                                    true -> CreditRedeemAction(this@PromoCodes, credit)
                                    false -> ApplyCreditAction(this@PromoCodes, credit)
                                },
                            )
                        }
                    }
                } + (creditsFlow + promos)
                // Final list: the credits header, the credit rows or empty item, then creditsFlow
                // and the promo entries.
                promoFormState.setItems(
                    creditsAction + credit,
                )
                val creditTotal = cart.creditAmount
                // Example: a creditTotal of 0.0 shows the title alone; 12.5 appends two spaces, a
                // dash, a non-breaking space and the amount formatted in the cart currency.
                creditsAction.header.text.update(
                    "${Services.labels.creditsTitle()}${
                        when (creditTotal) {
                            0.0 -> ""
                            else -> "  —\u00A0 ${formatCurrency(creditTotal, cart.currency)}"
                        }
                    }",
                )
                // The header stays enabled while the cart has credit codes, even when the total is
                // 0.0.
                creditsAction.header.setEnabled(
                    creditTotal != 0.0 || cart.creditCodes.isNotEmpty(),
                )
            }
        }
    }
}
