/*
 * Gives typed access to the views of a dialog layout rooted at a ConstraintLayout: a close button,
 * a code text, a background image and two text views. bind looks up each child by resource ID in a
 * fixed order and builds the binding only once every lookup has returned a view. The first absent
 * ID ends the search and is reported by name in a NullPointerException. getRoot returns the root
 * so the caller can show the bound layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.ViewLookup;
import com.octobre.android.R;

public final class CodeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView legal;

  @NonNull
  public final TextView ps;

  public CodeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton,
      @NonNull TextView code, @NonNull ImageView background, @NonNull TextView legal,
      @NonNull TextView ps) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.code = code;
    this.background = background;
    this.legal = legal;
    this.ps = ps;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps straight out of the labeled block to the error path, with id still
    // holding the ID that failed. For example, if btnClose and tvLegal are both absent, btnClose
    // is reported because it is tried first.
    missingId: {
      id = R.id.btnClose;
      ImageButton closeButton = (ImageButton) ViewLookup.findChildViewById(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnCode;
      TextView code = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (code == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView background = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (background == null) {
        break missingId;
      }

      // tvDescription must exist or binding fails, even though no field keeps it.
      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLegal;
      TextView legal = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (legal == null) {
        break missingId;
      }

      id = R.id.tvPS;
      TextView ps = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (ps == null) {
        break missingId;
      }

      return new CodeDialogBinding((ConstraintLayout) rootView, closeButton, code, background,
          legal, ps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
