/*
 * Pairs a TextView root with a second TextView reference. The class defines no bind method, so
 * both references come from whoever calls the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;

public final class TextPairBinding2 implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView secondaryText;

    /**
     * Nothing here checks that secondaryText differs from rootView or lies inside it.
     */
    public TextPairBinding2(
            @NonNull TextView rootView,
            @NonNull TextView secondaryText) {
        this.rootView = rootView;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
