/*
 * Tracking contract with an opt-in switch, cart and item events built from string-keyed pairs, an
 * order event, and a name resolver.
 */
package tracking;

import java.util.ArrayList;

public interface OrderTracker {
    void setOptedIn(boolean b);

    void trackCartItems(String action, ArrayList<kotlin.Pair<String, Object>> items);

    void trackOrder(String orderId, String method, String currency);

    void trackItems(String action, ArrayList<kotlin.Pair<String, Object>> items);

    String resolveName(String value);
}
