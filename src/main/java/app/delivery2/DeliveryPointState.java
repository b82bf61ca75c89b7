/*
 * Marker interface inheriting everything from ScreenContract and declaring nothing new.
 */
package app.delivery2;

import app.screens2.ScreenContract;

public interface DeliveryPointState extends ScreenContract {
}
