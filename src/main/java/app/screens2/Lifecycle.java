/*
 * Callback pair for pausing and resuming a component.
 */
package app.screens2;

public interface Lifecycle {
    void onPause();

    void onResume();
}
