/*
 * Screen contract with one extra method, showItems, that takes a raw ArrayList.
 */
package app.basket;

import app.screens2.ScreenContract;

import java.util.ArrayList;

public interface CouponScreen extends ScreenContract
{
    void showItems(ArrayList list);
}
