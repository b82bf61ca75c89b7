/*
 * Suspending task that rebuilds the delivery summary. It takes cart summary lines from the Cart,
 * then adds a packaging row, the normal and last-minute selections from the owner's delivery
 * selection, and the gift message title and view model. Everything goes in one update to
 * presenter.emptyState. The nested PackagingEditAction pushes PackagingOptionsStorage for the
 * cart's packaging.
 */
package app.tunnel

import app.delivery.CartSummaryLines
import app.delivery2.PackagingOptionSelector
import app.delivery2.SelectionItemFactory
import app.di2.Services
import app.header.GiftMessageTitle
import app.items.PackagingRow
import app.summary.SummaryLineMapper
import com.misavo.models.cart.Cart
import com.misavo.models.cart.Packaging
import kotlinx.coroutines.CoroutineScope

class DeliverySummaryBuilder(
    private val presenter: DeliveryStepPresenterBase,
    private val view: Cart,
    private val settings: GiftMessageViewModel
) : suspend (CoroutineScope) -> Unit {

    class PackagingEditAction(
        private val presenter: DeliveryStepPresenterBase,
        private val packaging: Packaging
    ) : Function0<Unit> {
        override fun invoke() {
            presenter.push(
                PackagingOptionsStorage(null, presenter.deliveryState, presenter.checkoutState, packaging)
            )
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val selection = presenter.owner.getDeliverySelection()
        val cartState = presenter.emptyState

        val cartLines = CartSummaryLines(view).build(SummaryLineMapper(view))
        // No packaging means no row. The label depends on whether any option across all articles
        // is selected, and the selected options are joined one per line through
        // PackagingOptionSelector.
        val packagingRow = view.packaging?.let { packaging ->
            val editAction = PackagingEditAction(presenter, packaging)
            val selectedOptions = packaging.articles
                .flatMap { it.options }
                .filter { it.selected }
            PackagingRow(
                if (selectedOptions.isEmpty()) Services.labels.addPackaging() else Services.labels.editPackaging(),
                null,
                selectedOptions.joinToString("\n", transform = PackagingOptionSelector),
                editAction
            )
        }
        // Absent entries are dropped and the order is fixed. The selected-action flag is false for
        // the normal selection and true for last-minute. The gift title and view model appear only
        // when gift messages are enabled and a message is set.
        val deliveryItems = listOfNotNull(
            packagingRow,
            selection.selectionNormal?.let { selectionNormal ->
                SelectionItemFactory.create(selectionNormal, DeliveryModeSelectedAction(presenter, false))
            },
            selection.selectionLastMinute?.let { selectionLM ->
                SelectionItemFactory.create(selectionLM, DeliveryModeSelectedAction(presenter, true))
            },
            if (view.enableGiftMessage && view.giftMessage != null) GiftMessageTitle() else null,
            if (view.enableGiftMessage && view.giftMessage != null) settings else null
        )
        // Summary lines come first and delivery items after them, in a single call.
        cartState.update(cartLines + deliveryItems)
    }
}
