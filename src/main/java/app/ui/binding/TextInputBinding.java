package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Wraps a single TextInputLayout that is itself the root, so there are no child lookups.
 */
public final class TextInputBinding implements q2.a_2 {
    /** What an e-mail address field accepts. */
    public static final kotlin.text.Regex emailPattern = app.product.ui.EmailPatternKt.getEmailPattern();

    @NonNull
    public final TextInputLayout rootView;
    // The root's own id, textInputLayout, names the same view.
    @NonNull
    public final TextInputLayout textInputLayout;

    public TextInputBinding(@NonNull TextInputLayout rootView) {
        this.rootView = rootView;
        this.textInputLayout = rootView;
    }

    @Override
    @NonNull
    public final View c() {
        return rootView;
    }

    /** The root, typed as the view it is. */
    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextInputBinding bind(@NonNull View rootView) {
        // A view that is not a TextInputLayout throws ClassCastException here.
        return new TextInputBinding((TextInputLayout) rootView);
    }
}
