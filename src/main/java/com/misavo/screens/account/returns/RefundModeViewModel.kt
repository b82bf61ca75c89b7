/*
 * Drives the refund-mode step of a return. On start it loads the order's refund options and shows
 * a title row plus one checkable label per available refund mode. Clicking a label keeps the
 * payment-method rows in step with that choice. All rows live in one ItemsState, which both the
 * click handlers and the submit delegate read. Submitting combines the previous step's
 * ProductsDraft with the checked mode and the loaded additional information into a RefundDraft for
 * onSubmit.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.AdditionalInformation
import state.ConnectedConfState
import app.di2.Services
import app.screens.ScreenStateBase
import com.misavo.screens.account.returns.ReturnRowsState as ItemsState
import app.screens2.ProgressPanel
import app.screens2.Item2
import app.returns.PaymentMethodItem
import app.returns.RefundOptionsRepository
import app.returns.ReturnPeriodDelegate
import app.returns.TextBlockItem
import app.product.ui.CheckableLabel

class RefundModeViewModel(
    connectedConfState: ConnectedConfState,
    override val loader: ProgressPanel,
    newReturnBuilder: NewReturn.ProductsDraft,
    onSubmit: (NewReturn.RefundDraft) -> Unit
) : ScreenStateBase(connectedConfState, 6), ReturnStepParts {
    /** The return's refund options (kind 6's store). */
    private val repository: RefundOptionsRepository get() = store as RefundOptionsRepository
    override val state = ItemsState<Any>()
    override val submitDelegate = ReturnPeriodDelegate {
        // Only the first checked label counts; with no label checked, no draft is built and
        // onSubmit is not called.
        val checked = state.items.filterIsInstance<CheckableLabel>().firstOrNull { it.action.isChecked }
        if (checked != null) {
            val draft = NewReturn.RefundDraft(
                order = newReturnBuilder.order,
                products = newReturnBuilder.products,
                refundMode = checked.name,
                additionalInformation = additionalInformations
            )
            onSubmit(draft)
        }
    }
    override val contentFlow = Services.primaryService.findDeliveryPoint(this, state.flow, submitDelegate.toggleDelegate)
    /**
     * Holds the last loaded additional information for submit to attach; declared above init, so
     * this empty default is already set when the load assigns to it.
     */
    private var additionalInformations = emptyList<AdditionalInformation>()

    init {
        launch {
            val data = repository
            val orderNumber = newReturnBuilder.order.orderNumber
            val list = mutableListOf<Any>()
            list += TextBlockItem(title = Services.labels.refundModeTitle())
            val fetchRefundOptions = data.fetchRefundOptions(orderNumber)
            additionalInformations = fetchRefundOptions.additionalInformations
            val additionalItems =
                fetchRefundOptions.additionalInformations.map {
                    PaymentMethodItem(it.paymentMethodName, it.title.translation, subtitle = it.subtitle.translation)
                }
            // With no available modes the list holds only the title, so nothing can be checked and
            // submit stays a no-op.
            if (fetchRefundOptions.availableRefundModes.isNotEmpty()) {
                list.addAll(fetchRefundOptions.availableRefundModes.map { mode ->
                    CheckableLabel(false, mode, if (mode == "card") Services.labels.cardLabel() else Services.labels.creditsLabel()) {
                        // Makes the choice exclusive: each label is set again, checked only if its
                        // name matches the clicked mode.
                        state.items.filterIsInstance<CheckableLabel>().onEach { check ->
                            check.action.setChecked(check.name == mode)
                        }
                        if (mode == "card") {
                            replaceAdditionalItems(additionalItems)
                        } else {
                            // Any non-card mode drops payment-method rows whose method is
                            // "credits"; e.g. rows for card and credits leave only the card row.
                            replaceAdditionalItems(additionalItems.filter { it.paymentMethod != "credits" })
                        }
                    }
                })
            }
            state.setItems(list)
        }
    }

    private val screenView by stepScreen { contentFlow }

    override fun getScreen(): Item2 = screenView

    // Kind 6 ends the rows and the validate button with the screen.
    override fun getCheckoutJob(): app.screens2.ItemsState = state.rows

    override fun getReturnPeriod(): ReturnPeriodDelegate = submitDelegate

    private fun replaceAdditionalItems(items: List<PaymentMethodItem>) {
        // Removes the current payment-method rows and puts the new ones first, so [title, card,
        // credits] with one card row becomes [cardRow, title, card, credits].
        val nonItemList = state.items.filter { it !is PaymentMethodItem }
        state.setItems(items + nonItemList)
    }
}
