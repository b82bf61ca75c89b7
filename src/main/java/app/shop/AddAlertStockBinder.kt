/*
 * Builds the add-alert-stock screen by inflating or binding the add_alert_stock layout into a
 * ColorSizeBinding and wrapping it in a ProxyItemHolder whose children are the attached button and
 * loader components. The colour label, size label and back tap come from the constructor and are
 * applied once, in bind. Both inflate paths go through inflateAddAlertStock, so every root layout
 * they produce carries this binder's hash code as its tag.
 */
package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.viewbinding.ViewBinding
import app.account.ProxyItemHolder
import components.AddProductButtonComponent as DynamicButtonItem
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import app.ui.binding.ColorSizeBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity
import extensions.setDebouncedClickListener

class AddAlertStockBinder(
    private val visibilityListener: Lifecycle,
    private val button: DynamicButtonItem, private val loader: LoaderSection,
    private val colorLabel: String, private val onTapBack: () -> Unit, private val sizeLabel: String,
) : ComponentFragment<ColorSizeBinding>(), ShopNavigation {

    override val presenter: Lifecycle get() = visibilityListener

    override val layoutId: Int = R.layout.add_alert_stock

    override val activityClass: Class<*> get() = BaseActivity::class.java

    override fun bindView(view: View): ColorSizeBinding = ColorSizeBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ColorSizeBinding {
        // Passing true adds the new view to parent, whereas createBinding passes no parent and
        // leaves the view detached.
        return inflateAddAlertStock(inflater, parent, true)
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflateAddAlertStock(inflater, null, false)
    }

    /**
     * Throws ClassCastException for any binding other than ColorSizeBinding. The holder (kind 1)
     * is a view of any binding, given here as the view of this screen's.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createComponentView(activity: HostActivity, fragmentManager: o_2?, binding: ColorSizeBinding): BoundComponentView<ColorSizeBinding> =
        bind(activity, fragmentManager, binding as ColorSizeBinding)
            as BoundComponentView<ColorSizeBinding>

    fun bind(activity: HostActivity, fragmentManager: o_2?, binding: ColorSizeBinding) =
        ProxyItemHolder(this, activity, fragmentManager, binding).apply {
            // Children are added in order, button first and then loader.
            children += button.attach(activity, fragmentManager, binding.button)
            children += loader.attach(activity, fragmentManager, binding.loader.root)
            binding.tvColor.text = colorLabel
            // The back tap goes through a debounced listener with a 500 ms window.
            binding.ivBack.setDebouncedClickListener(onTapBack, true, 500L)
            binding.tvSize.text = sizeLabel
        }

    fun inflateAddAlertStock(inflater: LayoutInflater, parent: ViewGroup?, isAtRoot: Boolean): ColorSizeBinding {
        // The view is inflated unattached and added by hand, so the parent still supplies its
        // layout params. If isAtRoot is true and parent is null, the next line throws
        // NullPointerException.
        val binding = inflater.inflate(R.layout.add_alert_stock, parent, false)
        if (isAtRoot) parent!!.addView(binding)
        return ColorSizeBinding.bind(binding).apply {
            val tagId = this@AddAlertStockBinder.hashCode()
            // All roots this binder inflates carry the same tag.
            rootLayout.tag = tagId
        }
    }

    fun clearState() = Unit
}
