/*
 * Describes one contact row of the returns screens in two shapes chosen by kind. Kind 0 is an icon
 * plus a button, bound through IconButtonBinding. Kind 1 is a plain View row with a title, a
 * subtitle and a button. The list calls inflate or bindView to get a binding, then
 * createPresenter, which wraps it in a ReturnRowHolder and adds the button's own screen as a
 * child.
 */
package app.returns

import returns.bindScreen
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import returns.ReturnRowHolder
import returns.ContactTapListener
import returns.child
import android.widget.Button
import android.widget.TextView
import app.utils.setTextOrHide
import app.ui.binding.IconButtonBinding
import com.octobre.android.R
import app.ui.ButtonField
import app.richtext.DrawableRes
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate

/**
 * kind selects the layout and binding type in every override below; the public constructors
 * produce only 0 and 1.
 */
class ContactReturnItem private constructor(
    private val kind: Int,
    private val button: ButtonField,
    private val icon: DrawableRes?,
    private val title: String?,
    private val subtitle: String?
) :
    ItemDelegate<Any>(), ReturnCarrierView {

    constructor(button: ButtonField, icon: DrawableRes) : this(0, button, icon, null, null)

    /**
     * A contact row of the returns help (layout return_contact_row_item): a title, a subtitle and
     * a button carrying [label] (hidden without one); tapping the button runs [onTap].
     */
    constructor(onTap: ContactTapListener?, title: String?, subtitle: String?, label: String?) :
        this(1, ButtonField(null, label == null, 500L, label, onTap?.let { tap -> { tap() } }), null, title, subtitle)

    override val layoutId: Int = R.layout.contact_return_item
    /**
     * layoutId stays the icon layout for both kinds; layoutRes swaps in the row layout for kind 1.
     */
    override val layoutRes: Int get() = if (kind == 1) R.layout.return_contact_row_item else layoutId

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: Any
    ): BindingScreen<Any> {
        val screen = ReturnRowHolder(this, activity, fragmentManager, binding)
        if (kind == 1) {
            binding as View
            binding.child<TextView>(R.id.tvTitle).setTextOrHide(title)
            binding.child<TextView>(R.id.tvSubtitle).setTextOrHide(subtitle)
            screen.children.add(button.bindScreen(activity, fragmentManager, binding.child<Button>(R.id.button)))
            return screen
        }
        binding as IconButtonBinding
        val subScreen = button.bindScreen(activity, fragmentManager, binding.button)
        screen.children.add(subScreen)
        // Kind 0 is created only through the constructor taking a non-null icon, so icon is set on
        // this path.
        binding.icon.setImageResource(icon!!.resId)
        return screen
    }

    override fun bindView(view: View): Any = if (kind == 1) view else IconButtonBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): Any {
        // Kind 1 keeps the base inflation, which yields the raw View that createPresenter casts
        // to. Kind 0 inflates without attaching, adds the view itself and tags the root with this
        // delegate's hashCode().
        if (kind == 1) return super.inflate(inflater, group)
        val view = inflater.inflate(R.layout.contact_return_item, group, false)
        group.addView(view)
        val binding = IconButtonBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }
}
