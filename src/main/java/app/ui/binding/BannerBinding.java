/*
 * Gives typed, direct access to the views of a banner layout whose root is a ConstraintLayout, so
 * callers reach each child through a final field instead of repeated lookups. The static bind
 * method looks up each required child id in a fixed order and stops at the first one that yields
 * null. It turns that id into a resource name for the thrown exception. The constructor is called
 * only when every lookup succeeds, so an instance built by bind never carries a null field. The
 * root is cast, which throws ClassCastException if the bound layout's root is not a
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.ViewFinder;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class BannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cta;

  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvRightLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given, with no checks, so any caller other than bind must pass
   * non-null views that match the layout itself.
   */
  public BannerBinding(@NonNull ConstraintLayout rootView, @NonNull Button cta,
      @NonNull View guideline, @NonNull ImageView ivImage, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvLeftLabel,
      @NonNull TextView tvRightLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cta = cta;
    this.guideline = guideline;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLeftLabel = tvLeftLabel;
    this.tvRightLabel = tvRightLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cta;
      Button cta = ViewFinder.findChildViewById(id, rootView);
      if (cta == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewFinder.findChildViewById(id, rootView);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewFinder.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      // This view must be present for bind to succeed, even though the constructor receives no
      // reference to it; the same holds for rightLabelGuideLine below.
      id = R.id.leftLabelGuideLine;
      View leftLabelGuideLine = ViewFinder.findChildViewById(id, rootView);
      if (leftLabelGuideLine == null) {
        break missingId;
      }

      id = R.id.rightLabelGuideLine;
      View rightLabelGuideLine = ViewFinder.findChildViewById(id, rootView);
      if (rightLabelGuideLine == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewFinder.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewFinder.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLeftLabel;
      TextView tvLeftLabel = ViewFinder.findChildViewById(id, rootView);
      if (tvLeftLabel == null) {
        break missingId;
      }

      id = R.id.tvRightLabel;
      TextView tvRightLabel = ViewFinder.findChildViewById(id, rootView);
      if (tvRightLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new BannerBinding((ConstraintLayout) rootView, cta, guideline, ivImage, tvDate,
          tvDescription, tvLeftLabel, tvRightLabel, tvTitle);
    }
    // Reached only by a break, so id holds the lookup that failed; if tvDate is absent, for
    // example, the message ends with the name getResourceName builds for R.id.tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
