/*
 * Wraps a layout whose root is a single TextView; it has no bind method, so it is created through
 * the constructor, and c returns that view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import q2.a_2;

public final class StatusTextBinding implements a_2 {

    @NonNull
    public final TextView rootView;

    public StatusTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View c() {
        return rootView;
    }
}
