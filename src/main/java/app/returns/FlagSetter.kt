package app.returns

import android.view.View
import androidx.viewbinding.ViewBinding
import app.screens2.BindingScreen

/**
 * Forwards the selection flag unchanged, usable as a (Boolean) -> Unit callback.
 */
class FlagSetter(private val binder: BindingScreen<*>) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        ((binder.binding as? ViewBinding)?.root ?: binder.binding as? View)?.isSelected = selected
    }
}
