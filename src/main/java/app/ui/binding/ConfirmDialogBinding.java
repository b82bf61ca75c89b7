/*
 * Holds typed references to a confirmation dialog layout: a close image button, a keep-article
 * button and yes/no buttons under a ConstraintLayout root. The static bind checks each child id in
 * a fixed order and null-checks every result. It builds an instance only when all four are
 * present, and otherwise throws a NullPointerException naming the missing resource. c hands back
 * the root view given to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class ConfirmDialogBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button keepArticleButton;

  @NonNull
  public final AppCompatButton noButton;

  @NonNull
  public final AppCompatButton yesButton;

  public ConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull Button keepArticleButton,
      @NonNull AppCompatButton noButton, @NonNull AppCompatButton yesButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.keepArticleButton = keepArticleButton;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public final View c() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so a break out of the labelled block reports exactly the
    // view that was absent. For example, if btnClose is found but btnKeepArticle is not, the
    // message ends with <package>:id/btnKeepArticle.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton closeButton = (ImageButton) b5_2.o(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnKeepArticle;
      Button keepArticleButton = (Button) b5_2.o(id, rootView);
      if (keepArticleButton == null) {
        break missingId;
      }

      id = R.id.btnNo;
      AppCompatButton noButton = (AppCompatButton) b5_2.o(id, rootView);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.btnYes;
      AppCompatButton yesButton = (AppCompatButton) b5_2.o(id, rootView);
      if (yesButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type fails with ClassCastException rather than the missing-view error.
      return new ConfirmDialogBinding((ConstraintLayout) rootView, closeButton, keepArticleButton,
          noButton, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
