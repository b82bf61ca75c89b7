/*
 * Binds a chat message row made of a LinearLayout root and one required message TextView. bind()
 * checks that view and casts the root; if the view is missing, it throws a NullPointerException
 * with that ID's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

/**
 * View binding. The root view and all bound views are guaranteed non-null.
 */
public final class MessageChatItemBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView tvMessage;

    public MessageChatItemBinding(@NonNull LinearLayout rootLinearLayout,
            @NonNull TextView tvMessage) {
        this.root = rootLinearLayout;
        this.tvMessage = tvMessage;
    }

    @Override
    public final @NonNull View getRoot() {
        return root;
    }

    @NonNull
    public static MessageChatItemBinding bind(@NonNull View rootView) {
        int id;
        // The label lets the null branch skip the return with break, leaving the error path after
        // the block as the only other exit.
        missingId: {
            TextView tvMessage = (TextView) b5_2.o(R.id.tvMessage, rootView);
            if (tvMessage == null) {
                id = R.id.tvMessage;
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new MessageChatItemBinding((LinearLayout) rootView, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
