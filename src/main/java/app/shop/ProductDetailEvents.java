package app.shop;

import app.screens2.ScreenContract;

/**
 * Marker interface that adds no members to ScreenContract.
 */
public interface ProductDetailEvents extends ScreenContract {
}
