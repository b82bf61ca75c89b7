package app.tunnel;

import app.screens2.Item2;

public interface StepNavigator extends Item2 {

    void dismiss3();
    /**
     * Shows or hides the loading indicator.
     */
    void setLoadingVisible(boolean visible);

}
