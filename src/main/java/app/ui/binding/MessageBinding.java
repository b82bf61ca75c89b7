/*
 * Binds the my_orders_credits layout: a ConstraintLayout root and its messageText view. bind finds
 * the single child by id, or throws a NullPointerException carrying the id's resource name. The
 * inflate methods build the layout, attach it when asked, and pass it through the same bind.
 */
package app.ui.binding;

import android.view.View;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of the credits message row.
 */
public final class MessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView messageText;

    public MessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageBinding bind(@NonNull View rootView) {
        // Set before the lookup, so the throw below can name the id that failed.
        int id;
        missingId: {
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new MessageBinding((ConstraintLayout) rootView, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static MessageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MessageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout params without attaching.
        // addView below does the attaching, and it needs a non-null parent when asked to attach.
        View root = inflater.inflate(com.octobre.android.R.layout.my_orders_credits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
