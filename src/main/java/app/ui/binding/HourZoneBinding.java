/*
 * Binds a ConstraintLayout-rooted layout holding two text views, one for an hour and one for a
 * zone. bind finds tvHour then tvZone under the root and throws a NullPointerException naming the
 * first ID it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.ViewLookup;
import com.octobre.android.R;

public final class HourZoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView zoneText;

  public HourZoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hourText,
      @NonNull TextView zoneText) {
    this.rootView = rootView;
    this.hourText = hourText;
    this.zoneText = zoneText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HourZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHour;
      TextView hourText = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.tvZone;
      TextView zoneText = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (zoneText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout, so
      // the layout's root type must stay in step with this class.
      return new HourZoneBinding((ConstraintLayout) rootView, hourText, zoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
