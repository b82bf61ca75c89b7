/*
 * Binds a tab bar switcher item and installs a TextSwitcherFactory on its center switcher; the
 * factory also receives this holder.
 */
package app.screens

import android.widget.ViewSwitcher
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.SwitcherItemBinding

class ViewAnimatorHolder(
    private val proxy: TabBarItem, activity: HostActivity, fragmentManager: o_2?,
    binding: SwitcherItemBinding
) : BindingScreen<SwitcherItemBinding>(proxy, activity, fragmentManager, binding) {

    val delayMillis: Long = 500L

    init {
        val factory: ViewSwitcher.ViewFactory = TextSwitcherFactory(activity, this)
        // setFactory builds the switcher's two child views right away.
        binding.tvCenter.setFactory(factory)
    }
}
