// Stand-in for Adyen Components' com.adyen.checkout.components.model.PaymentMethodsApiResponse
// (not served at a version that links here): keeps the /paymentMethods JSON for the drop-in.
package com.adyen.checkout.components.model;

import java.io.Serializable;
import org.json.JSONObject;

public class PaymentMethodsApiResponse implements Serializable {
    public static final Serializer SERIALIZER = new Serializer();

    private final String json;

    public PaymentMethodsApiResponse(String json) { this.json = json; }

    public String getJson() { return json; }

    /** Reads the response from its JSON form (minified name a = deserialize). */
    public static class Serializer {
        public Object a(JSONObject jsonObject) { return new PaymentMethodsApiResponse(jsonObject.toString()); }
    }
}
