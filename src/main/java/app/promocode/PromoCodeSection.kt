package app.promocode

import app.di2.Services
import app.screens2.ScreenContract
import app.ui.ButtonField
import app.ui.TextInputFieldProxy

/** The add-code form as its actions name it (state.code, state.enabled, enabledUpdates). */
typealias BaseTabPresenter = PromoCodeSection

/**
 * The "add a code" row: a code field and its button. The button, enabled only while a code is
 * typed, hands the typed code to [onApply].
 */
class PromoCodeSection(onApply: (String) -> Unit) : PromoItem() {

    /** What the form holds: the typed code (null when blank) and whether the button is enabled. */
    inner class State {
        var code: String? = null
        val enabled = Enabled()
    }

    /** The button's enabled state. */
    inner class Enabled {
        fun value(): Boolean = button.enabled == true
    }

    /** Changes of the button's enabled state. */
    inner class EnabledUpdates {
        fun update(enabled: Boolean) {
            button.enabled = enabled
        }
    }

    val state = State()
    val enabledUpdates = EnabledUpdates()

    private val button = ButtonField(false, null, 500L, Services.texts.panierRecapitulatifReductionSelectionValidation(), ApplyCodeAction(this, onApply))

    private val input: TextInputFieldProxy = TextInputFieldProxy(
        null, null, null, null, Services.texts.panierRecapitulatifReductionSelectionCodePromoChamp(), null, null,
        { text ->
            state.code = text.trim().takeIf { it.isNotEmpty() }
            enabledUpdates.update(state.code != null)
        },
        null,
    )

    override val model: ScreenContract = AddCodeItem(button, input)
}
