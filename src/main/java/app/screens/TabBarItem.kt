package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.richtext.ColorSpec
import app.richtext.ColorValue
import app.richtext.DrawableRes
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.utils.setOnClick
import app.ui.binding.SwitcherItemBinding
import com.octobre.android.R
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty

/**
 * Individual tab item in the tab bar
 * Handles animation, text updates, and icon changes
 */
class TabBarItem(
    private val label: String,
    private val onTap: () -> Unit,
    private val simple: Boolean,
    icon: DrawableRes?,
    labelColorInitial: ColorValue
) : ItemDelegate<SwitcherItemBinding>(), TabItem {

    /**
     * Must match the layout inflated in inflate().
     */
    override val layoutRes: Int? = R.layout.misavo_tab

    /**
     * The form the view factory uses: any colour spec as the starting label colour, and a tap
     * listener that may be absent.
     */
    constructor(
        label: String,
        onTap: (() -> Unit)?,
        simple: Boolean,
        icon: DrawableRes?,
        labelColorInitial: ColorSpec
    ) : this(label, { onTap?.invoke() }, simple, icon, ColorValue(R.color.tabbar_unselected)) {
        labelColor = labelColorInitial
    }

    // Observable properties with auto-update
    private val centerTextData = LiveDataProperty<String?>(null)
    /**
     * Assigning these properties updates the backing LiveDataProperty, which the observers set up
     * in bind() push to the views.
     */
    override var centerText: String? by centerTextData

    private val iconData = LiveDataProperty<DrawableRes?>(icon)
    override var icon: DrawableRes? by iconData

    private val labelColorData = LiveDataProperty<ColorSpec>(labelColorInitial)
    override var labelColor: ColorSpec by labelColorData

    // Event channel for icon animation
    private val animation = EventFlow<AnimateIconData>(false)

    /**
     * Bind the view and setup observers
     */
    override fun createPresenter(
        activity: HostActivity,
        fragment: o_2?,
        binding: SwitcherItemBinding
    ): BindingScreen<SwitcherItemBinding> {
        // The holder owns the observers below, so they live only as long as this binding.
        val screenHolder = ViewAnimatorHolder(this, activity, fragment, binding)

        // Set initial label
        binding.tvLabel.text = label

        // Setup tap handler
        binding.root.setOnClick(onTap, true, 500L)

        // If simple mode, shift icon down
        if (simple) {
            // The dimension is read in pixels and applied as a translation, so the icon keeps its
            // layout slot.
            val offset = screenHolder.context.resources.getDimensionPixelSize(
                R.dimen.tabbar_simple_tab_translate_y
            )
            binding.ivIcon.translationY = offset.toFloat()
        }

        // Setup observers
        screenHolder.observe(centerTextData, CurrentTextSetter(screenHolder))
        screenHolder.observe(iconData, IconUpdater(screenHolder))
        screenHolder.observe(labelColorData, LabelUpdater(screenHolder))
        // Uses observeState rather than observe, because animations arrive as posted events
        // instead of a held value.
        screenHolder.observeState(animation, TextSwitchAnimator(screenHolder))

        return screenHolder
    }

    /**
     * Bind existing view
     */
    override fun bindView(view: View): SwitcherItemBinding {
        return SwitcherItemBinding.bind(view)
    }

    /**
     * Inflate and bind new view, tagging its root with this item's hash code
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup): SwitcherItemBinding {
        // Inflated with attachToRoot false and then added explicitly, so the root of the binding
        // is the tab view itself.
        val view = inflater.inflate(R.layout.misavo_tab, container, false)
        container.addView(view)
        val binding = SwitcherItemBinding.bind(view)
        // The tag lets the view be matched back to the item that created it.
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Animate icon change with callback
     */
    override fun animateIcon(newVal: String, onEnd: () -> Unit) {
        // onEnd travels with the event and runs only once the animator handles it.
        animation.emit(AnimateIconData(newVal, onEnd))
    }

    /**
     * Data class for animate icon event
     */
    data class AnimateIconData(
        val newVal: String,
        val onEnd: () -> Unit
    )
}
