package app.shop

import com.misavo.models.shop.Variant

/** Reports that the customisation panel of a variant was shown. */
class VariantAddAction(private val receiver: CustomizeProduct) : (Variant) -> Unit {
    override fun invoke(it: Variant) = receiver.variantRepository.onCustomizationViewed(it)
}

/** Reports that the customisation panel of a variant was closed. */
class CloseVariantAction(private val receiver: CustomizeProduct) : (Variant) -> Unit {
    override fun invoke(it: Variant) = receiver.variantRepository.onCustomizationClosed(it)
}

/** Confirming a basket line's customisation reports the line's variant to the repository (selectVariant). */
internal typealias CartItemVariantAction = VariantChangeHandler
