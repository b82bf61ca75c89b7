/*
 * Holds typed references into a layout whose root is a ConstraintLayout. bind checks each required
 * child by id in a fixed order and wraps the button and loader children in their own binding
 * classes. Only then does it build the holder, whose fields are all final. getRoot hands back the
 * root layout, and a missing child ends bind with a NullPointerException naming the first absent
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class ColorSizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the LoadingItemBinding built from the button child, not the raw view, so code reaches
   * that view only through this binding.
   */
  @NonNull
  public final LoadingItemBinding button;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final LoaderBinding loader;

  /**
   * tvColor and tvSize are both cast to TextView in bind, so each id must point at a TextView or a
   * subclass, or a ClassCastException is raised instead of the missing-view error.
   */
  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvSize;

  public ColorSizeBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingItemBinding button,
      @NonNull ImageButton ivBack, @NonNull LoaderBinding loader, @NonNull TextView tvColor,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.button = button;
    this.ivBack = ivBack;
    this.loader = loader;
    this.tvColor = tvColor;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      View button = b5_2.o(id, rootView);
      if (button == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before later ids are checked, so
      // a failure inside it surfaces ahead of any missing-view error below.
      LoadingItemBinding buttonBinding = LoadingItemBinding.bind(button);

      id = R.id.ivBack;
      ImageButton ivBack = (ImageButton) b5_2.o(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = b5_2.o(id, rootView);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding loaderBinding = LoaderBinding.bind(loader);

      id = R.id.tvColor;
      TextView tvColor = (TextView) b5_2.o(id, rootView);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = (TextView) b5_2.o(id, rootView);
      if (tvSize == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after every child was found.
      return new ColorSizeBinding((ConstraintLayout) rootView, buttonBinding, ivBack, loaderBinding,
          tvColor, tvSize);
    }
    // Reached only through a break, so id names the first child missing in check order: with both
    // tvColor and tvSize absent, the checks stop at tvColor and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
