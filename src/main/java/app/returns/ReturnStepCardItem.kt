package app.returns

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.StepBinding
import app.wishlist.ItemHolder
import app.richtext.ColorHex
import app.richtext.ColorValue
import app.utils.AppHelper
import com.octobre.android.R
import views.visibleIf

class ReturnStepCardItem (
    private val contentBox: BoxView,
    private val disabled: Boolean,
    private val description : String?,
    private val step : String,
    private val title: String,
) : ReturnSelectView, ItemDelegate() {
    override fun bindingFromView(v: View) = StepBinding.bind(v)
    override val layoutId: Int
        get() = R.layout.return_step_card_item

    override fun inflate(inflater: LayoutInflater, root: ViewGroup) =
        inflater.inflate(layoutId, root, false).let {
            root.addView(it)
            StepBinding.bind(it).apply {
                this.root.tag = this@ReturnStepCardItem.hashCode()
            }
        }

    /**
     * The cast throws ClassCastException unless binding is a StepBinding.
     */
    override fun bind(activity: HostActivity, fm: o_2?, binding: Any): BindingScreen<*> {
        binding as StepBinding
        return ItemHolder(this, activity, fm, binding).apply {
            // The content box's view is kept in the holder's properties along with the card.
            properties.add(contentBox.createView(activity, fm, binding.contentBox))
            // Only disabled cards get restyled: the root takes the disabled container tint, and
            // the step number gets ColorHex().
            if (disabled) {
                AppHelper.applyBackgroundTint(binding.root , ColorValue(R.color.disabled_container))
                AppHelper.applyBackgroundTint(binding.tvStepNumber, ColorHex())
            }
            // A null description hides the view. Otherwise the HTML is parsed, and setTextOrHide
            // decides visibility.
            description?.let { desc -> AppHelper.setTextOrHide(binding.tvDescription, Html.fromHtml(desc)) } ?: run {
                binding.tvDescription visibleIf false
            }
            binding.tvStepNumber.text = step
            setTitle(title)
        }
    }

}
