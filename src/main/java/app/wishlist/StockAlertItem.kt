/*
 * Describes one stock alert row. The constructor carries display values and nullable click
 * callbacks, and inflate or bindView produce a BasketItemBinding for the stock_alerts_item layout.
 * createPresenter copies the values onto that binding and returns an ItemBinder. The add-to-basket
 * button is attached as a child presenter of that binder, so it is held by the row's presenter
 * rather than kept separately.
 */
package app.wishlist

import app.utils.setTextOrHide
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import components.AddProductButtonComponent
import app.screens.ItemBinder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.BasketItemBinding
import app.utils.setOnClick
import com.octobre.android.R

class StockAlertItem(
    private val addToBasketButton: AddProductButtonComponent,
    private val availabilityMessage: String?,
    private val color: String,
    private val label: String,
    private val oldPriceDisplay: String?,
    private val onRemoveClick: (() -> Unit)?,
    private val onImageClick: (() -> Unit)?,
    private val price: String,
    private val size: String,
    private val imageUrl: String?
) : ItemDelegate<BasketItemBinding>() {

    override val layoutId: Int? = R.layout.stock_alerts_item

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): BasketItemBinding {
        // The view is inflated with attachToRoot false and then added explicitly, so it joins the
        // parent exactly once.
        val view = inflater.inflate(R.layout.stock_alerts_item, parent, false)
        parent.addView(view)
        val binding = BasketItemBinding.bind(view)
        // Only inflate sets this tag; a view reached through bindView keeps whatever tag it
        // already has.
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Binds an existing view without adding it to a parent or tagging it.
     */
    override fun bindView(view: View): BasketItemBinding {
        return BasketItemBinding.bind(view)
    }

    override fun createPresenter(
        context: HostActivity,
        fragmentManager: o_2?,
        binding: BasketItemBinding
    ): BindingScreen<*> {
        val itemBinder = ItemBinder(this, context, fragmentManager, binding)

        val addToBasketPresenter = addToBasketButton.attach(context, fragmentManager, binding.addToBasketButton)
        // The button presenter is added to the binder's children rather than returned, so the
        // row's presenter is the only object handed back.
        itemBinder.children.add(addToBasketPresenter)

        // availabilityMessage is nullable, so it goes through setTextOrHide instead of a direct
        // text assignment.
        binding.tvAvailability.setTextOrHide(availabilityMessage)
        binding.tvColor.text = color
        itemBinder.setLabel(label)
        itemBinder.setOldPrice(oldPriceDisplay )
        // Delete and image taps are wired with identical setOnClick arguments, and either callback
        // may be null.
        binding.btnDelete.setOnClick(onRemoveClick, true, 500L)
        binding.ivImage.setOnClick(onImageClick, true, 500L)
        binding.tvPrice.text = price
        binding.tvSize.text = size
        itemBinder.setImageUrl(imageUrl )

        return itemBinder
    }


}
