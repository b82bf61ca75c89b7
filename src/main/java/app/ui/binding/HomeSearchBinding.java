/*
 * Binds a layout whose ConstraintLayout root holds a no-result box, a RecyclerView, a ScrollView
 * and four child layouts, each wrapped in its own binding. bind checks seven ids in order and
 * wraps each nested child by calling that binding's bind right after its null check. It throws
 * naming the first id whose lookup returns null. The object stores only these references, and c
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class HomeSearchBinding implements q2.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout boxNoResult;

    /**
     * This field, like loader, searchBar and shopNavigator, holds a binding object built from a
     * child view rather than the view itself.
     */
    @NonNull
    public final TitledListBinding lastSeenArticles;

    @NonNull
    public final LoaderBinding loader;

    @NonNull
    public final RecyclerView pushes;

    @NonNull
    public final SearchBarBinding searchBar;

    @NonNull
    public final SingleLayoutBinding shopNavigator;

    @NonNull
    public final ScrollView sv;

    public HomeSearchBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout boxNoResult,
                             @NonNull TitledListBinding lastSeenArticles, @NonNull LoaderBinding loader,
                             @NonNull RecyclerView pushes, @NonNull SearchBarBinding searchBar,
                             @NonNull SingleLayoutBinding shopNavigator, @NonNull ScrollView sv) {
        this.rootView = rootView;
        this.boxNoResult = boxNoResult;
        this.lastSeenArticles = lastSeenArticles;
        this.loader = loader;
        this.pushes = pushes;
        this.searchBar = searchBar;
        this.shopNavigator = shopNavigator;
        this.sv = sv;
    }

    @Override
    @NonNull
    public final View c() {
        return rootView;
    }

    /**
     * The checks run boxNoResult, lastSeenArticles, loader, pushes, searchBar, shopNavigator, then
     * sv, and only the first absent one is reported. The root must be a ConstraintLayout for the
     * final cast.
     */
    @NonNull
    public static HomeSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.boxNoResult;
            LinearLayout boxNoResult = (LinearLayout) b5_2.o(id, rootView);
            if (boxNoResult == null) {
                break missingId;
            }

            id = R.id.lastSeenArticles;
            View lastSeenArticles = b5_2.o(id, rootView);
            if (lastSeenArticles == null) {
                break missingId;
            }
            // Nested bind calls run in the middle of the sequence, so if one of them throws, later
            // ids such as pushes or sv are never checked.
            TitledListBinding binding_lastSeenArticles = TitledListBinding.bind(lastSeenArticles);

            id = R.id.loader;
            View loader = b5_2.o(id, rootView);
            if (loader == null) {
                break missingId;
            }
            // Here the loader child goes through LoaderBinding.bind rather than a direct
            // constructor call.
            LoaderBinding binding_loader = LoaderBinding.bind(loader);

            id = R.id.pushes;
            RecyclerView pushes = (RecyclerView) b5_2.o(id, rootView);
            if (pushes == null) {
                break missingId;
            }

            id = R.id.searchBar;
            View searchBar = b5_2.o(id, rootView);
            if (searchBar == null) {
                break missingId;
            }
            SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

            id = R.id.shopNavigator;
            View shopNavigator = b5_2.o(id, rootView);
            if (shopNavigator == null) {
                break missingId;
            }
            SingleLayoutBinding binding_shopNavigator = SingleLayoutBinding.bind(shopNavigator);

            id = R.id.sv;
            ScrollView sv = (ScrollView) b5_2.o(id, rootView);
            if (sv == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null, so no field of the new object
            // is left unset.
            return new HomeSearchBinding((ConstraintLayout) rootView, boxNoResult,
                    binding_lastSeenArticles, binding_loader, pushes, binding_searchBar, binding_shopNavigator,
                    sv);
        }
        // Example: when the searchBar lookup returns null, id equals R.id.searchBar, and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
