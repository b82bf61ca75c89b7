/*
 * Shows one article option as a list row. Its checkbox starts checked when the option's reference
 * is in the shared set. A tap flips that membership and mirrors the result on the checkbox.
 */
package ui.cart.options

import app.di2.Services
import app.promocode.ChoiceItem
import app.screens2.ScreenContract
import com.misavo.models.cart.Packaging

class OptionItem(
    val option: Packaging.Article.Option,
    val selectedReferences: MutableSet<String>
) : ChoiceItem(1) {

    override val screen: ScreenContract
        get() = checkbox

    val checkbox: CheckableOption = Services.primaryService.createNotice(
        option.label,
        selectedReferences.contains(option.reference)
    ) {
        val ref = option.reference
        val on = ref in selectedReferences
        // If the reference was present, it is removed and the box unchecks; otherwise it is added
        // and the box checks.
        val newState = if (on) {
            selectedReferences.remove(ref)
            false
        } else {
            selectedReferences.add(ref)
            true
        }
        checkbox.isChecked = newState
    }
}
