/*
 * Screen contract that accepts Item2 entries one at a time.
 */
package app.screens2;

public interface ItemSink extends ScreenContract {
    void addItem(Item2 item);
}
