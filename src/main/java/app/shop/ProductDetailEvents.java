package app.shop;

import app.screens2.ScreenListener;

/**
 * Marker interface that adds no members to ScreenListener.
 */
public interface ProductDetailEvents extends ScreenListener {
}
