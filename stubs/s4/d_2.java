// Stand-in for Adyen Components' core Environment (minified as s4.d_2; not served at a version that
// links here). c = the environment the app uses: the test one, so no live payment is made.
package s4;

import java.io.Serializable;

public class d_2 implements Serializable {
    public static final d_2 c = new d_2("https://checkoutshopper-test.adyen.com/checkoutshopper/");

    public final String baseUrl;

    public d_2(String baseUrl) { this.baseUrl = baseUrl; }
}
