/*
 * Hosts the return's product selection step as a fragment whose layout holds a product list and a
 * validate button. Both are attached into a ReturnProxyItem holder as children. Lifecycle
 * callbacks go to the visibility listener, which is supplied as presenter, and release frees the
 * screen before the product list.
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.o_2
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.ui.ButtonField
import app.ui.binding.ReturnsBinding2
import com.octobre.android.R
import androidx.viewbinding.ViewBinding
import app.screens2.BoundComponentView

public class SelectProductsScreen(
    private val visibilityListener: Lifecycle,
    private val productList: ListScreen,
    private val validateButton: ButtonField
) : ComponentFragment<ReturnsBinding2>(), ReturnPickerListener {

    @LayoutRes
    override val layoutId: Int? = R.layout.create_return_select_products_screen

    override val presenter: Lifecycle get() = visibilityListener

    override fun createComponentView(
        activity: HostActivity, lifecycleOwner: o_2?, binding: ReturnsBinding2
    ): BoundComponentView<ReturnsBinding2> = ReturnProxyItem(this, activity, lifecycleOwner, binding).apply {
        children.add(productList.attach(activity, lifecycleOwner, binding.productList))
        children.add(validateButton.attach(activity, lifecycleOwner, binding.validateButton))
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ReturnsBinding2 =
        inflateScreen(inflater, parent, attachToRoot = true)

    /**
     * Builds a binding that is not attached to any parent.
     */
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding =
        inflateScreen(layoutInflater, null, attachToRoot = false)

    override fun bindView(view: View) = ReturnsBinding2.bind(view)

    override fun release() {
        super.release()
        productList.release()
    }

    /**
     * Inflates detached, then adds the view to parent when attachToRoot is true; parent must then
     * be non-null, or the !! throws NullPointerException.
     */
    fun inflateScreen(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ReturnsBinding2 {
        val view = layoutInflater.inflate(R.layout.create_return_select_products_screen, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        val binding = ReturnsBinding2.bind(view)
        // Tags the root with this screen's hashCode.
        binding.root.tag = hashCode()
        return binding
    }
}
