/*
 * Builds one basket article row from plain values given at construction. inflate adds the inflated
 * layout to the host and tags its root with this item's hashCode, and bindView rebinds a view that
 * already exists. createPresenter makes a ProductViewHolder, then fills the same binding with
 * texts, the customization box, the quantity controls and the image, and wires the tap actions. An
 * unavailable quantity dims the image, shows a not-available label and strikes through the color
 * and size lines.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.Paint
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.image.loadImage
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ItemCartBinding
import app.utils.setTextOrHide
import com.octobre.android.R
import app.utils.setOnClick
import app.utils.setVisible

/**
 * Every constructor value is read only in createPresenter; colorName and sizeName go through
 * setTextOrHide, and a null customization or imageUrl leaves that part empty.
 */
class ArticleItem(
    private val colorName: String?,
    private val customization: BasketItem.Customization?,
    private val label: String,
    private val onTap: () -> Unit,
    private val price: String?,
    private val quantity: BasketItem.Quantity,
    private val sizeName: String?,
    private val imageUrl: String?
) : BasketItem, ItemDelegate<ItemCartBinding>() {

    override val layoutId = R.layout.article

    override fun createPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ItemCartBinding
    ): BindingScreen<*> {
        val view = binding as ItemCartBinding
        val presenter = ProductViewHolder(
            this@ArticleItem,
            activity,
            fragment,
            view
        )
        view.tvColor.setTextOrHide(colorName)
        // The customization box is visible exactly when customization is non-null, so the label
        // and edit button below are set only when the box is shown.
        view.boxCustomization.setVisible(customization != null)
        customization?.let { customizationInfo ->
            view.run {
                tvCustomization.text = customizationInfo.label
                btnEditCustomization.setOnClick(
                    customizationInfo.onTapEdit, true, 500L
                )
            }
        }
        view.tvLabel.text = label
        onTap.let {
            view.ivImage.setOnClick(it, true, 500L)
        }
        view.tvPrice.text = price
        quantity.let {
            // UnavailableQuantity sets alpha to 0.6f and turns on the strike-through; every other
            // case resets alpha to 1f and clears the strike, so a reused view does not keep the
            // dimmed look.
            view.ivImage.alpha = if (it == BasketItem.Quantity.UnavailableQuantity) 0.6f else 1f
            view.tvLabelNotAvailable.setVisible(it == BasketItem.Quantity.UnavailableQuantity)
            view.tvColor.isStrikeThrough = it == BasketItem.Quantity.UnavailableQuantity
            view.tvSize.isStrikeThrough = it == BasketItem.Quantity.UnavailableQuantity
            // HiddenQuantity hides both the selector and the fixed label, Editable shows the
            // selector with its quantity string as given, and Fixed shows its label in place of
            // the selector.
            when (it) {
                BasketItem.Quantity.HiddenQuantity -> {
                    view.boxSelectQuantity.setVisible(false)
                    view.tvLabelFix.setVisible(false)
                }
                BasketItem.Quantity.UnavailableQuantity -> {
                }
                is BasketItem.Quantity.Editable -> {
                    view.boxSelectQuantity.setVisible(true)
                    // Minus and plus run the Editable case's own callbacks, passing the same true
                    // and 500L values used for the other taps in this row.
                    view.btnMinus.setOnClick(
                        it.onTapMinus, true, 500L
                    )
                    view.tvLabelFix.setVisible(false)
                    view.btnPlus.setOnClick(
                        it.onTapPlus, true, 500L
                    )
                    view.tvQuantity.text = it.quantity
                }
                is BasketItem.Quantity.Fixed -> {
                    view.boxSelectQuantity.setVisible(false)
                    view.tvLabelFix.text = it.label
                    view.tvLabelFix.setVisible(true)
                }
            }
        }
        view.tvSize.setTextOrHide(sizeName)
        // Without an image url the image view keeps its placeholder.
        imageUrl?.let { view.ivImage.loadImage(it) }
        return presenter
    }

    /**
     * The view is inflated without attaching and then added to host explicitly, so it joins the
     * host once; the root tag holds this item's hashCode.
     */
    override fun inflate(
        layoutInflater: LayoutInflater,
        host: ViewGroup
    ): ItemCartBinding {
        return layoutInflater.inflate(R.layout.article, host, false)
            .let {
                host.addView(it)
                ItemCartBinding.bind(
                    it
                ).also {
                    it.root.setTag(hashCode())
                }
            }
    }

    /**
     * Binds an existing view without adding it to any parent, unlike inflate.
     */
    override fun bindView(view: View): ItemCartBinding =
        ItemCartBinding.bind(
            view
        )
}

/** Strikes the text through (or not) by toggling the paint flag. */
private var TextView.isStrikeThrough: Boolean
    get() = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0
    set(value) {
        // Setting true ORs the strike flag into paintFlags; setting false clears only that bit, so
        // any other paint flags on the view stay as they were.
        paintFlags = if (value) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
