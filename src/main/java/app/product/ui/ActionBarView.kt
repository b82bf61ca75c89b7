/*
 * Drives an action bar row from six observable properties. Each public var delegates to a
 * LiveDataProperty. createPresenter binds the layout, builds a TitleItem over it and registers one
 * callback per property through result.observe, so values assigned to the vars are routed to the
 * matching view. The back button is handled inline, while the title tap, the two right buttons,
 * the title text and the title's right icon go to separate binder objects. inflate and bindView
 * both yield an ActionBarBinding, which createPresenter accepts directly as its host.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.richtext.DrawableRes
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ActionBarBinding
import app.product.ui.MenuItemHost.MenuAction
import components.rootOf
import com.octobre.android.R
import lifecycle.state.LiveDataProperty
import views.ViewExtensions

class ActionBarView(
    private val backIcon: DrawableRes?,
    onBack: (() -> Unit)?,
    onTapTitleInitial: (() -> Unit)?,
    rightButtonInitial: MenuAction?,
    titleInitial: String,
    titleRightIconInitial: DrawableRes?,
) : ItemDelegate<Any>(), MenuItemHost {

    private val onBackData = LiveDataProperty<(() -> Unit)?>(initialValue = onBack)
    private val onTapTitleData = LiveDataProperty<(() -> Unit)?>(initialValue = onTapTitleInitial)
    private val rightButtonData = LiveDataProperty<MenuAction?>(initialValue = rightButtonInitial)
    /**
     * Unlike the other properties, the second right button has no constructor argument and stays
     * empty until rightRightButton is assigned.
     */
    private val rightRightButtonData = LiveDataProperty<MenuAction?>(initialValue = null)
    private val titleData = LiveDataProperty<String>(initialValue = titleInitial)
    private val titleRightIconData = LiveDataProperty<DrawableRes?>(initialValue = titleRightIconInitial)

    @get:LayoutRes
    override val layoutId: Int? = R.layout.action_bar

    var onBack by onBackData

    var onTapTitle by onTapTitleData

    override var rightButton by rightButtonData

    override var rightRightButton by rightRightButtonData

    override var title by titleData

    override var titleRightIcon by titleRightIconData

    override fun createPresenter(
        activity: HostActivity,
        parentFM: Fragment?,
        host: Any
    ): BindingScreen<out Any> {
        // Hosts hand over an ActionBarBinding, another binding of the same layout or its root view.
        val binding = host as? ActionBarBinding ?: ActionBarBinding.bind(rootOf(host))
        val result = TitleItem(this, activity, parentFM, binding)
        // backIcon is fixed for the delegate's lifetime, and when it is null the layout's own
        // image is kept. A null callback hides the button, and a non-null one makes it visible and
        // clickable.
        result.observe(onBackData) { onBack -> binding.btnBack.run {
            if (backIcon != null) {
                setImageResource(backIcon.resId)
            }
            if (onBack != null) {
                ViewExtensions.setOnClick(this, onBack, true, 500L)
                ViewExtensions.setVisible(this, true)
            } else {
                ViewExtensions.setVisible(this, false)
            }
        } }
        result.observe(onTapTitleData, TitleClickBinder(result))
        result.observe(rightButtonData, RightButtonBinder(result))
        result.observe(rightRightButtonData, RightSecondButtonBinder(result))
        result.observe(titleData, TitleTextBinder(result))
        result.observe(titleRightIconData, TitleRightIconBinder(result))
        return result
    }

    override fun bindView(view: View): Any {
        return ActionBarBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        return ActionBarBinding
            .inflate(inflater, parent, true)
            .run {
                // inflate attaches the new views to parent and tags the root, whereas bindView
                // only wraps a view that already exists.
                root.tag = this@ActionBarView.hashCode()
                this
            }
    }
}
