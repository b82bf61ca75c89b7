/*
 * When invoked, binds a confirmation label to the view model's dispatcher so that confirming runs
 * an AddressDeleteAction for this address.
 */
package app.account

import app.di2.Services
import app.events.EventBinder
import com.misavo.models.delivery.AddressData

class AddressConfirmAction(val viewModel: AddressesGen, val address: AddressData) :
    () -> Unit {
    override fun invoke() {
        EventBinder.bind(
            viewModel.dispatcher, Services.labels.getLabel13(),
            AddressDeleteAction(viewModel, address)
        )
    }
}
