/*
 * Fragment screen for choosing an order to return. It inflates the order-list layout, nests the
 * order list's screen, and swaps between the list and a no-order placeholder. setPriceVisible
 * writes noItemBoxVisibleState, which a SelectOrderVisibilityAction observes on the
 * OrderUrlBuilder made in createComponentView. refreshItems emits on the order list's refresh
 * flow. The presenter lifecycle is the Lifecycle passed in.
 */
package app.returns

import returns.createScreen
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.ui.binding.OrderListBinding
import com.octobre.android.R
import androidx.viewbinding.ViewBinding
import lifecycle.state.LiveDataProperty

class SelectOrderScreen(
    private val visibilityListener: Lifecycle,
    private val orderList: ListScreen
) : ComponentFragment<OrderListBinding>(), ReturnPriceListener {

    /**
     * Starts false, which the visibility action maps to the list shown and the placeholder hidden.
     */
    private val noItemBoxVisibleState = LiveDataProperty(false)
    private var noItemBoxVisible by noItemBoxVisibleState

    override fun bindView(view: View): OrderListBinding = OrderListBinding.bind(view)

    override val layoutId: Int? = R.layout.create_return_select_order_screen

    override val presenter: Lifecycle get() = visibilityListener

    /**
     * The binding is inflated with no container and left detached.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        // we will inflate the binding ourselves without attaching it,
        return inflateOrderView(inflater, null, false)
    }

    override fun createComponentView(activity: HostActivity, fragment: Fragment?, binding: OrderListBinding): BoundComponentView<OrderListBinding> {
        return createOrderItem(activity, fragment, binding)
    }

    private fun createOrderItem(
        activity: HostActivity,
        fragment: Fragment?,
        binding: OrderListBinding
    ): OrderUrlBuilder {
        val item = OrderUrlBuilder(this, activity, fragment, binding)
        with(item) {
            val v = orderList.createScreen(activity, fragment, binding.orderList)
            children.add(v)
            // The observer is registered on the item, so placeholder changes reach the views only
            // through this component view.
            observe(noItemBoxVisibleState, SelectOrderVisibilityAction(this))
        }
        return item
    }

    /**
     * container may be null only when attach is false; with attach true it must be non-null, and
     * the view is added to it.
     */
    fun inflateOrderView(layoutInflater: LayoutInflater, container: ViewGroup?, attach: Boolean): OrderListBinding {
        val v = layoutInflater.inflate(R.layout.create_return_select_order_screen, container, false)
        if (attach) {
            container!!.addView(v)
        }
        val binding = OrderListBinding.bind(v)
        // Tags the root with this screen's hash code, linking the view back to it.
        v.tag = hashCode()

        return binding
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): OrderListBinding {
        return inflateOrderView(inflater, container, true)
    }

    fun refreshItems() {
        orderList.refreshItems.emit(Unit)
    }

    override fun setPriceVisible(visible: Boolean) {
        // Writes the placeholder state: true shows the no-order box and hides the list through the
        // observer.
        noItemBoxVisible = visible
    }
}
