/*
 * Shows the issuer list for the onlineBanking_PL component, reusing IssuerListView unchanged.
 * JvmOverloads generates the constructors that view inflation calls.
 */
package app.checkout.onlinebanking

import android.content.Context
import android.util.AttributeSet
import com.adyen.checkout.components.model.payments.request.OnlineBankingPLPaymentMethod
import issuers.IssuerListView

class OnlineBankingPLView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : IssuerListView<OnlineBankingPLPaymentMethod, OnlineBankingPLComponent>(context, attrs, defStyleAttr)
