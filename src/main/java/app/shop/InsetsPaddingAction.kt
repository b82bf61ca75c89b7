/*
 * Pads the owner's search bar root at the top by the window's top system inset plus the search bar
 * top padding dimension, truncated to whole pixels.
 */
package app.shop

import android.view.WindowInsets
import app.screens2.BindingScreen
import app.ui.binding.SearchBarBinding
import app.utils.padding
import com.octobre.android.R

class InsetsPaddingAction(val owner: BindingScreen<*>) : Function1<WindowInsets, Unit> {
    /**
     * The owner's binding must be a SearchBarBinding, otherwise this cast throws
     * ClassCastException.
     */
    override fun invoke(insets: WindowInsets) {
        (owner.binding as SearchBarBinding).root.padding(
            top = insets.systemWindowInsetTop + owner.context.resources.getDimension(R.dimen.search_bar_padding_top).toInt())
    }
}
