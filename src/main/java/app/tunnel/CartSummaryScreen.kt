/*
 * Shows the cart summary as a list item. State passed to showState is written into a live-data
 * property. The presenter built in createPresenter observes that property, so each new state
 * reaches the binding through SummaryBindingUpdater.
 */
package app.tunnel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.SummaryBinding
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class CartSummaryScreen(state: BasketView.ViewState? = null) : ItemDelegate<SummaryBinding>(), BasketView {

    private val stateHolder = LiveDataProperty<BasketView.ViewState?>(state)

    /**
     * Reads and writes go through stateHolder, so assigning here notifies its observers.
     */
    private var state: BasketView.ViewState? by stateHolder

    override val layoutId = R.layout.cart_summary

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): SummaryBinding {
        // Inflated without attaching and then added to group, so the binding is made from the
        // inflated view; with attachToRoot set, inflate would return group instead.
        val view = inflater.inflate(R.layout.cart_summary, group, false)
        group.addView(view)
        val binding = SummaryBinding.bind(view)
        binding.root.tag = this.hashCode()
        return binding
    }

    override fun bindView(view: View): SummaryBinding = SummaryBinding.bind(view)

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: SummaryBinding
    ): BindingScreen<*> {
        val presenter = AddressViewModel(this, activity, fragmentManager, binding)
        presenter.observe(stateHolder, SummaryBindingUpdater(presenter))
        return presenter
    }

    override fun showState(state: BasketView.ViewState) {
        this.state = state
    }
}
