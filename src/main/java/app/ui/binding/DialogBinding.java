/*
 * Gives typed access to a dialog layout rooted in a ConstraintLayout and keeps its cancel, close
 * and validate buttons. bind requires seven children in the order body, cancel, close, footer,
 * headline, title, validate. The four text views are checked for presence, but only the three
 * buttons end up in the binding. A null lookup at any step drops out of the labeled block to one
 * shared throw that names the last ID tried.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class DialogBinding implements q2.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final AppCompatButton validateButton;

    public DialogBinding(@NonNull ConstraintLayout rootView,
                         @NonNull AppCompatButton cancelButton, @NonNull ImageButton closeButton,
                         @NonNull AppCompatButton validateButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.validateButton = validateButton;
    }

    @Override
    @NonNull
    public final View c() {
        return rootView;
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on failure, it is the ID of the first view found
        // missing. For example, if footer is absent, the message names footer even though body and
        // the buttons were found.
        int id;
        missingId: {
            id = R.id.body;
            // Body, footer, headline and title must all exist for bind to succeed, but they are
            // held only in locals.
            TextView body = (TextView) b5_2.o(id, rootView);
            if (body != null) {
                id = R.id.cancelButton;
                AppCompatButton cancelButton = (AppCompatButton) b5_2.o(id, rootView);
                if (cancelButton != null) {
                    id = R.id.closeButton;
                    ImageButton closeButton = (ImageButton) b5_2.o(id, rootView);
                    if (closeButton != null) {
                        id = R.id.footer;
                        TextView footer = (TextView) b5_2.o(id, rootView);
                        if (footer != null) {
                            id = R.id.headline;
                            TextView headline = (TextView) b5_2.o(id, rootView);
                            if (headline != null) {
                                id = R.id.title;
                                TextView title = (TextView) b5_2.o(id, rootView);
                                if (title != null) {
                                    id = R.id.validateButton;
                                    AppCompatButton validateButton = (AppCompatButton) b5_2.o(id, rootView);
                                    if (validateButton != null) {
                                        // The ConstraintLayout cast runs last, after every child
                                        // check has passed.
                                        return new DialogBinding((ConstraintLayout) rootView,
                                                cancelButton, closeButton, validateButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached by falling out of the nested null checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
