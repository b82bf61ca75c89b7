/*
 * Tells the customizer's variant repository that the customization was confirmed for this variant.
 */
package app.shop

import com.misavo.models.shop.Variant

class SelectVariantAction(private val receiver: CustomizeProduct) : (Variant) -> Unit {
    override fun invoke(it: Variant) {
        receiver.variantRepository.onCustomizationConfirmed(it)
    }
}
