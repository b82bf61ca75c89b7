/*
 * Reads the current country's support contacts, FAQ link and OS release, and forwards a
 * post-payment donation to the payment services. Everything except osVersion goes through the
 * nullable configuration state: without one, the country getters return null and submitPayment
 * does nothing.
 */
package app.tunnel

import android.os.Build
import com.google.firebase.perf.util.a_2
import com.misavo.model.network.cms.PaymentServices
import com.misavo.models.cart.PaymentMethod
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import state.ConnectedConfState

/** Order confirmation data: support contacts of the country, and the donation after payment. */
class PaymentModel(
    override val coroutineContext: CoroutineContext,
    private val connectedConfState: ConnectedConfState?,
) : CoroutineScope {

    /**
     * The getter runs on each access, so nothing is stored; the !! throws if the value is unset.
     */
    private val paymentServices: PaymentServices get() = a_2.a!!.get(PaymentServices::class)

    private val country get() = connectedConfState?.config?.country

    /**
     * Blank values count as absent, so an email of "  " gives null and callers can show or hide
     * the button by checking for null alone.
     */
    fun supportEmail(): String? = country?.misc?.email?.takeIf { it.isNotBlank() }

    fun supportPhone(): String? = country?.misc?.phone?.takeIf { it.isNotBlank() }

    fun faqUrl(): String? = country?.urls?.faq

    /**
     * Falls back to an empty string when the release is null, so callers always get a non-null
     * value.
     */
    fun osVersion(): String = Build.VERSION.RELEASE ?: ""

    /** Gives the chosen amount through Adyen Giving, for the payment the references name. */
    suspend fun submitPayment(
        donationToken: String,
        pspReference: String,
        paymentMethod: PaymentMethod,
        merchantReference: String,
        amount: Int,
    ) {
        // Without a configuration state the call returns normally, makes no donation and raises no
        // error.
        val conf = connectedConfState ?: return
        paymentServices.makeDonation(
            conf.config.country,
            conf.session,
            donationToken,
            pspReference,
            paymentMethod,
            merchantReference,
            amount,
        )
    }
}
