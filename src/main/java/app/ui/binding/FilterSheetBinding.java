/*
 * Binds a filter sheet that holds a close button, a reset button, a RecyclerView of sections and a
 * validate button. bind looks up these four IDs in that order and returns once all are non-null.
 * Otherwise it breaks out of the labelled block at the first null and throws with that ID's
 * resource name. None of the children is a nested binding, so only the direct lookups and casts
 * can fail.
 */
package app.ui.binding;

import static com.google.android.gms.internal.measurement.b5_2.o;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class FilterSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final AppCompatButton btnReset;

    @NonNull
    public final RecyclerView sections;

    @NonNull
    public final AppCompatButton validateButton;

    public FilterSheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnClose,
            @NonNull AppCompatButton btnReset,
            @NonNull RecyclerView sections,
            @NonNull AppCompatButton validateButton) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnReset = btnReset;
        this.sections = sections;
        this.validateButton = validateButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterSheetBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up, so that after a break it still names the
        // missing view.
        int id;
        missingId: {
                    id = R.id.btnClose;
            ImageButton btnClose = (ImageButton) o(R.id.btnClose, rootView);
            if (btnClose == null) {
        break missingId;
      }
          id = R.id.btnReset;
      AppCompatButton btnReset = (AppCompatButton) o(R.id.btnReset, rootView);
            if (btnReset == null) {
        break missingId;
      }
          id = R.id.sections;
      // If the view with this ID is not a RecyclerView, the cast throws ClassCastException, which
      // the missing-ID path does not catch.
      RecyclerView sections = (RecyclerView) o(R.id.sections, rootView);
            if (sections == null) {
        break missingId;
      }
          id = R.id.validateButton;
      AppCompatButton validateButton = (AppCompatButton) o(R.id.validateButton, rootView);
            if (validateButton == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all four children have been found.
      return new FilterSheetBinding((ConstraintLayout) rootView, btnClose, btnReset, sections,
        validateButton);
          }
          // For example, if btnClose is found but btnReset is not, id holds R.id.btnReset and that
          // name ends up in the exception text.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
