/*
 * Wraps an inflated layout whose root is a LinearLayout holding a toolbar, a RecyclerView list, a
 * loader and a returns button, and gives typed access to each. bind checks the required child IDs
 * in a fixed order. It builds nested bindings for the toolbar and loader as soon as their views
 * turn up, and it throws if any lookup through b5_2.o comes back null. c() hands back the root
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class ActionBarListBinding implements q2.a_2 {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ToolbarBinding actionBar;
    @NonNull public final RecyclerView list;
    @NonNull public final LoaderBinding loader;
    @NonNull public final AppCompatButton returnsButton;
    public ActionBarListBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding actionBar, @NonNull RecyclerView list, @NonNull LoaderBinding loader, @NonNull AppCompatButton returnsButton) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.list = list;
        this.loader = loader;
        this.returnsButton = returnsButton;
    }

    @NonNull @Override public final View c() {
        return rootView;
    }

    @NonNull public static ActionBarListBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when the labeled block is left early it still holds the ID of
        // the first missing view, and the message below names that view.
        int id;
        missingId: {
            id = R.id.actionBar;
            View _actionBar = b5_2.o(id, rootView);
            if (_actionBar == null) {
                break missingId;
            }

            // The toolbar is bound through its own binding before the list is looked up, so a
            // failure inside ToolbarBinding.bind is raised ahead of any later missing view.
            ToolbarBinding actionBar = ToolbarBinding.bind(_actionBar);
            id = R.id.list;
            RecyclerView list = (RecyclerView) b5_2.o(id, rootView);
            if (list != null) {
                id = R.id.loader;
                View _loader = b5_2.o(id, rootView);
                if (_loader == null) {
                    break missingId;
                }

                LoaderBinding loader = LoaderBinding.bind(_loader);
                id = R.id.returnsButton;
                AppCompatButton returnsButton = (AppCompatButton) b5_2.o(id, rootView);
                if (returnsButton != null) {
                    // The root is cast only after every child is found, so a root that is not a
                    // LinearLayout fails here with a ClassCastException.
                    return new ActionBarListBinding((LinearLayout) rootView, actionBar, list, loader, returnsButton);
                }
            }
        }
        // Reached whenever a lookup returned null. Example: if the list is absent, id still equals
        // R.id.list, and getResourceName gives a name of the form package:id/list for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
