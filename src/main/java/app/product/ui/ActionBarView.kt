package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import app.richtext.DrawableRes
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ActionBarBinding
import com.octobre.android.R
import lifecycle.state.LiveDataProperty
import views.ViewExtensions

internal class ActionBarView(
    private val backIcon: DrawableRes?,
    private val onBack: (() -> Unit)?,
    onTapTitleInitial: (() -> Unit)?,
    rightButtonInitial: ActionBarVC.Button?,
    titleInitial: String,
    titleRightIconInitial: DrawableRes?,
) : ItemDelegate(), ActionBarVC {

    /**
     * Each property below is backed by LiveData. Setting one after bind updates the view through
     * the observers registered in bind. Constructor values are only the starting values.
     */
    private val onTapTitleData = LiveDataProperty<(() -> Unit)?>(initialValue = onTapTitleInitial)
    private val rightButtonData = LiveDataProperty<ActionBarVC.Button?>(initialValue = rightButtonInitial)
    /**
     * There is no constructor value for this button, so it starts null.
     */
    private val rightRightButtonData = LiveDataProperty<ActionBarVC.Button?>(initialValue = null)
    private val titleData = LiveDataProperty<String>(initialValue = titleInitial)
    private val titleRightIconData = LiveDataProperty<DrawableRes?>(initialValue = titleRightIconInitial)

    @get:LayoutRes
    override val layoutRes: Int? = R.layout.action_bar

    var onTapTitle by onTapTitleData

    override var rightButton by rightButtonData

    override var rightRightButton by rightRightButtonData

    override var title by titleData

    override var titleRightIcon by titleRightIconData

    override fun bind(
        activity: HostActivity,
        parentFM: FragmentManager?,
        binding: Any
    ): BindingScreen<out Any> {
        binding as ActionBarBinding
        val result = ActionBarViewHolder(this, activity, parentFM, binding)
        binding.btnBack.run {
            // A null backIcon keeps the layout's own image.
            if (backIcon != null) {
                setImageResource(backIcon.resId)
            }
            // Without onBack the button is hidden, even if backIcon is set.
            if (onBack != null) {
                ViewExtensions.setOnClick(this, onBack, true, 500L)
                ViewExtensions.setVisible(this, true)
            } else {
                ViewExtensions.setVisible(this, false)
            }
        }
        result.setUp()
        result.observeProperty(onTapTitleData, OnTapTitleBinder(result))
        result.observeProperty(rightButtonData, RightButtonBinder(result))
        result.observeProperty(rightRightButtonData, RightRightButtonBinder(result))
        result.observeProperty(titleData, TitleBinder(result))
        result.observeProperty(titleRightIconData, TitleRightIconBinder(result))
        return result
    }

    override fun createBinding(view: View): Any? {
        return ActionBarBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any? {
        return ActionBarBinding
            .inflate(inflater, parent, true)
            .run {
                // The tag ties the inflated root to this delegate instance by its hash code.
                root.tag = this@ActionBarView.hashCode()
                this
            }
    }
}
