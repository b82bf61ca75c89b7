/*
 * Binds a ConstraintLayout-rooted list screen, exposing the RecyclerView and the validate button.
 * bind checks three IDs in order (boxBtnRetours, list, validateBtn) and throws a
 * NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.ViewLookup;
import com.octobre.android.R;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatButton validateButton;

  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull AppCompatButton validateButton) {
    this.rootView = rootView;
    this.list = list;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // boxBtnRetours is required and must be a LinearLayout, yet the binding keeps no field for
      // it. Dropping it from the layout would make every bind call throw.
      id = R.id.boxBtnRetours;
      LinearLayout boxBtnRetours = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (boxBtnRetours == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (list == null) {
        break missingId;
      }

      id = R.id.validateBtn;
      AppCompatButton validateButton = (AppCompatButton) ViewLookup.findChildViewById(id, rootView);
      if (validateButton == null) {
        break missingId;
      }

      return new ListScreenBinding((ConstraintLayout) rootView, list, validateButton);
    }
    // This point is reached only through a break, so id is the last ID tried. For instance, a
    // layout missing only validateBtn reports validateBtn here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
