/*
 * Screen contract receiving a list of child screens and an enabled flag.
 */
package app.screens2;

import java.util.List;

public interface ConfigSink extends ScreenContract {
    void setItems(List<? extends ScreenContract> list);

    void setEnabled(Boolean bool);
}
