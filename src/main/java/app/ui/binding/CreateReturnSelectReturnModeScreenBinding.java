/*
 * Binds the create_return_select_return_mode_screen layout: a ConstraintLayout root holding the
 * confirm and consult buttons and the returnSteps RecyclerView. bind looks them up in that order
 * and stops at the first missing one, reporting its resource name in a NullPointerException. The
 * inflate methods build the layout and always end in bind, so both paths check the same three ids.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of the return mode screen: steps list and two buttons.
 */
public final class CreateReturnSelectReturnModeScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatButton consultButton;
    @NonNull
    public final RecyclerView returnSteps;

    public CreateReturnSelectReturnModeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton confirmButton, @NonNull AppCompatButton consultButton, @NonNull RecyclerView returnSteps) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.consultButton = consultButton;
        this.returnSteps = returnSteps;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateReturnSelectReturnModeScreenBinding bind(@NonNull View rootView) {
        int id;
        // id follows each lookup, so a break leaves it on the view that was not found, and the
        // views after it are not looked up.
        missingId: {
            id = R.id.confirmButton;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.consultButton;
            AppCompatButton consultButton = ViewBindings.findChildViewById(rootView, id);
            if (consultButton == null) {
                break missingId;
            }
            id = R.id.returnSteps;
            RecyclerView returnSteps = ViewBindings.findChildViewById(rootView, id);
            if (returnSteps == null) {
                break missingId;
            }
            // Reached only when all three views were found. The root is cast to ConstraintLayout,
            // which throws ClassCastException for another root type.
            return new CreateReturnSelectReturnModeScreenBinding((ConstraintLayout) rootView, confirmButton, consultButton, returnSteps);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static CreateReturnSelectReturnModeScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no parent to build params from, and
        // the view stays unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CreateReturnSelectReturnModeScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Adding the view is done below, and it needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(com.octobre.android.R.layout.create_return_select_return_mode_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
