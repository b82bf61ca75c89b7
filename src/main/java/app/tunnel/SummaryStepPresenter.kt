/*
 * Presenter for the summary step: it inflates step_summary into a PromoCodesBinding, attaches six
 * child components, wires the promo-code row's click and starts payment. Payment runs in two
 * stages: showDialog, from ProgressListener, only emits a StartPaymentData event into
 * paymentResult. The holder built in createHolder observes that flow and calls start, which builds
 * the Drop-in and card configurations, parses the payment methods JSON and launches DropInActivity
 * for a result. A payment can therefore only launch once createHolder has run and its observer is
 * active.
 */
package app.tunnel

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import components.ActionBarComponent
import app.utils.setOnClick
import androidx.viewbinding.ViewBinding
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.snackbar.AlertComponent
import app.ui.ButtonField
import app.ui.binding.PromoCodesBinding2
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.dropin.ui.DropInActivity
import com.misavo.model.adyen.MisavoDropinService
import com.octobre.android.R
import com.misavo.android.BaseActivity
import lifecycle.state.EventFlow
import org.json.JSONObject
import java.util.ArrayList
import java.util.Collections

class SummaryStepPresenter(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val alert: AlertComponent,
    private val commandButton: ButtonField,
    private val list: ListScreen,
    private val loader: LoaderSection,
    private val summary: CartSummaryScreen,
    private val onTapToPromoCodes: (() -> Unit)?
) : ComponentFragment<PromoCodesBinding2>(), ProgressListener {

    override val activityClass: Class<out Activity> get() = BaseActivity::class.java

    override val presenter: Lifecycle get() = visibilityListener

    override fun createBinding(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, false)

    override fun bindView(view: View): PromoCodesBinding2 = PromoCodesBinding2.bind(view)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): PromoCodesBinding2 =
        inflateBinding(inflater, parent, true)

    /**
     * Carries payment requests from showDialog to the holder's observer, which has the holder's
     * context and activity that start needs.
     */
    private val paymentResult: EventFlow<StartPaymentData> = EventFlow(false)

    /** Asks the list to reload its rows (the framework's refresh() releases the proxy). */
    fun refreshList() {
        list.refreshItems.emit(Unit)
    }

    override fun createComponentView(
        activity: HostActivity,
        fm: o_2?,
        binding: PromoCodesBinding2,
    ): BoundComponentView<PromoCodesBinding2> = createHolder(activity, fm, binding)

    fun createHolder(
        activity: HostActivity,
        fm: o_2?,
        binding: PromoCodesBinding2,
    ): SummaryStepHolder {
        return SummaryStepHolder(this, activity, fm, binding).apply {
            children.add(actionBar.attach(activity, fm, binding.actionBar))
            alert.attach(activity, fm, Unit).also { children.add(it) }
            commandButton.attach(activity, fm, binding.commandButton).also { children.add(it) }
            list.attach(activity, fm, binding.list).also { children.add(it) }
            loader.attach(activity, fm, binding.loader.root).also { children.add(it) }
            summary.attach(activity, fm, binding.summary).also { children.add(it) }

            // onTapToPromoCodes may be null; it is passed to setOnClick as is.
            binding.toPromoCodes.root.setOnClick(onTapToPromoCodes, true, 500)

            // Each emitted StartPaymentData launches the Drop-in once, with its fields reordered
            // to match start's parameters.
            observeState(paymentResult) { data ->
                start(data.rawPaymentMethodsApiResponse, data.isoCurrency, data.amount)
            }
        }
    }

    /**
     * The argument order differs from StartPaymentData: amount comes first here but last in the
     * data class.
     */
    override fun showDialog(amount: Int, rawPaymentMethodsApiResponse: String, isoCurrency: String) {
        paymentResult.emit(StartPaymentData(rawPaymentMethodsApiResponse, isoCurrency, amount))
    }

    fun inflateBinding(layoutInflater: LayoutInflater, host: ViewGroup?, attach: Boolean): PromoCodesBinding2 {
        val view: View = layoutInflater.inflate(R.layout.step_summary, host, false)
        if (attach) host!!.addView(view)
        return PromoCodesBinding2.bind(view).apply {
            root.tag = this@SummaryStepPresenter.hashCode()
        }
    }

    companion object {
        /**
         * Runs on the holder so it can use its context and activity; it throws if the currency is
         * rejected or the JSON is malformed.
         */
        private fun BoundComponentView<*>.start(rawPaymentMethodsApiResponse: String, isoCurrency: String, amount: Int) {
            // Drop-in configuration for the current environment.
            val dropInConfigurationBuilder = b5.g_2.a_2(context, MisavoDropinService::class.java)
            val environment = s4.d_2.c
            dropInConfigurationBuilder.b = environment

            val paymentAmount = Amount()
            // Uppercasing means a code such as eur is stored as EUR before validation.
            paymentAmount.currency = isoCurrency.uppercase()
            paymentAmount.value = amount.toLong()
            // Rejects a currency the check refuses or a negative value; zero passes, and an amount
            // of 1999 is carried as 1999L.
            if (!r4.b_2.c(paymentAmount.currency) || paymentAmount.value < 0) {
                throw u4.c_2("Currency is not valid.", null)
            }
            dropInConfigurationBuilder.g = paymentAmount
            dropInConfigurationBuilder.h = false

            // Card payment configuration.
            val cardConfigurationBuilder = u3.q_2.b_2(activity.applicationContext)
            cardConfigurationBuilder.d = Collections.emptyList()
            cardConfigurationBuilder.e = ArrayList()
            cardConfigurationBuilder.g = true
            cardConfigurationBuilder.k = u3.w0_2.HIDE
            cardConfigurationBuilder.l = u3.s0_2.HIDE
            cardConfigurationBuilder.m = h4.a_2.NONE
            cardConfigurationBuilder.f = true
            cardConfigurationBuilder.b = environment
            val cardConfiguration = cardConfigurationBuilder.b() as u3.q_2
            // The card configuration is registered under the scheme key of the Drop-in
            // configuration.
            dropInConfigurationBuilder.d.put("scheme", cardConfiguration)

            val dropInConfiguration = dropInConfigurationBuilder.b() as b5.g_2
            // The JSONObject constructor throws JSONException here if the raw response is not
            // valid JSON.
            val paymentMethodsApiResponse = PaymentMethodsApiResponse.SERIALIZER.a(JSONObject(rawPaymentMethodsApiResponse)) as PaymentMethodsApiResponse

            // Store the shopper locale and launch the Drop-in screen for a result.
            v4.b_2.a = if (bm.x0_2.o(activity)) 3 else 8
            v4.b_2.a(b5.f_2.a, "startPayment from Activity")
            // The shopper locale comes from the built Drop-in configuration and is saved as a
            // language tag, for example fr-FR, before launch.
            val shopperLocale = dropInConfiguration.a
            v4.b_2.e(b5.h_2.a, "setShopperLocale: $shopperLocale")
            val localeTag = shopperLocale.toLanguageTag()
            v4.b_2.a(b5.h_2.a, "Storing shopper locale tag: $localeTag")
            // apply() writes the preference asynchronously, so the launch below does not wait for
            // the disk write.
            activity.getSharedPreferences("drop-in-shared-prefs", 0).edit().putString("drop-in-locale", localeTag).apply()
            val intent = Intent(activity, DropInActivity::class.java)
            intent.putExtra("PAYMENT_METHODS_RESPONSE_KEY", paymentMethodsApiResponse)
            intent.putExtra("DROP_IN_CONFIGURATION_KEY", dropInConfiguration)
            intent.putExtra("DROP_IN_RESULT_INTENT_KEY", null as Parcelable?)
            // The result returns to the activity's onActivityResult with request code 529, so any
            // handler there must check that code.
            activity.startActivityForResult(intent, 529)
        }
    }

    /**
     * Holds the arguments of one showDialog call until the observer in createHolder consumes them.
     */
    data class StartPaymentData(
        val rawPaymentMethodsApiResponse: String,
        val isoCurrency: String,
        val amount: Int
    )

    /**
     * Same layout resource that inflateBinding inflates.
     */
    override val layoutId: Int get() = R.layout.step_summary
}
