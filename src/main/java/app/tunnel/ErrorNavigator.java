/*
 * Marker interface extending Item2 with no members of its own.
 */
package app.tunnel;

import app.screens2.Item2;

public interface ErrorNavigator extends Item2 {
}
