/*
 * Holds a sign-up dialog's views under a ConstraintLayout root, including several buttons and a
 * nested loader binding. bind checks eight ids in order, casting each result of b5_2.o, and the
 * first null result raises a NullPointerException naming that id. The loader view is wrapped
 * directly by the LoaderBinding constructor rather than through a bind call. Only after all eight
 * checks pass does bind cast the root and build the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class SignUpDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnSignUp;

  /**
   * Built in bind by handing the loader view, cast to ConstraintLayout, straight to the
   * LoaderBinding constructor.
   */
  @NonNull
  public final LoaderBinding loader;

  public SignUpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageButton btnClose,
      @NonNull AppCompatButton btnConnect, @NonNull AppCompatButton btnContinue,
      @NonNull AppCompatButton btnSignUp, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.btnClose = btnClose;
    this.btnConnect = btnConnect;
    this.btnContinue = btnContinue;
    this.btnSignUp = btnSignUp;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = (ImageView) b5_2.o(id, rootView);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = (ImageButton) b5_2.o(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      AppCompatButton btnConnect = (AppCompatButton) b5_2.o(id, rootView);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = (AppCompatButton) b5_2.o(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = (AppCompatButton) b5_2.o(id, rootView);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = b5_2.o(id, rootView);
      if (loader == null) {
        break missingId;
      }
      // This cast throws ClassCastException when the loader view is not a ConstraintLayout, before
      // the two title ids are checked; the null check above keeps a null from reaching the
      // constructor.
      LoaderBinding binding_loader = new LoaderBinding((ConstraintLayout) loader);

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) b5_2.o(id, rootView);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) b5_2.o(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new SignUpDialogBinding((ConstraintLayout) rootView, backgroundImage, btnClose,
          btnConnect, btnContinue, btnSignUp, binding_loader);
    }
    // id is the last one tried; for example, a missing close button yields a message ending in the
    // resource name of R.id.btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
