/*
 * Marker screen contract that adds no members to ScreenContract.
 */
package app.product.ui;

import app.screens2.ScreenContract;

public interface ListContent extends ScreenContract {
}
