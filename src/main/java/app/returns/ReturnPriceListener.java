/*
 * Item2 subtype whose single operation of its own shows or hides its price.
 */
package app.returns;

import app.screens2.Item2;

public interface ReturnPriceListener extends Item2 {

    void setPriceVisible(boolean visible);
}
