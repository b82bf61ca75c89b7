package components

import android.view.View
import androidx.fragment.app.Fragment
import app.richtext.DrawableRes
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.HeaderBinding
import app.utils.setOnClick
import app.utils.setVisible
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

/**
 * View proxy of a section (layout section): a header with a label and an icon above the content
 * [box]. With an expanded state (not null) a tap on the header expands or collapses the box;
 * onTap is called on every tap. The root's divider shows when hasSeparator is set.
 */
class SectionItem(
    private val box: BoxView,
    label: String,
    private val onTap: (() -> Unit)?,
    isExpanded: Boolean?,
    private val hasSeparator: Boolean,
    private val icon: DrawableRes?
) : ItemDelegate<HeaderBinding>(), Section {

    override val layoutId: Int? get() = R.layout.section

    private val expandedState = LiveDataProperty(isExpanded)
    override var isExpanded: Boolean? by expandedState
    private val labelState = LiveDataProperty(label)
    override var label: String by labelState

    override fun bindView(view: View): HeaderBinding = HeaderBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: HeaderBinding): BindingScreen<*> =
        ComponentHolder(this, activity, fragment, binding).apply {
            children.add(box.attach(activity, fragment, binding.box))
            observe(labelState) { binding.tvLabel.text = it }
            icon?.let { binding.iv.setImageResource(it.resId) }
            binding.iv.setVisible(icon != null)
            binding.rootView.showDividers = if (hasSeparator) android.widget.LinearLayout.SHOW_DIVIDER_END else android.widget.LinearLayout.SHOW_DIVIDER_NONE
            observe(expandedState) { binding.box.setVisible(it != false) }
            binding.header.setOnClick({
                isExpanded?.let { isExpanded = !it }
                onTap?.invoke()
            }, true, 500L)
        }

    override fun release() {
        box.refresh()
        super.release()
    }
}
