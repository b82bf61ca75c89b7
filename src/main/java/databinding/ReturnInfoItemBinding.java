/*
 * Ties the return info row layout to its ConstraintLayout root and its title text. inflate creates
 * R.layout.return_info_item and hands its root to bind. bind finds the title by ID and throws a
 * NullPointerException naming it when it is absent.
 */
package databinding;

import android.view.View;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of a return info row.
 */
public final class ReturnInfoItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView title;

    public ReturnInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReturnInfoItemBinding bind(@NonNull View rootView) {
        int id;
        // There is only one required child, so the block has a single exit; id always holds
        // R.id.title when the exception is built.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root cast throws ClassCastException for any type but ConstraintLayout.
            return new ReturnInfoItemBinding((ConstraintLayout) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ReturnInfoItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ReturnInfoItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, as addView is called on it.
        View root = inflater.inflate(com.octobre.android.R.layout.return_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
