package app.shop

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.ListScreen
import app.ui.binding.TitledListBinding

/** Binds the list into [view] (the section's recycler). */
fun ListScreen.createScreen(activity: HostActivity, fragment: Fragment?, view: androidx.recyclerview.widget.RecyclerView): BindingScreen<*> =
    attach(activity, fragment, view)

/** Asks the list to reload its rows. */
fun ListScreen.refreshItems() = refresh()

/** Asks a view proxy to drop its bound views (a button's, a box's). */
fun ItemDelegate<*>.refreshItems() = refresh()
