/*
 * Binds a small ConstraintLayout holding one TextView, tvSlot, exposed as slotText. bind looks up
 * that single id and throws a NullPointerException naming it if absent. Otherwise it casts the
 * root and builds the instance, and c returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class SlotBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView slotText;

  public SlotBinding(@NonNull ConstraintLayout rootView, @NonNull TextView slotText) {
    this.rootView = rootView;
    this.slotText = slotText;
  }

  @Override
  @NonNull
  public final View c() {
    return rootView;
  }

  @NonNull
  public static SlotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSlot;
      TextView slotText = (TextView) b5_2.o(id, rootView);
      if (slotText == null) {
        break missingId;
      }

      // The root is cast after the child check, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead.
      return new SlotBinding((ConstraintLayout) rootView, slotText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
