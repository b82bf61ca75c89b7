/*
 * Shows the gift card form from the gift_cards layout and binds the alert, card number, email,
 * loader and verify button to their views. Both binding routes go through inflateBinding, which
 * tags the root with this form's hash code. createComponentView then attaches each child and
 * mirrors the amount text into tvAmountCard. release frees every child before the base class.
 */
package credits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.ScreenHolder
import app.screens2.BoundComponentView
import androidx.viewbinding.ViewBinding
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import app.snackbar.AlertComponent
import app.ui.ButtonField
import app.ui.TextInputFieldProxy
import app.ui.binding.PaymentBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity
import lifecycle.state.LiveDataProperty
import androidx.fragment.app.o_2

class GiftCardsForm(private val visibilityListener: Lifecycle,
                             private val alert: AlertComponent,
                             private val cardNumber: TextInputFieldProxy,
                             private val email: TextInputFieldProxy,
                             private val loader: LoaderSection,
                             private val verify: ButtonField) :
        ComponentFragment<PaymentBinding>(),
        GiftCardsView {
    /**
     * Starts as null, and each value written through amountCard reaches tvAmountCard through the
     * observer set in createComponentView.
     */
    private val amountCardState = LiveDataProperty<String?>(null)
    private var amountCard by amountCardState

    override val activityClass: Class<*> get() = BaseActivity::class.java

    /**
     * Passes no parent and false, so the view is inflated detached.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, false)
    override fun bindView(view: View): PaymentBinding = PaymentBinding.bind(view)
    override fun inflate(inflater: LayoutInflater, group: ViewGroup): PaymentBinding = inflateBinding(inflater, group, true)


    override val layoutId: Int? = R.layout.gift_cards
    override val presenter: Lifecycle
            get() = this.visibilityListener


    /** The keyboard is hidden through the bound view. */
    override fun hideKeyboard() {
        dismiss()
    }

    /**
     * The children are released in the order they were attached, and super.release runs last.
     */
    override fun release() {
        alert.release()
        cardNumber.release()
        email.release()
        loader.release()
        verify.release()
        super.release()
    }


    private fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, z: Boolean): PaymentBinding {
        val inflate = layoutInflater.inflate(R.layout.gift_cards, group, false)
        // The layout is always inflated unattached and then added by hand; with z true but no
        // group, it stays detached.
        if (z) {
            group?.addView(inflate)
        }
        return PaymentBinding.bind(inflate).apply {
            root.tag = this@GiftCardsForm.hashCode()
        }
    }

    override fun createComponentView(activity: HostActivity, fragment: o_2?, binding: PaymentBinding): BoundComponentView<PaymentBinding> {
        return ScreenHolder(this, activity, fragment, binding).apply {
            // The alert attaches with Unit rather than a view, while each other child gets its own
            // view from the binding.
            this.children.add(this@GiftCardsForm.alert.attach(activity, fragment, Unit))
            this.children.add(this@GiftCardsForm.cardNumber.attach(activity, fragment, binding.cardNumber.rootView))
            this.children.add(this@GiftCardsForm.email.attach(activity, fragment, binding.email.rootView))
            this.children.add(this@GiftCardsForm.loader.attach(activity, fragment, binding.loader.root))
            this.children.add(this@GiftCardsForm.verify.attach(activity, fragment, binding.verify))
            // Rewrites the amount text on each change of amountCardState.
            observe(amountCardState) { text ->
                binding.tvAmountCard.text = text
            }
        }
    }
}
