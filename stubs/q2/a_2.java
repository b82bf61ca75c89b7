// Minifier name for androidx.viewbinding.ViewBinding; c() is its getRoot().
package q2;

import android.view.View;

public interface a_2 extends androidx.viewbinding.ViewBinding {
    View c();

    @Override
    default View getRoot() {
        return c();
    }
}
