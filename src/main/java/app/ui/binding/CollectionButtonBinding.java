/*
 * Binds a layout whose LinearLayout root contains a single AppCompatButton. Only one lookup is
 * needed, so no labeled block is used, and a null lookup throws at once with the id's resource
 * name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class CollectionButtonBinding implements q2.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnToSeeCollection;

    public CollectionButtonBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnToSeeCollection) {
        this.rootView = rootView;
        this.btnToSeeCollection = btnToSeeCollection;
    }

    @Override
    @NonNull
    public final View c() {
        return rootView;
    }

    @NonNull
    public static CollectionButtonBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before a missing button could be reported.
        LinearLayout root = (LinearLayout) rootView;
        int id = R.id.btnToSeeCollection;
        AppCompatButton btnToSeeCollection = (AppCompatButton) b5_2.o(id, rootView);
        if (btnToSeeCollection == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CollectionButtonBinding(root, btnToSeeCollection);
    }
}
