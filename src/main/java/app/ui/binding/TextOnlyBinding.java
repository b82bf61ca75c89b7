/*
 * Wraps a layout whose root is itself a TextView: bind performs no lookups and only casts, so a
 * root of another type fails with ClassCastException, and c returns that TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextOnlyBinding implements q2.a_2 {
    @NonNull
    public final TextView rootView;

    public TextOnlyBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View c() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TextOnlyBinding bind(@androidx.annotation.NonNull View rootView) {
        return new TextOnlyBinding((TextView) rootView);
    }
}
