package app.shop

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ComboChoiceField
import databinding.ComboBoxBinding

/** A child's bound view, as a host screen keeps it among its children. */
typealias ChildView<V> = BindingScreen<*>

/** Any bound view. */
typealias AnyChildView = BindingScreen<*>

/** Binds the combo to its slot of the host's layout (a plain view holding the combo's views). */
fun ComboChoiceField.attachDropdown(activity: HostActivity, fragment: Fragment?, view: View): BindingScreen<*> =
    attach(activity, fragment, ComboBoxBinding.bind(view))

/**
 * True while the child proxy can still serve its host: not bound yet, or bound to a view that is
 * not destroyed.
 */
fun ItemDelegate<*>.checkRequiredDependencies(): Boolean =
    boundScreen?.lifecycle?.currentState != Lifecycle.State.DESTROYED
