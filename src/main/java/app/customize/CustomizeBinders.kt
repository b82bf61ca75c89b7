package app.customize

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ComboBinding
import app.ui.binding.InputTitleBinding
import app.ui.binding.LinesTitleBinding
import app.utils.setOnClick

/** Bound view of a customisation row. */
open class CustomizeBinder(
    proxy: ItemDelegate<*>,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ViewBinding
) : BindingScreen<ViewBinding>(proxy, activity, fragment, binding) {

    /** Shows the row's title (message block). */
    fun setTitle(title: String) {
        (binding as? LinesTitleBinding)?.tvTitle?.text = title
    }

    /** Shows the row's label (position choice). */
    fun setLabel(label: String) {
        (binding as? ComboBinding)?.tvLabel?.text = label
    }

    /** Runs [onTap] on a tap on the whole row. */
    fun bindOnTap(onTap: () -> Unit) {
        binding.root.setOnClick(onTap, true, 500L)
    }
}

/** The title of a message line. */
val InputTitleBinding.title get() = tvTitle
