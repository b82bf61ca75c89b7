/*
 * Binds a ConstraintLayout-rooted return map layout whose single required child,
 * returnMapRelayItem, is an included item wrapped in a StoreHoursItemBinding. bind throws a
 * NullPointerException naming returnMapRelayItem when it is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.ViewLookup;
import com.octobre.android.R;

public final class ReturnMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StoreHoursItemBinding relayItem;

  public ReturnMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull StoreHoursItemBinding relayItem) {
    this.rootView = rootView;
    this.relayItem = relayItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.returnMapRelayItem;
      View relayItem = ViewLookup.findChildViewById(id, rootView);
      if (relayItem == null) {
        break missingId;
      }
      // The nested binding receives the included view itself, not this root, and is exposed
      // through relayItem.
      StoreHoursItemBinding binding_relayItem = StoreHoursItemBinding.bind(relayItem);

      return new ReturnMapBinding((ConstraintLayout) rootView, binding_relayItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
