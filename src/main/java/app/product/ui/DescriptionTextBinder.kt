/*
 * Binder that writes the given text into the label of a ButtonHolder's loading-item layout; null
 * clears the label.
 */
package app.product.ui

import app.ui.binding.LoadingItemBinding

class DescriptionTextBinder(val holder: ButtonHolder) : Function1<String?, Unit> {

    override fun invoke(values: String?) {
        (holder.binding as LoadingItemBinding).tvLabel.let {
            it.text = values
        }
    }
}
