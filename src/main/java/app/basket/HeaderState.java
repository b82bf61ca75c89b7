/*
 * Marker sub-interface of ScreenContract that declares nothing further.
 */
package app.basket;

import app.screens2.ScreenContract;

public interface HeaderState extends ScreenContract
{
}
