/*
 * Binds a main screen made of a ConstraintLayout root, a bottom bar found under R.id.bottomNav and
 * a loader. bind first checks R.id.frame and R.id.tabbar inside the bar. It then wraps the bar in
 * a RootOnlyBinding and finally looks up R.id.loader in the root. Each missing id is reported
 * through the resources of the view it was looked up in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;
import q2.a_2;

public final class MainScreenBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RootOnlyBinding tabBar;

    @NonNull
    public final LoaderBinding loader;

    public MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull RootOnlyBinding tabBar, @NonNull LoaderBinding loader) {
        this.rootView = rootView;
        this.tabBar = tabBar;
        this.loader = loader;
    }

    @NonNull
    @Override
    public final View c() {
        return rootView;
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {
        // Names the outer lookup in progress; it is read only when the bar or the loader is
        // missing.
        int id;
        missingId: {
            id = R.id.bottomNav;
            View tabBar = com.google.android.gms.internal.measurement.b5_2.o(R.id.bottomNav, rootView);
            if (tabBar != null) {
                // The bottom navigation is an included layout: its children are looked up inside it
                // and a missing one is reported against it.
                int innerId = R.id.frame;
                if ((FrameLayout) com.google.android.gms.internal.measurement.b5_2.o(R.id.frame, tabBar) != null) {
                    innerId = R.id.tabbar;
                    if ((LinearLayout) com.google.android.gms.internal.measurement.b5_2.o(R.id.tabbar, tabBar) != null) {
                        // Both inner checks passed, so the bar itself is cast to LinearLayout and
                        // wrapped; a bar of another type throws ClassCastException.
                        RootOnlyBinding rootOnlyBinding = new RootOnlyBinding((LinearLayout) tabBar);
                        id = R.id.loader;
                        View loader = com.google.android.gms.internal.measurement.b5_2.o(R.id.loader, rootView);
                        if (loader != null) {
                            // The loader view is cast and passed straight to the LoaderBinding
                            // constructor rather than through LoaderBinding.bind.
                            LoaderBinding loaderBinding = new LoaderBinding((ConstraintLayout) loader);
                            return new MainScreenBinding((ConstraintLayout) rootView, rootOnlyBinding, loaderBinding);
                        }
                        // A null loader jumps out of the labelled block with id set to
                        // R.id.loader, so it reaches the outer error rather than the inner one.
                        break missingId;
                    }
                }
                String missingInnerId = tabBar.getResources().getResourceName(innerId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingInnerId));
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
