// Stand-in for Adyen Components' com.adyen.checkout.components.model.payments.response.Action
// (not served at a version that links here): keeps the action JSON as the backend sent it.
package com.adyen.checkout.components.model.payments.response

import org.json.JSONObject

class Action(val type: String?, val paymentData: String?, val json: JSONObject) {

    /** Reads an action from its JSON form. */
    class Serializer {
        fun deserialize(json: JSONObject): Action =
            Action(json.optString("type").takeIf { json.has("type") }, json.optString("paymentData").takeIf { json.has("paymentData") }, json)

        fun serialize(action: Action): JSONObject = action.json
    }

    companion object {
        @JvmField
        val SERIALIZER = Serializer()
    }
}
