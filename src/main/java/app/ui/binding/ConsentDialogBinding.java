/*
 * Collects typed references to a dialog layout rooted in a LinearLayout: accept and decline
 * AppCompatButtons, a header ImageView and a title TextView. bind checks five ids in a fixed
 * order. Each lookup result is cast to its widget class, and the first null result throws a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.octobre.android.R;

public final class ConsentDialogBinding implements viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnAccept;

    @NonNull
    public final AppCompatButton btnDecline;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final TextView tvTitle;

    public ConsentDialogBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnDecline,
        @NonNull ImageView ivHeader, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnDecline = btnDecline;
        this.ivHeader = ivHeader;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsentDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before the null test: null passes through a cast, so an absent button
            // still reaches the check, while a view of another class throws ClassCastException.
            id = R.id.btnAccept;
            AppCompatButton btnAccept = (AppCompatButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btnDecline;
            AppCompatButton btnDecline = (AppCompatButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (btnDecline == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            ImageView ivHeader = (ImageView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (ivHeader == null) {
                break missingId;
            }

            // A null result here also throws, so the layout must carry R.id.tvText1 even though
            // the binding exposes only the four views kept as fields.
            id = R.id.tvText1;
            TextView tvText1 = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after every child lookup has passed.
            return new ConsentDialogBinding((LinearLayout) rootView, btnAccept, btnDecline,
                ivHeader, tvTitle);
        }
        // id still holds the id that was set just before the failing lookup, so the message names
        // exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
