// Stand-in for Adyen Drop-in's DropInConfiguration (minified as b5.g_2; Adyen drop-in is not served
// at a version that links here). Field a = shopper locale; nested a_2 = its Builder, made with the
// app's DropInService class, which the drop-in hands the payment to.
package b5;

import android.content.ComponentName;
import android.content.Context;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

public class g_2 implements Serializable {
    /** Shopper locale. */
    public final Locale a;
    public final s4.d_2 environment;
    public final com.adyen.checkout.components.model.payments.Amount amount;
    public final boolean skipListWhenSinglePaymentMethod;
    public final HashMap<String, Object> availablePaymentConfigs;
    /** The app's DropInService. */
    public final ComponentName serviceComponentName;

    g_2(a_2 builder) {
        a = builder.a;
        serviceComponentName = builder.serviceComponentName;
        environment = builder.b;
        amount = builder.g;
        skipListWhenSinglePaymentMethod = builder.h;
        availablePaymentConfigs = new HashMap<>(builder.d);
    }

    /** Builder: a locale, b environment, d configurations by payment method type, g amount, h skip list. */
    public static class a_2 {
        public Locale a;
        public s4.d_2 b = s4.d_2.c;
        public HashMap<String, Object> d = new HashMap<>();
        public com.adyen.checkout.components.model.payments.Amount g = new com.adyen.checkout.components.model.payments.Amount();
        public boolean h;
        final ComponentName serviceComponentName;

        public a_2(Context context, Class<?> serviceClass) {
            a = context.getResources().getConfiguration().getLocales().get(0);
            serviceComponentName = new ComponentName(context.getPackageName(), serviceClass.getName());
        }

        /** build() */
        public Object b() { return new g_2(this); }
    }
}
