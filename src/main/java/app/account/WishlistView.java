/*
 * Item2 subtype that adds no members.
 */
package app.account;

import app.screens2.Item2;

public interface WishlistView extends Item2 {
}
