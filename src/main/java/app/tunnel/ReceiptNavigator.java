/*
 * Item2 extension with one call that takes a URL string to open.
 */
package app.tunnel;

import app.screens2.Item2;

public interface ReceiptNavigator extends Item2 {

    void openUrl(String s);
}
