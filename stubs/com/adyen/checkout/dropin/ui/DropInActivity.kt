// Stand-in for Adyen Drop-in's com.adyen.checkout.dropin.ui.DropInActivity (not served at a
// version that links here). A plain form for the payment method the app configured that the
// payment-methods response offers (the card, "scheme"), filled with a card of Adyen's test
// environment (4111 1111 1111 1111, 03/30, 737) and sent in its test form ("test_" values, in the
// place of the card component's encrypted fields). Its pay button hands the payment data to the
// app's DropInService (the class of the drop-in configuration) off the main thread and shows the
// answer as the real drop-in does: Finished closes with the result (RESULT_OK, "payment_result"),
// Error shows its message in a dialog (closing as cancelled when dismissDropIn). Actions (3DS,
// redirects) cannot run here: they are shown and the drop-in closes as cancelled.
package com.adyen.checkout.dropin.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import b5.g_2
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.dropin.service.DropInService
import com.adyen.checkout.dropin.service.DropInServiceResult
import org.json.JSONObject
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

class DropInActivity : Activity() {

    private lateinit var configuration: g_2
    private lateinit var payButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configuration = intent.getSerializableExtra("DROP_IN_CONFIGURATION_KEY") as g_2
        val response = intent.getSerializableExtra("PAYMENT_METHODS_RESPONSE_KEY") as PaymentMethodsApiResponse
        val methods = JSONObject(response.json).optJSONArray("paymentMethods")
        val method = (0 until (methods?.length() ?: 0)).map { methods!!.getJSONObject(it) }
            .firstOrNull { it.optString("type") == "scheme" && configuration.availablePaymentConfigs.containsKey("scheme") }
        if (method == null) {
            showThenClose("No card payment is offered.", "no payment method")
            return
        }
        val card = configuration.availablePaymentConfigs["scheme"] as u3.q_2
        val form = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 32, 32, 32) }
        form.addView(TextView(this).apply { text = method.optString("name", "scheme") })
        val number = field(form, "Card number", "4111 1111 1111 1111", InputType.TYPE_CLASS_NUMBER)
        val expiry = field(form, "Expiry date (MM/YY)", "03/30", InputType.TYPE_CLASS_DATETIME)
        val code = field(form, "Security code", "737", InputType.TYPE_CLASS_NUMBER)
        val holder = if (card.holderNameRequired) field(form, "Name on card", "John Smith", InputType.TYPE_CLASS_TEXT) else null
        val store = if (card.showStorePaymentField) CheckBox(this).apply { text = "Save for my next payment"; form.addView(this) } else null
        payButton = Button(this).apply { text = "Pay " + formattedAmount() }
        payButton.setOnClickListener {
            val paymentMethod = JSONObject()
                .put("type", "scheme")
                .put("encryptedCardNumber", "test_" + number.text.filter { it.isDigit() })
                .put("encryptedExpiryMonth", "test_" + expiry.text.toString().substringBefore('/').trim())
                .put("encryptedExpiryYear", "test_20" + expiry.text.toString().substringAfter('/').trim())
                .put("encryptedSecurityCode", "test_" + code.text.trim())
            holder?.let { paymentMethod.put("holderName", it.text.toString()) }
            pay(JSONObject().put("paymentMethod", paymentMethod).put("storePaymentMethod", store?.isChecked ?: false))
        }
        form.addView(payButton)
        setContentView(ScrollView(this).apply { addView(form) })
    }

    private fun field(form: LinearLayout, hint: String, value: String, type: Int): EditText =
        EditText(this).apply { this.hint = hint; inputType = type; setText(value); form.addView(this) }

    /** The configured amount in its currency, e.g. €178.00. */
    private fun formattedAmount(): String {
        val amount = configuration.amount
        val currency = Currency.getInstance(amount.currency)
        val format = NumberFormat.getCurrencyInstance(configuration.a).apply { this.currency = currency }
        return format.format(BigDecimal.valueOf(amount.value, currency.defaultFractionDigits))
    }

    /** The service is created here, called off the main thread, and its answer shown here. */
    private fun pay(paymentComponentJson: JSONObject) {
        payButton.isEnabled = false
        val service = DropInService.create(this, configuration.serviceComponentName)
        val main = Handler(mainLooper)
        Thread {
            val result = service.makePaymentsCall(paymentComponentJson)
            main.post {
                service.onDestroy()
                if (!isFinishing) show(result)
            }
        }.start()
    }

    private fun show(result: DropInServiceResult) {
        when (result) {
            is DropInServiceResult.Finished -> {
                setResult(RESULT_OK, Intent().putExtra(RESULT_KEY, result.result))
                finish()
            }
            is DropInServiceResult.Error -> AlertDialog.Builder(this)
                .setMessage(result.errorMessage ?: result.reason)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    if (result.dismissDropIn) close(result.reason) else payButton.isEnabled = true
                }
                .show()
            is DropInServiceResult.Action ->
                showThenClose("The ${result.action.type} action cannot run in this drop-in.", result.action.type)
        }
    }

    private fun showThenClose(message: String, reason: String?) {
        AlertDialog.Builder(this).setMessage(message).setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> close(reason) }
            .show()
    }

    private fun close(reason: String?) {
        setResult(RESULT_CANCELED, Intent().putExtra(ERROR_REASON_KEY, reason))
        finish()
    }

    private companion object {
        const val RESULT_KEY = "payment_result"
        const val ERROR_REASON_KEY = "error_reason"
    }
}
