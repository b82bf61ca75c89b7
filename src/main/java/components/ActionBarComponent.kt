package components

import android.view.View
import androidx.fragment.app.Fragment
import app.richtext.DrawableRes
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.product.ui.MenuItemHost
import app.ui.binding.ActionBarBinding
import app.utils.setOnClick
import app.utils.setTextOrHide
import app.utils.setVisible
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

/**
 * View proxy of the action bar (layout action_bar). Hosts may hand it an ActionBarBinding, a
 * ToolbarBinding or the bar's root view: the views are found by their ids.
 */
class ActionBarComponent(
    leftIcon: DrawableRes?,
    onTapLeft: (() -> Unit)?,
    onTapRight: (() -> Unit)?,
    config: ActionBar.Config?,
    titleInitial: String,
    rightIcon: DrawableRes?
) : ItemDelegate<Any>(), MenuItemHost {

    override val layoutId: Int? get() = R.layout.action_bar

    private val titleState = LiveDataProperty(titleInitial)
    override var title: String by titleState
    private val leftIconState = LiveDataProperty(leftIcon)
    override var leftIcon: DrawableRes? by leftIconState
    private val rightIconState = LiveDataProperty(rightIcon)
    override var rightIcon: DrawableRes? by rightIconState
    private val onTapLeftState = LiveDataProperty(onTapLeft)
    override var onTapLeft: (() -> Unit)? by onTapLeftState
    private val onTapRightState = LiveDataProperty(onTapRight)
    override var onTapRight: (() -> Unit)? by onTapRightState
    private val configState = LiveDataProperty(config)
    override var config: ActionBar.Config? by configState
    private val onTapTitleState = LiveDataProperty<(() -> Unit)?>(null)
    /** A tap on the title; null leaves the title inert. */
    var onTapTitle: (() -> Unit)? by onTapTitleState

    // As a screen's title row: the primary action is the right button (its label as the badge),
    // the secondary action the second right button, the icon the left (back) button.
    override fun setPrimaryAction(action: MenuItemHost.MenuAction?) {
        rightIcon = action?.icon
        onTapRight = action?.action
        config = (config ?: ActionBar.Config()).copy(badge = action?.label)
    }

    override fun setSecondaryAction(action: MenuItemHost.MenuAction?) {
        config = (config ?: ActionBar.Config()).copy(secondIcon = action?.icon, onTapSecond = action?.action)
    }

    override fun setIcon(icon: DrawableRes?) {
        leftIcon = icon
    }

    override fun bindView(view: View): Any = ActionBarBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Any): BindingScreen<*> {
        val views = binding as? ActionBarBinding ?: ActionBarBinding.bind(rootOf(binding))
        return ComponentHolder(this, activity, fragment, binding).apply {
            observe(titleState) { views.tvTitle.text = it }
            observe(onTapTitleState) { views.tvTitle.setOnClick(it, true, 500L) }
            // A button shows when it has an icon or a tap action; without an icon it keeps the
            // layout's own image.
            observe(leftIconState) { icon ->
                icon?.let { views.btnBack.setImageResource(it.resId) }
                views.btnBack.setVisible(icon != null || onTapLeft != null)
            }
            observe(onTapLeftState) {
                views.btnBack.setOnClick(it, true, 500L)
                views.btnBack.setVisible(it != null || leftIcon != null)
            }
            observe(rightIconState) { icon ->
                icon?.let { views.rightButton.setImageResource(it.resId) }
                views.rightButton.setVisible(icon != null || onTapRight != null)
            }
            observe(onTapRightState) {
                views.rightButton.setOnClick(it, true, 500L)
                views.rightButton.setVisible(it != null || rightIcon != null)
            }
            observe(configState) { conf ->
                val second = conf?.secondIcon
                second?.let { views.rightRightButton.setImageResource(it.resId) }
                views.rightRightButton.setVisible(second != null)
                views.rightRightButton.setOnClick(conf?.onTapSecond, true, 500L)
                views.tvRightButtonDecoration.setTextOrHide(conf?.badge)
            }
        }
    }
}
