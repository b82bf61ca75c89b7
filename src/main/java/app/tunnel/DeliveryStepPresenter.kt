package app.tunnel

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.product.ui.ActionBarComponent
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.BoundComponentView
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.snackbar.AlertComponent
import app.snackbar.BottomSheetComponent
import app.ui.ButtonField
import app.ui.binding.CommandListBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity
import q2.a_2

/**
 * Fragment for the delivery step that assembles its child components into a single screen.
 */
class DeliveryStepPresenter(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val alert: AlertComponent,
    private val bottomSheet: BottomSheetComponent,
    private val commandButton: ButtonField,
    private val list: ListScreen,
    private val loader: LoaderSection,
    private val summary: CartSummaryScreen,
) : ComponentFragment(), ShippingNavigator {

    override val activityClass: Class<out Activity> get() = BaseActivity::class.java

    override fun getPresenter(): Lifecycle = visibilityListener

    override fun createBinding(inflater: LayoutInflater): a_2 = inflateBinding(inflater, null, false)

    override fun bindView(view: View): CommandListBinding = CommandListBinding.bind(view)

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): CommandListBinding =
        inflateBinding(inflater, parent, true)

    override fun releaseResources() {
        list.refreshItems()
    }

    override fun createScreen(
        activity: HostActivity,
        fm: o_2?,
        binding: a_2,
    ): BoundComponentView<*> = createHolder(activity, fm, binding as CommandListBinding)

    override fun createHolder(
        activity: HostActivity,
        fm: o_2?,
        binding: CommandListBinding,
    ): DeliveryStepHolder {
        // Each child is created against its own slot in the layout binding; alert and bottom sheet
        // take Unit because they have no slot.
        return DeliveryStepHolder(this, activity, fm, binding).apply {
            children.add(actionBar.createView(activity, fm, binding.actionBar))
            alert.createView(activity, fm, Unit).also { children.add(it) }
            bottomSheet.createView(activity, fm, Unit).also { children.add(it) }
            commandButton.createView(activity, fm, binding.commandButton).also { children.add(it) }
            list.createView(activity, fm, binding.list).also { children.add(it) }
            loader.createView(activity, fm, binding.loader.root).also { children.add(it) }
            summary.createView(activity, fm, binding.summary).also { children.add(it) }
        }
    }

    /**
     * When attach is true, host must be non-null, since the !! throws otherwise.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, host: ViewGroup?, attach: Boolean): CommandListBinding {
        // Inflated with attachToRoot false so host only supplies layout params; attaching is done
        // explicitly below.
        val view: View = layoutInflater.inflate(R.layout.step_delivery, host, false)
        if (attach) host!!.addView(view)
        return CommandListBinding.bind(view).apply {
            root.tag = this@DeliveryStepPresenter.hashCode()
        }
    }

    override val layoutId: Int get() = R.layout.step_delivery
}
