/*
 * Binds a toolbar layout: a ConstraintLayout with a back button, two right-side image buttons, a
 * right-button decoration text view and a title. bind resolves these five children in order and
 * returns the wrapper only when all are present. ListWithActionBarBinding calls it on its included
 * toolbar view, so a failure here propagates through that bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton rightButton;

    @NonNull
    public final ImageButton rightRightButton;

    @NonNull
    public final TextView rightButtonDecoration;

    /**
     * Filled from the view with ID tvTitle. ItemsDialogBinding also requires R.id.tvTitle, so the
     * same ID name is reused across layouts.
     */
    @NonNull
    public final TextView title;

    public ToolbarBinding(@NonNull ConstraintLayout root,
                          @NonNull ImageButton backButton,
                          @NonNull ImageButton rightButton,
                          @NonNull ImageButton rightRightButton,
                          @NonNull TextView rightButtonDecoration,
                          @NonNull TextView title) {
        this.root = root;
        this.backButton = backButton;
        this.rightButton = rightButton;
        this.rightRightButton = rightRightButton;
        this.rightButtonDecoration = rightButtonDecoration;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View root) {
        // id tracks the child being resolved at each step. With btnBack, rightButton and
        // rightRightButton found but tvRightButtonDecoration null, the message names
        // tvRightButtonDecoration, and tvTitle is never checked.
        int id;
        id = R.id.btnBack;
        ImageButton backButton = (ImageButton) b5_2.o(R.id.btnBack, root);
        if (backButton != null) {
            id = R.id.rightButton;
            ImageButton rightButton = (ImageButton) b5_2.o(R.id.rightButton, root);
            if (rightButton != null) {
                id = R.id.rightRightButton;
                ImageButton rightRightButton = (ImageButton) b5_2.o(R.id.rightRightButton, root);
                if (rightRightButton != null) {
                    id = R.id.tvRightButtonDecoration;
                    TextView rightButtonDecoration = (TextView) b5_2.o(R.id.tvRightButtonDecoration, root);
                    if (rightButtonDecoration != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) b5_2.o(R.id.tvTitle, root);
                        if (tvTitle != null) {
                            // Arguments follow the constructor order, which matches the lookup
                            // order.
                            return new ToolbarBinding((ConstraintLayout) root, backButton, rightButton, rightRightButton, rightButtonDecoration, tvTitle);
                        }
                    }
                }
            }
        }
        // The resource name is fetched only on failure, so a successful bind does no string work.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
