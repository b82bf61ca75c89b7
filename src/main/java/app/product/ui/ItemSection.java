/*
 * Marker content item that adds no members to ContentItem.
 */
package app.product.ui;

import screens.ContentItem;

public interface ItemSection extends ContentItem {
}
