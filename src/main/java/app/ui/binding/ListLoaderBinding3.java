/*
 * Binds a ConstraintLayout root that holds a RecyclerView list and a nested loader layout. bind
 * checks the list first. It then finds the loader view and wraps it through LoaderBinding.bind
 * before building the result. A null lookup throws with the name of the missing ID.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class ListLoaderBinding3 implements q2.a_2 {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final RecyclerView list;
    @NonNull public final LoaderBinding loader;
    public ListLoaderBinding3(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list, @NonNull LoaderBinding loader) {
        this.rootView = rootView;
        this.list = list;
        this.loader = loader;
    }

    @NonNull @Override public final View c() {
        return rootView;
    }

    @NonNull public static ListLoaderBinding3 bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the thrown message names the first missing view,
        // with list checked before loader.
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = (RecyclerView) b5_2.o(id, rootView);
            if (list == null) {
                break missingId;
            }

            id = R.id.loader;
            View _loader = b5_2.o(id, rootView);
            if (_loader != null) {
                // The loader view is handed to LoaderBinding.bind, which casts it to
                // ConstraintLayout.
                LoaderBinding loader = LoaderBinding.bind(_loader);
                return new ListLoaderBinding3((ConstraintLayout) rootView, list, loader);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
