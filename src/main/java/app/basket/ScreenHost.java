/*
 * Marker extension of Item2 with no members of its own.
 */
package app.basket;

import app.screens2.Item2;

public interface ScreenHost extends Item2
{
}
