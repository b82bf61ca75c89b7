/*
 * Binds a ConstraintLayout that holds a notify button and a background image. bind requires three
 * children in order, btnBeNotified, ivBackground and tvMessage, but the constructor takes only the
 * first two. If any of the three is missing, bind aborts with a NullPointerException naming that
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.octobre.android.R;

public final class NotifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBeNotified;

  @NonNull
  public final ImageView ivBackground;

  public NotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBeNotified, @NonNull ImageView ivBackground) {
    this.rootView = rootView;
    this.btnBeNotified = btnBeNotified;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The order decides which id is reported when several are absent: with ivBackground and
   * tvMessage both missing, the message names ivBackground.
   */
  @NonNull
  public static NotifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBeNotified;
      AppCompatButton btnBeNotified =
          (AppCompatButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (btnBeNotified == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (ivBackground == null) {
        break missingId;
      }

      // The message view is only required to be present; it is not kept.
      id = R.id.tvMessage;
      // A view with this id that is not an AppCompatTextView makes the cast throw
      // ClassCastException instead of reaching the null test.
      AppCompatTextView tvMessage =
          (AppCompatTextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new NotifyBinding((ConstraintLayout) rootView, btnBeNotified, ivBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
