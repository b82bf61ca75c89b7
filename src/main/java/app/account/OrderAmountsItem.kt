/*
 * Shows an order's money totals as one list row. inflate adds a totals view to the parent, and
 * createPresenter wraps the binding in a ClickableItemHolder and copies the five strings into it.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.HostActivity
import app.screens2.BindingScreen
import app.screens2.ItemDelegate
import app.ui.binding.TotalsBinding
import app.utils.setVisible
import com.octobre.android.R

class OrderAmountsItem(
    val deliveryCost: String,
    val discounts: String?,
    val subTotal: String,
    val taxes: String?,
    val total: String
) : ItemDelegate<TotalsBinding>(), CheckoutContract.CheckoutShippingState {
    private val screenLayout = R.layout.order_details_item_amounts

    override val layoutId: Int? = screenLayout

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): TotalsBinding {
        val itemView = layoutInflater.inflate(screenLayout, parent, false)
        parent.addView(itemView)
        val vh = TotalsBinding.bind(itemView)
        vh.root.setTag(hashCode())
        return vh
    }

    override fun bindView(view: View): TotalsBinding {
        return TotalsBinding.bind(view)
    }

    override fun createPresenter(
        activity: HostActivity,
        presenter: o_2?,
        binding: TotalsBinding
    ): BindingScreen<*> {
        val vh = binding
        val listItemSofa = ClickableItemHolder(this, activity, presenter, vh)

        vh.tvDelivery.text = deliveryCost
        // Discounts and taxes are optional. A null value is still written to its text view, but
        // the whole box is hidden, so with taxes null and discounts set, the taxes row is hidden
        // and the other four stay.
        vh.tvDiscounts.text = discounts
        vh.boxDiscounts.setVisible(discounts != null)
        vh.tvSubTotal.text = subTotal
        vh.tvTaxes.text = taxes
        vh.boxTaxes.setVisible(taxes != null)
        vh.tvTotal.text = total

        return listItemSofa
    }
}
