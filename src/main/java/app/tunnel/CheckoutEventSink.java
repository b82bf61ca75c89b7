/*
 * Marker interface over ScreenContract that declares no members of its own.
 */
package app.tunnel;

import app.screens2.ScreenContract;

public interface CheckoutEventSink extends ScreenContract {
}
