/*
 * Renders a basket summary state into the owner's binding: a null state hides the whole summary
 * root, and a non-null one fills the text fields and shows the root. The optional parts (tax-free
 * info, discounts, surprise, taxes, duties) each toggle their own view by whether their value is
 * null, while subtotal and delivery price are always written with no visibility change.
 */
package app.tunnel

import app.richtext.setSpannedText
import app.utils.setVisible

class SummaryBindingUpdater(
    private val owner: AddressViewModel,
) : (BasketView.ViewState?) -> Unit {

    override fun invoke(state: BasketView.ViewState?) {
        val binding = owner.binding
        if (state != null) {
            state.infosTaxFree?.let {
                binding.tvInfoTaxFree.setSpannedText(it)
                binding.tvInfoTaxFree.setVisible(true)
            } ?: binding.tvInfoTaxFree.setVisible(false)
            // Text is set even when discounts is null; the next line hides the box in that case.
            binding.tvDiscounts.setText(state.discounts)
            binding.boxDiscounts.setVisible(state.discounts != null)
            binding.tvSurprise.setText(state.surprise)
            binding.boxSurprise.setVisible(state.surprise != null)
            binding.tvSubTotal.setText(state.subTotal)
            binding.tvDeliveryPrice.setText(state.deliveryPrice)
            state.taxes?.let {
                binding.tvTaxes.setText(it)
                binding.boxTaxes.setVisible(true)
            } ?: binding.boxTaxes.setVisible(false)
            state.amountDutiesAndOtherFees?.let {
                binding.tvAmountDutiesAndOtherFees.setText(it)
                binding.boxDuties.setVisible(true)
            } ?: binding.boxDuties.setVisible(false)
            binding.root.setVisible(true)
        } else {
            binding.root.setVisible(false)
        }
    }
}
