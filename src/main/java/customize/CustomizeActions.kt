package customize

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.shop.CustomizeProduct
import app.ui.ButtonField
import com.misavo.models.shop.Customization

/**
 * The two buttons under the customisation: continue without it ([onContinue]: skip when adding,
 * remove it from a basket line) and confirm ([onConfirm]: add, or save the basket line's).
 */
class CustomizeActions(
    customization: Customization,
    mode: CustomizeProduct.CustomizeMode,
    onContinue: () -> Unit,
    onConfirm: () -> Unit,
) : CoroutineLauncher<ScreenContract>() {

    /** A button that can be turned on and off. */
    class ActionButton(label: String, onTap: () -> Unit) {
        val field = ButtonField(true, null, 500L, label, onTap)

        fun setActive(active: Boolean) {
            field.enabled = active
        }
    }

    private val editing = mode is CustomizeProduct.CustomizeMode.CartItemMode

    val continueButton = ActionButton(
        if (editing) Services.strings.personnalisationSupprimer() else Services.strings.personnalisationPasser(),
        onContinue,
    ).also {
        // A mandatory customisation cannot be skipped when adding.
        it.field.hidden = !editing && !customization.optional
    }

    val confirmButton = ActionButton(
        if (editing) Services.strings.personnalisationModifier() else Services.strings.personnalisationAjouter(),
        onConfirm,
    )

    private val view = Services.primaryService.compareAddresses(continueButton.field, confirmButton.field)

    override fun getScreen(): ScreenContract = view
}
