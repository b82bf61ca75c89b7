/*
 * Binds one returnable product row. Color, size, label, price and an optional image go into the
 * row's views, and a reason combo field is attached and kept as a child of the row's holder. The
 * checked state lives in a live data property behind the agreement interface. The holder observes
 * that property so later changes reach the row. The selected flag, fixed at construction, sets the
 * checkbox state and the row's foreground.
 */
package app.returns

import androidx.fragment.app.Fragment
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.core.content.ContextCompat
import returns.ProductSelectListener
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ComboBoxField
import app.ui.ComboChoiceField
import app.ui.binding.ReturnItemBinding
import app.image.loadImage
import app.utils.setOnClick
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class ReturnableProductItem(
    val reasonCombo: ComboChoiceField,
    private val color: String,
    private val imageUrl: String?,
    private val label: String,
    private val onTap: ProductSelectListener?,
    private val price: String?,
    private val selected: Boolean,
    private val size: String
) : ItemDelegate<ReturnItemBinding>(), ReturnAgreementView {
    /**
     * Starts unchecked. setChecked writes it and isAgreed reads it, and changes go to the listener
     * registered in createPresenter.
     */
    private val checkedState = LiveDataProperty(false)
    @set:JvmName("setCheckedValue")
    private var checked: Boolean by checkedState

    override fun isAgreed(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }


    override fun createPresenter(activity: HostActivity, fragmentManager: Fragment?, binding: ReturnItemBinding): BindingScreen<*> {
        val reasonView = binding.reasonCombo
        // The combo binds its own view before attaching, and the result is cast to ComboBoxField,
        // so attach must return that type.
        val reasonField = reasonCombo.attach(activity, fragmentManager, reasonCombo.bindView(reasonView)) as ComboBoxField
        val holder: ReturnSheetHolder =
            ReturnSheetHolder(this, activity, fragmentManager, binding, reasonField)
        holder.children.add(reasonField)
        binding.tvColor.text = color
        // A missing image leaves the image view empty.
        imageUrl?.takeIf { it.isNotEmpty() }?.let { binding.ivImage.loadImage(it) }
        binding.tvLabel.text = label
        // A null onTap passes a null handler; otherwise each click calls the listener with no
        // arguments.
        binding.rootView.setOnClick(onTap?.let { tap -> { tap() } }, true, 500L)
        binding.tvPrice.text = price
        val checkBox = binding.checkbox
        checkBox.isSelected = selected
        reasonView.isSelected = selected
        val context = holder.context
        // Selected rows get the theme's selectable background as foreground, while unselected rows
        // are covered by a semi-transparent white layer.
        val foreground: Drawable? = if (selected) {
            val attrs = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, attrs, true)
            ContextCompat.getDrawable(context, attrs.resourceId)
        } else {
            ColorDrawable(ContextCompat.getColor(context, R.color.white_transparent_60))
        }
        binding.rootView.foreground = foreground
        binding.tvSize.text = size
        holder.observe(checkedState, SheetCheckedListener(holder))
        return holder
    }


    override fun bindView(view: View): ReturnItemBinding = ReturnItemBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): ReturnItemBinding {
        // The view is inflated without attaching and then added to the group, so the binding wraps
        // exactly this row's view.
        val view = inflater.inflate(R.layout.returnable_product_item, group, false)
        group.addView(view)
        val binding = ReturnItemBinding.bind(view)
        // Tags the root view with this delegate's hash code.
        binding.rootView.tag = hashCode()
        return binding
    }
    override val layoutId: Int? = R.layout.returnable_product_item
}
