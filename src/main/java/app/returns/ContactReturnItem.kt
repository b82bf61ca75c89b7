package app.returns

import returns.bindScreen
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import returns.ReturnRowHolder
import app.ui.binding.IconButtonBinding
import com.octobre.android.R
import app.ui.ButtonField
import app.richtext.DrawableRes
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate

/**
 * A contact row with an icon and a button. The button binds its own screen into binding.button.
 */
class ContactReturnItem(private val button: ButtonField, private val icon: DrawableRes) :
    ItemDelegate<IconButtonBinding>(), ReturnCarrierView {
    override val layoutId: Int = R.layout.contact_return_item

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: IconButtonBinding
    ): BindingScreen<IconButtonBinding> {
        val screen = ReturnRowHolder(this, activity, fragmentManager, binding)
        // The button's screen goes into this item's children so it is held with the item screen,
        // not bound on its own.
        val subScreen = button.bindScreen(activity, fragmentManager, binding.button)
        screen.children.add(subScreen)
        binding.icon.setImageResource(icon.resId)
        return screen
    }

    override fun bindView(view: View): IconButtonBinding = IconButtonBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): IconButtonBinding {
        val view = inflater.inflate(R.layout.contact_return_item, group, false)
        // The view is inflated unattached and added here, so group already holds it when the
        // binding is returned.
        group.addView(view)
        val binding = IconButtonBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }
}
