package app.tunnel;

import app.screens2.Item2;

/**
 * Adds no members, giving shipping navigation a type of its own.
 */
public interface ShippingNavigator extends Item2 {
}
