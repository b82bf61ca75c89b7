/*
 * Binds a LinearLayout row with a CheckBox and a TextView for the option name. bind requires both
 * ids and throws a NullPointerException naming whichever result is null first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;
import viewbinding.ViewBinding;

public final class OptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvOptionName;

  public OptionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
                       @NonNull TextView tvOptionName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionBinding bind(@NonNull View rootView) {
    // checkbox is checked before tvOptionName, so when both are absent the error names the
    // checkbox id.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) b5_2.o(id, rootView);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvOptionName;
      TextView tvOptionName = (TextView) b5_2.o(id, rootView);
      if (tvOptionName == null) {
        break missingId;
      }

      // Both views are known non-null here. The root must be a LinearLayout, otherwise this cast
      // throws ClassCastException.
      return new OptionBinding((LinearLayout) rootView, checkbox, tvOptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
