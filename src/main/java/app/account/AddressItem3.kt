/*
 * Builds one address row's state when constructed: the address fields become display lines, which
 * go with the confirm and edit actions to the primary service. The line it returns is what
 * getScreen returns.
 */
package app.account

import com.misavo.models.delivery.AddressData
import app.di2.Services
import app.screens2.ScreenContract

class AddressItem3(
    val address: AddressData,
    action: AddressConfirmAction,
    listener: account.AddressEditAction,
) : AbstractBasketPresenter() {

    val addressItemState: OrdersContract.OrdersDetailView

    val itemId: Long
        get() = address.id

    override fun getScreen(): OrdersContract.OrdersDetailView = addressItemState

    init {
        val phone = address.addressName
        val user = address.firstName + " " + address.name
        // The extra part goes on a new line only when more is non-null and not blank, so "Apt 4"
        // gives "<address>\nApt 4" and null or "  " leaves the address alone.
        val street = address.address + if (address.more?.isNotBlank() == true) "\n${address.more}" else ""
        val ba = address.postalCode + " " + address.city + " • " + address.countryData.label
        addressItemState =
            Services.primaryService.buildTransactionLine(phone, street, ba, listener, action, user)
    }
}
