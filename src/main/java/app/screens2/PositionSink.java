/*
 * Screen contract that receives a single integer position.
 */
package app.screens2;

public interface PositionSink extends ScreenContract {
    void setPosition(int i);
}
