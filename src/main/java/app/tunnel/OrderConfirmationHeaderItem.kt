/*
 * List item delegate for the order confirmation header. It inflates the thanks layout and binds
 * it. When a presenter is created, it fills in the thanks phrase and the to-order button label and
 * wires the button's tap callback.
 */
package app.tunnel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ThanksBinding
import app.account.ItemViewBinder
import app.utils.setOnClick
import com.octobre.android.R

class OrderConfirmationHeaderItem(
    private val thanksPhrase: String,
    private val toOrderButtonLabel: String,
    private val onTapToOrder: (() -> Unit)?
) : ItemDelegate<ThanksBinding>(), CheckoutEventSink {
    override val layoutRes: Int?
        get() = R.layout.order_confirmation_header


    /**
     * Fills the views in place on the given binding and returns a presenter built around it. The
     * tap callback may be null.
     */
    override fun createPresenter(
        activity: HostActivity, manager: o_2?,
        binding: ThanksBinding
    ):
            BindingScreen<*> {
        val b = ItemViewBinder(this, activity, manager, binding)
        binding.toMyOrder.setOnClick(onTapToOrder, true, 500L)
        binding.thanksPhrase.text = thanksPhrase
        binding.toMyOrder.text = toOrderButtonLabel
        return b
    }

    override fun bindView(view: View): ThanksBinding {
        return ThanksBinding.bind(view)
    }

    /**
     * Inflates with attachToRoot false and then adds the view to the group itself. It tags the
     * root with this delegate's hash code.
     */
    override fun inflate(inflater: LayoutInflater, group: ViewGroup): ThanksBinding {
        val view = inflater.inflate(R.layout.order_confirmation_header, group, false)
        group.addView(view)
        val binding = ThanksBinding.bind(view)
        binding.root.setTag(hashCode())
        return binding
    }

}
