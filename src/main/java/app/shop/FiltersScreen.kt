/*
 * Builds a filter panel from a sections list and a validate button, and wires the close and reset
 * taps to the supplied callbacks. bindScreen attaches both children to their slots in the layout
 * and sets up the two button listeners. Release refreshes the sections and the button after the
 * base release runs. Both inflate and createBinding go through inflateBinding, which tags the root
 * with this screen's hash code.
 */
package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import extensions.setDebouncedClickListener
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.ui.ButtonField
import app.ui.binding.FilterSheetBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity

class FiltersScreen(
    private val visibilityListener: Lifecycle,
    private val sections: ListScreen,
    private val validateButton: ButtonField,
    private val onTapClose: () -> Unit,
    private val onTapReinit: () -> Unit
) :
    ComponentFragment<FilterSheetBinding>(),
    QuickShopContract, app.screens2.Item2 {

    override fun bindView(view: View): FilterSheetBinding = FilterSheetBinding.bind(view)

    override val layoutId: Int = R.layout.filters

    override fun createBinding(
        layoutInflater: LayoutInflater
    ): FilterSheetBinding = inflateBinding(layoutInflater, null, false)

    override fun createComponentView(
        hostActivity: HostActivity,
        parentScreen: Fragment?,
        binding: FilterSheetBinding
    ): BoundComponentView<FilterSheetBinding> = bindScreen(hostActivity, parentScreen, binding)

    override val activityClass: Class<*> get() = BaseActivity::class.java

    /**
     * The lifecycle passed in as visibilityListener serves as this screen's presenter.
     */
    override val presenter: Lifecycle get() = visibilityListener

    override fun release() {
        super.release()
        // Runs after super.release, so the children are refreshed only once the base release has
        // finished.
        sections.refreshItems()
        validateButton.refreshItems()
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) = inflateBinding(
        layoutInflater, parent, true
    )

    fun bindScreen(
        hostActivity: HostActivity,
        parentScreen: Fragment?,
        binding: FilterSheetBinding,
    ) = ShopNavigatorHolder(this@FiltersScreen, hostActivity, parentScreen, binding).apply {
        children.add(sections.attach(hostActivity, parentScreen, binding.sections))
        children.add(validateButton.attach(hostActivity, parentScreen, binding.validateButton))

        // Close and reset get identical debounce arguments, so both buttons handle repeated taps
        // the same way.
        binding.btnClose.setDebouncedClickListener(onTapClose, true, 500L)

        binding.btnReset.setDebouncedClickListener(onTapReinit, true, 500L)
    }

    private fun inflateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): FilterSheetBinding {
        // The view is always inflated unattached and added by hand only when attachToParent is
        // true. That path needs a non-null parent, which createBinding never supplies because it
        // passes false.
        val view = layoutInflater.inflate(layoutId, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        return FilterSheetBinding.bind(view).apply {
            // The root is tagged with the identity of the owning screen
            root.setTag(this@FiltersScreen.hashCode())
        }
    }
}
