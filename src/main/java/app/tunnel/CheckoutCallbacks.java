/*
 * Marker interface joining Item2 and ActivityActions into one type, with no members of its own.
 */
package app.tunnel;

import app.screens2.Item2;

import device.actions.ActivityActions;

public interface CheckoutCallbacks extends Item2, ActivityActions {
}
