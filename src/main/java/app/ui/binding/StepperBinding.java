/*
 * Binds the stepper layout: a LinearLayout root holding two LinearLayout children, iconsBox and
 * labelsBox. inflate builds the view tree and passes its root to bind. bind finds iconsBox and
 * then labelsBox by id. If either is absent it throws a NullPointerException naming the id of that
 * view, so a binding only exists when both boxes are present.
 */
package app.ui.binding;

import android.view.View;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of the stepper: a row of step icons above a row of labels.
 */
public final class StepperBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout iconsBox;
    @NonNull
    public final LinearLayout labelsBox;

    public StepperBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout iconsBox, @NonNull LinearLayout labelsBox) {
        this.rootView = rootView;
        this.iconsBox = iconsBox;
        this.labelsBox = labelsBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StepperBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this block leaves it at the absent
        // view; if iconsBox is missing, labelsBox is never looked up and the message names
        // R.id.iconsBox.
        missingId: {
            id = R.id.iconsBox;
            LinearLayout iconsBox = ViewBindings.findChildViewById(rootView, id);
            if (iconsBox == null) {
                break missingId;
            }
            id = R.id.labelsBox;
            LinearLayout labelsBox = ViewBindings.findChildViewById(rootView, id);
            if (labelsBox == null) {
                break missingId;
            }
            // Both boxes were found; the root is cast to LinearLayout, which throws a
            // ClassCastException if the layout's root has any other type.
            return new StepperBinding((LinearLayout) rootView, iconsBox, labelsBox);
        }
        // The numeric id is turned into its resource name so the message names the view missing
        // from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static StepperBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static StepperBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the stepper's own root; attaching to the
        // parent is a separate, optional step.
        View root = inflater.inflate(com.octobre.android.R.layout.stepper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
