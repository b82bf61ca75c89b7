/*
 * Describes the donation section of an order-confirmation screen and builds its view holder.
 * createPresenter attaches the child button and header delegates, labels three radio buttons with
 * the givingValues amounts, and routes checks through GivingAmountCheckListener to
 * onGivingAmountChange. URL, clipboard and toast requests are not carried out here. They are
 * emitted on event flows that the view holder observes and turns into device actions.
 * showThanksState picks between the thank-you view and the proposal view: it starts on the
 * proposal and switches once onClosed runs.
 */
package app.delivery2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.tunnel.OrderConfirmationHeaderItem
import app.ui.ButtonField
import app.ui.binding.GivingBinding
import com.octobre.android.R
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty
import app.utils.setVisible
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class GivingModel(
    val givingBtn: ButtonField,
    val header: OrderConfirmationHeaderItem,
    val showMoreBtn: ButtonField,
    val givingValues: Triple<Int, Int, Int>,
    onGivingAmountChange: GivingAmountSetter,
    /** If false, this Giving section will be hidden */
    val isThanksVisible: Boolean
) : ItemDelegate<GivingBinding>(), SelectionView {
    override val layoutId: Int? = R.layout.order_confirmation_giving

    /**
     * Exposes the setter as a plain function, so GivingAmountCheckListener can call it without
     * knowing its concrete type.
     */
    val onGivingAmountChange: (Int) -> Unit = onGivingAmountChange

    /**
     * Starts false, so ThanksVisibilityUpdater first shows proposeGiving and hides thanksGiving.
     */
    val showThanksState = LiveDataProperty(false)
    var showThanks by showThanksState

    override fun onClosed() {
        showThanks = true
    }

    override fun bindView(view: View) = GivingBinding.bind(view)

    /**
     * With attach set to false, inflate returns the layout's own root, which bind needs. The view
     * is then added to parent by hand.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): GivingBinding {
        val view = inflater.inflate(R.layout.order_confirmation_giving, parent, false)
        parent.addView(view)
        val binding = GivingBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun release() {
        super.release()
    }

    override fun createPresenter(activity: HostActivity, fragments: o_2?, binding: GivingBinding): BindingScreen<GivingBinding> {
        return GivingViewHolder(this, activity, fragments, binding).apply {
            children += givingBtn.attach(activity, fragments, binding.givingButton)
            @Suppress("UNCHECKED_CAST")
            children += (header as ItemDelegate<Any>).attach(activity, fragments, binding.header)
            children += showMoreBtn.attach(activity, fragments, binding.showMoreButton)

            val values = givingValues
            binding.firstButton.text = formatPrice(values.first, "EUR")
            binding.secondButton.text = formatPrice(values.second, "EUR")
            binding.thirdButton.text = formatPrice(values.third, "EUR")
            // When a button is checked, its amount goes through this listener to
            // onGivingAmountChange.
            binding.givingRadioGroup.setOnCheckedChangeListener(GivingAmountCheckListener(onGivingAmountChange, this))

            // Visibility of the whole section follows isThanksVisible, independently of
            // showThanksState.
            binding.root.setVisible(isThanksVisible)

            observe(showThanksState, ThanksVisibilityUpdater(this))

            observeState(copyEvents, CopyToClipboardHandler(this))
            observeState(navigationEvents, OpenExternalNavigatorHandler(this))
            observeState(toastEvents, ToastHandler(this))
        }
    }

    /**
     * Emits an event instead of opening the URL directly. OpenExternalNavigatorHandler performs
     * the action once the view holder is observing.
     */
    override fun openUrl(url: String) = navigationEvents.emit(OpenExternalNavigatorData(url))

    val copyEvents = EventFlow<CopyToClipBoardData>(false)

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) =
        copyEvents.emit(CopyToClipBoardData(label, content, onCopied))

    override fun showToast(message: String, isLong: Boolean) =
        toastEvents.emit(ToastData(message, isLong))

    /** A whole amount in [currencyCode], in the device's locale (e.g. "5 €"). */
    private fun formatPrice(amount: Int, currencyCode: String): String =
        NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            currency = Currency.getInstance(currencyCode)
            // With no fraction digits, an amount of 5 renders without decimals, so only whole
            // amounts appear.
            maximumFractionDigits = 0
        }.format(amount)

    val navigationEvents = EventFlow<OpenExternalNavigatorData>(false)
    data class OpenExternalNavigatorData(val url: String)

    val toastEvents = EventFlow<ToastData>(false)
    data class ToastData(val message: String, val long: Boolean)

    data class CopyToClipBoardData(val label: String?, val content: String, val onDone: (() -> Unit)?)
}
