package app.product.ui;

import app.screens2.ScreenContract;

/**
 * Content contract returned by ProductSection, built over its delegate's state.
 */
public interface ProductImageSection extends ScreenContract {
}
