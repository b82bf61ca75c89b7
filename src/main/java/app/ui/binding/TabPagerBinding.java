/*
 * Pairs a TabLayout with a ViewPagerSecured pager inside a ConstraintLayout root. It builds either
 * from an existing view with bind or by inflating the gallery layout. inflate creates the tree,
 * adds it to the parent when asked, and passes it to bind, which checks the tab layout and then
 * the pager.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.material.tabs.TabLayout;
import com.octobre.android.R;
import com.misavo.view.ViewPagerSecured;

public final class TabPagerBinding implements q2.a_2 {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TabLayout tablayout;
    @NonNull public final ViewPagerSecured vp;
    public TabPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tablayout, @NonNull ViewPagerSecured vp) {
        this.rootView = rootView;
        this.tablayout = tablayout;
        this.vp = vp;
    }

    @NonNull @Override public final View c() {
        return rootView;
    }

    @NonNull public static TabPagerBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup so the thrown message names the first missing view, with the
        // tab layout checked before the pager.
        int id;
        missingId: {
            id = R.id.tablayout;
            TabLayout tablayout = (TabLayout) b5_2.o(id, rootView);
            if (tablayout != null) {
                id = R.id.vp;
                // The pager must be a ViewPagerSecured; a view of another type with this ID fails
                // the cast.
                ViewPagerSecured vp = (ViewPagerSecured) b5_2.o(id, rootView);
                if (vp != null) {
                    return new TabPagerBinding((ConstraintLayout) rootView, tablayout, vp);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static TabPagerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root is left without container layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TabPagerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is not attached to yet; the add happens only if
        // attachToParent is true.
        View root = inflater.inflate(com.octobre.android.R.layout.gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any add, so a missing child throws after the view has already joined the
        // parent.
        return bind(root);
    }
}
