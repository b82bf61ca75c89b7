/*
 * Drives the product-selection step of a return. It starts loading return modes for the order,
 * then observes the repository source and rebuilds the rows on each emission. Returnable items get
 * a selection checkbox, while non-returnable ones follow under their own title without one. Submit
 * turns every row with a selected motive into a ReturnItemWrite for onSubmit, and
 * updateSubmitEnabled ties the button to the same test.
 */
package com.misavo.screens.account.returns

import state.ConnectedConfState
import app.di2.Services
import app.screens.ScreenLifecycleBase
import com.misavo.screens.account.returns.ReturnRowsState as ItemsState
import app.screens2.ProgressPanel
import app.screens2.Item2
import app.returns.MotiveItem
import app.returns.PaymentMethodItem
import app.returns.ReturnModesRepository
import app.returns.ReturnPeriodDelegate
import app.returns.TextBlockItem

class SelectProductsViewModel(
    connectedConfState: ConnectedConfState,
    override val loader: ProgressPanel,
    private val builderOrder: NewReturn.OrderDraft,
    private val onSubmit: (NewReturn.ProductsDraft) -> Unit
) : ScreenLifecycleBase(connectedConfState, 5), ReturnStepParts {
    /** The order's returnable items and their motives (kind 5's model). */
    override val repository: ReturnModesRepository get() = super.repository as ReturnModesRepository
    override val selectionState = ItemsState<Any>()
    override val submitDelegate = ReturnPeriodDelegate {
        // Pairs each MotiveItem with its selected motive and skips rows without one; a
        // non-returnable row is collected too if it has a selection.
        val pairs = selectionState.items.filterIsInstance<MotiveItem>().mapNotNull { item ->
            item.motive_selector.selectedMotive?.let { item.item to it }
        }
        // If no motive is selected anywhere, nothing is built and onSubmit is not called.
        if (pairs.isNotEmpty()) {
            NewReturn.OrderDraft(order = builderOrder.order).products(
                pairs.map { (item, motive) ->
                    ReturnItemWrite(
                        expectedQuantity = item.quantity,
                        returnMotive = motive.name,
                        orderLineItem = OrderLineItem(uid = item.orderItemProductId)
                    )
                }
            ).let { onSubmit(it) }
        }
    }
    override val contentFlow = Services.primaryService.resolveTax(this, selectionState.flow, submitDelegate.toggleDelegate)

    init {
        launch {
            val orderNumber = builderOrder.order.orderNumber
            repository.saveModes(orderNumber)
            this@SelectProductsViewModel.observe(repository.modesSource) { itemsWithMotives ->
                val (returnable, availableModes) = itemsWithMotives
                val motiveItems = returnable.returnableItems.map { MotiveItem(item = it, motives = availableModes, checkBox = MotiveSelectedAction(this@SelectProductsViewModel)) }
                // An emission with no returnable items leaves the shown rows as they were, even if
                // it has non-returnable items.
                if (motiveItems.isNotEmpty()) {
                    val list = mutableListOf<Any>()
                    list += TextBlockItem(title = Services.labels.productsTitle(), subtitle = Services.labels.productsSubtitle())
                    list.addAll(motiveItems)
                    // No checkBox is passed here, unlike the returnable rows above.
                    val nonReturnableItems = returnable.nonReturnableItems.map { MotiveItem(item = it, motives = availableModes) }
                    if (nonReturnableItems.isNotEmpty()) {
                        list += TextBlockItem(title = Services.labels.returnsTitle(), subtitle = Services.labels.returnsSubtitle())
                        list.addAll(nonReturnableItems)
                    }
                    // gift is compared with true, so a null gift counts as no gift.
                    if (returnable.nonReturnableItems.any { it.gift == true }) {
                        // Reads the rows already shown, not the list being built. The notice is
                        // added only if no row is checked while its checkbox is unchecked. An
                        // empty state, as before the first rows are set, always lets it through.
                        val hasChecks = selectionState.items.filterIsInstance<MotiveItem>().any { it.checked && !it.checkBox.isChecked }
                        if (!hasChecks) {
                            list += PaymentMethodItem(paymentMethod = "", title = Services.labels.refundTitle(), subtitle = Services.labels.refundSubtitle())
                        }
                    }
                    selectionState.setItems(list)
                }
            }
        }
        // Runs once at construction; if no rows are loaded yet, any() over an empty list is false
        // and submit starts disabled.
        updateSubmitEnabled()
    }

    private val screenView by stepScreen { contentFlow }

    override fun getScreen(): Item2 = screenView

    // Kind 5 ends the rows and the validate button with the screen.
    override fun itemsB(): app.screens2.ItemsState = selectionState.rows

    override fun footerLauncher(): ReturnPeriodDelegate = submitDelegate

    /**
     * Enabled when at least one MotiveItem, returnable or not, has a selected motive, the same
     * rows that submit collects.
     */
    fun updateSubmitEnabled() {
        submitDelegate.setEnabled(
            selectionState.items.filterIsInstance<MotiveItem>().any { it.motive_selector.selectedMotive != null }
        )
    }
}
