/*
 * Holds only a LinearLayout root and returns it from getRoot. The class has no bind method, so
 * every instance comes from calling the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;

public final class RootOnlyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Stores the given layout as is, with no check on its contents.
     */
    public RootOnlyBinding(
            @NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
