/*
 * Binds the step_options layout: a ConstraintLayout root holding an action bar, a skip button, a
 * command button, a RecyclerView list and a loader. inflate builds the view tree and passes its
 * root to bind. bind looks the five children up by id in a fixed order, and the action bar and the
 * loader get nested bindings of their own. The first child that is absent ends the lookup and is
 * named in the exception, so the binding is only built when all five are present.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.LoaderBinding;
import app.ui.binding.ToolbarBinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of the options step of the checkout tunnel.
 */
public final class StepOptionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ToolbarBinding actionBar;
    @NonNull
    public final AppCompatButton btnSkip;
    @NonNull
    public final AppCompatButton commandButton;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LoaderBinding loader;

    public StepOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding actionBar, @NonNull AppCompatButton btnSkip, @NonNull AppCompatButton commandButton, @NonNull RecyclerView list, @NonNull LoaderBinding loader) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnSkip = btnSkip;
        this.commandButton = commandButton;
        this.list = list;
        this.loader = loader;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StepOptionsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this block leaves it at the id of the
        // view that was not found; if btnSkip is absent, for example, the message names
        // R.id.btnSkip and the later views are never looked up.
        missingId: {
            id = R.id.actionBar;
            View actionBarView = ViewBindings.findChildViewById(rootView, id);
            if (actionBarView == null) {
                break missingId;
            }
            // The action bar view is bound through ToolbarBinding.bind, which looks up that view's
            // own required children before this lookup continues.
            ToolbarBinding actionBar = ToolbarBinding.bind(actionBarView);
            id = R.id.btnSkip;
            AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }
            id = R.id.commandButton;
            AppCompatButton commandButton = ViewBindings.findChildViewById(rootView, id);
            if (commandButton == null) {
                break missingId;
            }
            id = R.id.list;
            // The list is found as a RecyclerView directly; only the action bar and the loader are
            // wrapped in nested bindings.
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.loader;
            View loaderView = ViewBindings.findChildViewById(rootView, id);
            if (loaderView == null) {
                break missingId;
            }
            // The loader view is bound as a LoaderBinding, and that binding is what the loader
            // field holds.
            LoaderBinding loader = LoaderBinding.bind(loaderView);
            // Every lookup succeeded by this point; the root itself must be a ConstraintLayout, or
            // this cast throws a ClassCastException.
            return new StepOptionsBinding((ConstraintLayout) rootView, actionBar, btnSkip, commandButton, list, loader);
        }
        // Reached only through a break: the numeric id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static StepOptionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static StepOptionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; the root is added to it separately
        // below, and only when attachToParent is true.
        View root = inflater.inflate(com.octobre.android.R.layout.step_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
