package account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.ItemHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.SingleButtonBinding
import app.utils.setOnClick
import app.utils.setVisible
import com.octobre.android.R

/**
 * An order detail row holding one action button (layout single_button), such as cancelling the
 * order. A null label or action hides the button.
 */
class OrderDetailActionItem(
    private val label: String?,
    private val action: (() -> Unit)?
) : ItemDelegate<SingleButtonBinding>() {

    override val layoutId: Int? get() = R.layout.single_button

    override fun bindView(view: View): SingleButtonBinding = SingleButtonBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): SingleButtonBinding {
        // Inflated unattached, then added to the parent and tagged with this item's hash code.
        val view = inflater.inflate(R.layout.single_button, parent, false)
        parent.addView(view)
        return SingleButtonBinding.bind(view).also { it.root.tag = hashCode() }
    }

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: SingleButtonBinding): BindingScreen<*> =
        ItemHolder(this, activity, fragment, binding).also {
            binding.button.text = label
            binding.button.setOnClick(action, true, 500L)
            binding.button.setVisible(label != null && action != null)
        }
}
