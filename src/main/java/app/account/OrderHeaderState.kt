/*
 * Builds the order header contract from an OrderDetail. It takes the shipping name, the street
 * line, a "postcode city • country" line, a pluralised item count, the optional cancel and resell
 * actions, and whether an invoice link exists, and passes all of them to
 * Services.primaryService.buildSubmission. Its refresh callback reloads the order. Missing
 * shipping data gives empty strings.
 */
package app.account

import state.ConnectedConfState as ConfigState
import app.di2.Services
import app.screens2.ScreenContract
import com.misavo.models.OrderDetail

class OrderHeaderState(connectedConfState: ConfigState, val order: OrderDetail, launchAction: LaunchAction?,
    orderDetailAction: OrderDetailLauncher?
) : BaseConnectedViewModel(connectedConfState) {
    override val contract: ScreenContract
        get() = headerState
    internal val headerState: CheckoutContract.CheckoutEditView

    init {
        val checkoutEditView = Services.primaryService
        val name: String
        val address1: String
        val shipping = order.addresses.shipping
        // A null or blank first name gives the last name alone, or empty text if that is null too.
        // Otherwise the names are joined with a space, and a null last name leaves just the first
        // name.
        name = if (shipping != null) {
            val first = shipping.firstName
            val last = shipping.lastName
            if (first == null || first.isBlank()) {
                last
            } else {
                val list: List<String> = listOfNotNull(first, last)
                list.joinToString(" ")
            } ?: ""
        } else {
            ""
        }
        address1 = shipping?.address ?: ""
        val address = if (shipping != null) {
            "${shipping.postcode} ${shipping.city} \u2022 ${shipping.country}"
        } else {
            ""
        }

        val totalProductQuantity = order.totalProductQuantity
        val quantityText = Services.plurals.formatPlural(totalProductQuantity, totalProductQuantity)
        // count is true only when the invoice link is non-null and non-empty.
        val count = order.invoiceLink?.isNotEmpty() == true
        headerState = checkoutEditView.buildSubmission(
            name,
            address1,
            address,
            quantityText,
            orderDetailAction,
            launchAction,
            ConfigCallback(connectedConfState),
            {
                // The refresh callback reloads the order inside launchSafely rather than calling
                // it directly.
                launchSafely { reloadOrder() }
            },
            count
        )
    }
}
