/*
 * A list item that draws one numbered step card with a title, an optional HTML description and an
 * embedded content box. inflate adds the card to the parent and tags it with the item's hash code.
 * createPresenter wraps the binding in a ReturnRowHolder, binds the content box into the card's
 * container, applies the disabled tints and fills the texts.
 */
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
import android.content.res.ColorStateList
import returns.ReturnRowHolder
import app.richtext.ColorHex
import app.richtext.ColorValue
import app.utils.setTextOrHide
import app.utils.setVisible
import com.octobre.android.R

class ReturnStepCardItem (
    private val contentBox: BoxView,
    private val disabled: Boolean,
    private val description : String?,
    private val step : String,
    private val title: String,
) : ReturnSelectView, ItemDelegate<StepBinding>() {
    override fun bindView(v: View) = StepBinding.bind(v)
    override val layoutId: Int?
        get() = R.layout.return_step_card_item

    override fun inflate(inflater: LayoutInflater, root: ViewGroup) =
        inflater.inflate(R.layout.return_step_card_item, root, false).let {
            root.addView(it)
            StepBinding.bind(it).apply {
                this.root.tag = this@ReturnStepCardItem.hashCode()
            }
        }

    override fun createPresenter(activity: HostActivity, fm: o_2?, binding: StepBinding): BindingScreen<*> {
        return ReturnRowHolder(this, activity, fm, binding).apply {
            // The content box's view is kept in the holder's children along with the card.
            bindChild(contentBox, binding.contentBox)
            if (disabled) {
                // A disabled card gets the disabled_container tint, and its step number badge gets
                // a ColorHex tint. Enabled cards keep the tints the layout gives them.
                binding.root.backgroundTintList = ColorStateList.valueOf(ColorValue(R.color.disabled_container).toColor(context))
                binding.tvStepNumber.backgroundTintList = ColorStateList.valueOf(ColorHex().toColor(context))
            }
            // A null description hides the view; a non-null one is parsed as HTML first.
            description?.let { desc -> binding.tvDescription.setTextOrHide(Html.fromHtml(desc)) } ?: run {
                binding.tvDescription.setVisible(false)
            }
            binding.tvStepNumber.text = step
            binding.tvTitle.text = title
        }
    }

}
