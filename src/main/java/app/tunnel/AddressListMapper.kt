/*
 * Builds one list row per address record, each carrying a SelectAddressTask tied to the same view
 * model and the current selected id, then posts the rows to the view model's content state. The
 * rows go through SerializationErrors.withEmptyState together with EmptyItemFactory for the
 * empty-state section.
 */
package app.tunnel

import app.strings.SerializationErrors
import com.misavo.models.delivery.AddressData

/**
 * Maps address records to list rows and publishes them to the content state.
 */
internal class AddressListMapper(private val viewModel: AddressFormModel) : (List<AddressData>) -> Unit {
    private val selectedAddressId: Long? = null

    override fun invoke(addressList: List<AddressData>) {
        val content = addressList.map { addressData ->
            ReturnSlot(
                title = addressData.addressName,
                isSelected = selectedAddressId != null && addressData.id == selectedAddressId,
                name = "${addressData.firstName} ${addressData.name}",
                line1 = addressData.address,
                line2 = addressData.more,
                onClick = SelectAddressTask(address = addressData, presenter = viewModel, previousAddressId = selectedAddressId),
            )
        }
        viewModel.contentState.update(SerializationErrors.withEmptyState(list = content, emptyState = EmptyItemFactory()))
    }
}
