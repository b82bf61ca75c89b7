/*
 * Hosts a stack view inside a fragment for the pickup selection step. inflateBinding creates the
 * layout's StackBinding, either attached to a container or detached when createBinding needs one
 * without a parent. createScreen wraps that binding in a ReturnScreenWrapper and binds [stack]
 * into the binding's stack view. The lifecycle passed in as visibilityListener is what the
 * presenter property returns.
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.octobre.android.R
import app.ui.binding.StackBinding
import app.screens2.ComponentFragment
import app.screens2.BoundComponentView
import returns.bindChild
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.StackView

class ReturnPickupScreen(
    val visibilityListener: Lifecycle,
    val stack: StackView
) : ComponentFragment<StackBinding>(), ReturnEventListener {

    val layout: Int = R.layout.create_return_select_d_h_l_pickup_screen

    override val layoutId: Int? get() = layout

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): StackBinding =
        inflateBinding(inflater, container, attachToRoot = true)

    override fun bindView(root: View): StackBinding = StackBinding.bind(root)

    override fun createComponentView(
        activity: HostActivity,
        parentScreen: Fragment?,
        binding: StackBinding
    ): BoundComponentView<StackBinding> = @Suppress("UNCHECKED_CAST") (createScreen(activity, parentScreen, binding) as BoundComponentView<StackBinding>)

    override fun createBinding(inflater: LayoutInflater): StackBinding = inflateBinding(inflater, null, attachToRoot = false)

    override val presenter: Lifecycle get() = visibilityListener

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): StackBinding {
        val root = layoutInflater.inflate(R.layout.create_return_select_d_h_l_pickup_screen, container, false)
        // With attachToRoot true a null container throws at this !!; createBinding passes false,
        // so its null container is never touched.
        if (attachToRoot) container!!.addView(root)
        val binding = StackBinding.bind(root)
        binding.root.tag = hashCode()
        return binding
    }

    fun createScreen(
        activity: HostActivity,
        parentScreen: Fragment?,
        binding: StackBinding
    ): ReturnScreenWrapper = ReturnScreenWrapper(this, activity, parentScreen, binding).apply {
        // bindChild ties the given stack to the layout's stack view once the wrapper exists.
        bindChild(stack, binding.stack)
    }
}
