/*
 * Shows a label and a price as one list item built from the order_details_multi_products_title
 * layout. inflate creates, attaches and binds the view. createPresenter wraps a binding in a
 * LabelViewHolder and writes both texts into it.
 */
package app.account

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.screens2.HostActivity
import app.screens2.BindingScreen
import app.screens2.ItemDelegate
import app.ui.binding.LabelPriceBinding
import com.octobre.android.R

class OrderProductsTitleItem(
    private val label: String,
    private val price: String
) : ItemDelegate<LabelPriceBinding>(),
    CheckoutContract.CheckoutDoneState {
    override val layoutId: Int? get() = R.layout.order_details_multi_products_title

    override fun bindView(view: View): LabelPriceBinding {
        return LabelPriceBinding.bind(view)
    }

    override fun createPresenter(
        activity: HostActivity,
        fragment: androidx.fragment.app.o_2?,
        binding: LabelPriceBinding
    ): BindingScreen<*> {
        return LabelViewHolder(this, activity, fragment, binding).apply {
            setLabel(label)
            binding.tvPrice.setText(price)
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): LabelPriceBinding {
        // The view is inflated without attaching it, and the explicit addView below then adds it
        // to the parent once.
        return inflater.inflate(R.layout.order_details_multi_products_title, parent, false)
            .also {
                parent.addView(it)
            }.let {
                LabelPriceBinding.bind(it)
            }.apply {
                // Tags the root view with this item's hash code.
                this.root.tag = this@OrderProductsTitleItem.hashCode()
            }
    }
}
