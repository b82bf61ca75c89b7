/*
 * Accordion row for a return option: a tappable header with an optional icon and a title, above a
 * content box whose own screen is nested inside. Expansion is held in openState, which is seeded
 * from the constructor's expanded flag and written by setChecked. Two observers registered in
 * createPresenter react to it, one updating the selected styling and one showing or hiding the
 * content box. Header taps go to the onTap listener and do not change openState here.
 */
package app.returns

import returns.createScreen
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.richtext.DrawableRes
import returns.ReturnOptionTapListener
import app.account.ItemHolder
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.AccordeonItemBinding
import app.utils.setOnClick
import app.utils.setVisible
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class ExpandableOptionItem(
    private val contentBox: BoxView,
    private val icon: DrawableRes?,
    private val onTap: ReturnOptionTapListener?,
    private val title: String,
    expanded: Boolean
): ItemDelegate<AccordeonItemBinding>(), ReturnCheckView {

    override fun bindView(view: View): AccordeonItemBinding {
        return AccordeonItemBinding.bind(view)
    }

    @get:LayoutRes
    override val layoutId: Int? = R.layout.return_expandable_option_item

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: AccordeonItemBinding): BindingScreen<AccordeonItemBinding> {
        val holder = ItemHolder(this, activity, fragment, binding)
        val v = contentBox.createScreen(activity, fragment, binding.contentBox)
        holder.children.add(v)
        // With no icon the icon view is hidden, so a null icon leaves no empty image.
        binding.ivIcon.setVisible(icon != null)
        icon?.let { binding.ivIcon.setImageResource(it.resId) }
        // A null listener yields a null click handler; otherwise the listener is wrapped in a
        // plain function.
        binding.header.setOnClick(onTap?.let { tap -> { tap() } }, true, 500L)
        binding.tvTitle.text = title
        // Both observers read the same openState, so one setChecked call updates the styling and
        // the content visibility together.
        holder.observe(openState, SelectedStateUpdater(holder))
        holder.observe(openState) { expanded -> binding.contentBox.setVisible(expanded) }
        return holder
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): AccordeonItemBinding {
        val view = inflater.inflate(R.layout.return_expandable_option_item, container, false)
        container.addView(view)
        val binding = AccordeonItemBinding.bind(view)
        binding.root.setTag(hashCode())
        return binding
    }

    /**
     * Initialised during construction, before any presenter can be created, even though it appears
     * after createPresenter.
     */
    private val openState = LiveDataProperty(expanded)
    private var open by openState

    /**
     * Only writes the state; views change through the observers, and only once a presenter has
     * registered them.
     */
    override fun setChecked(value: Boolean) {
        open = value
    }
}
