/*
 * Presenter for the delivery step screen: it inflates the step_delivery layout into a
 * CommandListBinding, builds a DeliveryStepHolder and attaches six child components to their
 * matching slots of that binding. The framework gets a binding through createBinding, bindView or
 * inflate, then calls createComponentView, which delegates to createHolder. Visibility events come
 * from the injected Lifecycle, exposed as presenter. refreshList pushes a reload signal to the
 * list component.
 */
package app.tunnel

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import components.ActionBarComponent
import app.utils.setOnClick
import androidx.viewbinding.ViewBinding
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.BoundComponentView
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.snackbar.AlertComponent
import app.snackbar.BottomSheet
import app.ui.ButtonField
import app.ui.binding.CommandListBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity

class DeliveryStepPresenter(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val alert: AlertComponent,
    private val bottomSheet: BottomSheet,
    private val commandButton: ButtonField,
    private val list: ListScreen,
    private val loader: LoaderSection,
    private val summary: CartSummaryScreen,
) : ComponentFragment<CommandListBinding>(), ShippingNavigator {

    override val activityClass: Class<out Activity> get() = BaseActivity::class.java

    override val presenter: Lifecycle get() = visibilityListener

    /**
     * Builds a detached binding: no parent is given, so the root view is not added to any view
     * group.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, false)

    override fun bindView(view: View): CommandListBinding = CommandListBinding.bind(view)

    /**
     * Same layout, but the root is added to parent as its last child.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): CommandListBinding =
        inflateBinding(inflater, parent, true)

    /** Asks the list to reload its rows (the framework's refresh() releases the proxy). */
    fun refreshList() {
        list.refreshItems.emit(Unit)
    }

    override fun createComponentView(
        activity: HostActivity,
        fm: o_2?,
        binding: CommandListBinding,
    ): BoundComponentView<CommandListBinding> = createHolder(activity, fm, binding)

    fun createHolder(
        activity: HostActivity,
        fm: o_2?,
        binding: CommandListBinding,
    ): DeliveryStepHolder {
        // Each child is created against its own slot in the layout binding; the alert takes Unit
        // because it has no slot. The bottom sheet has no view of its own here: the screens it
        // shows are displayed by the stack (StackScreen.bottomSheet).
        return DeliveryStepHolder(this, activity, fm, binding).apply {
            children.add(actionBar.attach(activity, fm, binding.actionBar))
            alert.attach(activity, fm, Unit).also { children.add(it) }
            commandButton.attach(activity, fm, binding.commandButton).also { children.add(it) }
            list.attach(activity, fm, binding.list).also { children.add(it) }
            loader.attach(activity, fm, binding.loader.root).also { children.add(it) }
            summary.attach(activity, fm, binding.summary).also { children.add(it) }
        }
    }

    fun inflateBinding(layoutInflater: LayoutInflater, host: ViewGroup?, attach: Boolean): CommandListBinding {
        // Inflating with attachToRoot false and adding the view by hand keeps the returned view
        // the step's own root rather than the parent, so bind(view) receives the right root.
        val view: View = layoutInflater.inflate(R.layout.step_delivery, host, false)
        // When attach is true, a null host throws a NullPointerException from the !! operator.
        if (attach) host!!.addView(view)
        return CommandListBinding.bind(view).apply {
            // The root view's tag records this presenter's hashCode(), an Int.
            root.tag = this@DeliveryStepPresenter.hashCode()
        }
    }

    /**
     * Same layout resource that inflateBinding inflates.
     */
    override val layoutId: Int get() = R.layout.step_delivery
}
