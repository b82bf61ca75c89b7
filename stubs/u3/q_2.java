// Stand-in for Adyen Card component's CardConfiguration (minified as u3.q_2; not served at a version
// that links here); nested b_2 = its Builder.
package u3;

import android.content.Context;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class q_2 implements Serializable {
    public final Locale shopperLocale;
    public final s4.d_2 environment;
    public final ArrayList<Object> supportedCardTypes;
    public final ArrayList<Object> installmentOptions;
    public final boolean holderNameRequired;
    public final boolean showStorePaymentField;
    public final w0_2 socialSecurityNumberVisibility;
    public final s0_2 kcpAuthVisibility;
    public final h4.a_2 addressConfiguration;

    q_2(b_2 builder) {
        shopperLocale = builder.a;
        environment = builder.b;
        supportedCardTypes = new ArrayList<>(builder.d);
        installmentOptions = new ArrayList<>(builder.e);
        holderNameRequired = builder.f;
        showStorePaymentField = builder.g;
        socialSecurityNumberVisibility = builder.k;
        kcpAuthVisibility = builder.l;
        addressConfiguration = builder.m;
    }

    /** Builder: b environment, d card types, e installments, f holder name, g store field, k SSN, l KCP, m address. */
    public static class b_2 {
        public Locale a;
        public s4.d_2 b = s4.d_2.c;
        public List<Object> d = new ArrayList<>();
        public List<Object> e = new ArrayList<>();
        public boolean f;
        public boolean g = true;
        public w0_2 k = w0_2.HIDE;
        public s0_2 l = s0_2.HIDE;
        public h4.a_2 m = h4.a_2.NONE;

        public b_2(Context context) {
            a = context.getResources().getConfiguration().getLocales().get(0);
        }

        /** build() */
        public Object b() { return new q_2(this); }
    }
}
