/*
 * Item2 subtype that declares no members of its own.
 */
package app.returns;

import app.screens2.Item2;

public interface ReturnEventListener extends Item2 {
}
