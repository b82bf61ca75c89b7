/*
 * Marker interface extending Item2 that adds no members of its own.
 */
package app.tunnel;

import app.screens2.Item2;

public interface DeliveryEventSink extends Item2 {
}
