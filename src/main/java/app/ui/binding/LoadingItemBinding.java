/*
 * Binds a ConstraintLayout item holding left and right icons, a Lottie animation view, a progress
 * bar and a label. bind checks the five child ids in that order and stops at the first null with a
 * NullPointerException naming its resource. Otherwise it builds the binding from all five views
 * plus the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;
import viewbinding.ViewBinding;

public final class LoadingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  /**
   * A LottieAnimationView kept alongside the ProgressBar; bind requires both.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLabel;

  public LoadingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeftIcon,
                            @NonNull ImageView ivRightIcon,
                            @NonNull LottieAnimationView lottieLoading,
                            @NonNull ProgressBar progressBar, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.lottieLoading = lottieLoading;
    this.progressBar = progressBar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemBinding bind(@NonNull View rootView) {
    // id names the check in progress, so the message after the labeled block identifies the absent
    // view. For example, a null for lottieLoading leaves id at R.id.lottieLoading.
    int id;
    missingId: {
      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = (ImageView) b5_2.o(id, rootView);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = (ImageView) b5_2.o(id, rootView);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = (LottieAnimationView) b5_2.o(id, rootView);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) b5_2.o(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) b5_2.o(id, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when all five results were non-null. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new LoadingItemBinding((ConstraintLayout) rootView, ivLeftIcon, ivRightIcon,
          lottieLoading, progressBar, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
