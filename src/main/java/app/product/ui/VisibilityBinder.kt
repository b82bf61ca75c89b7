/*
 * Binder that shows a ButtonHolder's loading-item layout when the input is false and hides it when
 * true; null leaves it as it is.
 */
package app.product.ui

import app.ui.binding.LoadingItemBinding
import app.utils.setVisible

class VisibilityBinder(val holder: ButtonHolder) : Function1<Boolean?, Unit> {

    @Override
    override fun invoke(input: Boolean?) {
        input?.let {
            (holder.binding as LoadingItemBinding).root.setVisible(!input)
        }
    }
}
