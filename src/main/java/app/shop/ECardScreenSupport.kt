package app.shop

import app.product.ui.CheckoutView
import app.richtext.ColorSpec
import app.screens2.LoaderSection
import app.screens2.ProgressPanel
import app.ui.ChoiceFieldBase
import app.ui.ChoiceListField
import app.ui.TextInputFieldProxy
import components.AddProductButton
import tracking.SegmentTracker

/**
 * A drop-down field over choices shown by [labelOf] (with an [iconOf] colour); [onChanged] hears
 * every pick. Its choices are set later (setChoices).
 */
fun <D : Any> ChoiceListField(
    hint: String?,
    labelOf: (D) -> String,
    iconOf: ((D) -> ColorSpec)?,
    onChanged: (D) -> Unit,
): ChoiceListField<D> = ChoiceListField(hint = hint, labelOf = labelOf, iconOf = iconOf, onChanged = onChanged)

/** Replaces the choices offered. */
fun <D> ChoiceFieldBase<D, *>.setChoices(list: List<D>) {
    choices = list
}

/** Selects [value]; null clears the selection. */
fun <D : Any> ChoiceFieldBase<D, *>.setValue(value: D?) {
    if (value != null) {
        setValue(value)
    } else {
        currentValue = null
        contentView().setSelection(null)
    }
}

/** Shows or hides the field. */
fun TextInputFieldProxy.setHidden(hidden: Boolean) = updateHidden(hidden)

/** Shows [error] under the field; null clears it. */
fun TextInputFieldProxy.setError(error: String?) = updateError(error)

/**
 * The help text of a field without a label (what may be typed, what is left): it is shown as the
 * field's hint.
 */
fun TextInputFieldProxy.setHelperText(text: String?) = updateHint(text)

/**
 * Shows a checkout step on the button: ActionRefresh is the idle button, ActionBack the request
 * under way, ShowCallback the done animation (then its callback and the idle button again).
 */
fun AddProductButton.setState(event: CheckoutView.ViewEvent) {
    state = when (event) {
        is CheckoutView.ViewEvent.ActionBack -> AddProductButton.ButtonState.Loading
        is CheckoutView.ViewEvent.ShowCallback -> AddProductButton.ButtonState.Added { event.callback.invoke(); state = AddProductButton.ButtonState.Default }
        else -> AddProductButton.ButtonState.Default
    }
}

fun AddProductButton.setEnabled(enabled: Boolean) {
    isEnabled = enabled
}

/** What a tap on the button runs. */
fun AddProductButton.setAction(action: () -> Unit) {
    onTap = action
}

/** What the add-to-cart bar runs when tapped. */
val ShopViewModel.action: () -> Unit get() = { eventChannel.invoke() }

/** An e-card of [amount] sent to [target] was added to the cart. */
fun SegmentTracker.trackAddToCart(amount: Int, target: String) = trackGiftCardAdded(amount, target)

/** The loader view of a progress panel. */
val ProgressPanel.panel: LoaderSection get() = visibilityView as LoaderSection

/** The add-to-cart bar's button, under the name the bar's add action uses. */
val ShopViewModel.checkoutView: AddProductButton get() = stateHolder

/** Shows the confirmation message (the default thank-you) on the button. */
fun AddProductButton.show() = showMessage(app.screens2.ScreenContract.Message.Info())
