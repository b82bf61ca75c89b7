/*
 * Binds a ConstraintLayout-rooted layout holding an image and a LinearLayout named products. bind
 * requires iv and then products, throwing with the first missing id; otherwise it wraps both with
 * the cast root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.ViewFinder;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class ImageProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout products;

  public ImageProductsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout products) {
    this.rootView = rootView;
    this.iv = iv;
    this.products = products;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewFinder.findChildViewById(id, rootView);
      if (iv == null) {
        break missingId;
      }

      id = R.id.products;
      LinearLayout products = ViewFinder.findChildViewById(id, rootView);
      if (products == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, if the root is not a
      // ConstraintLayout, even when both children were found.
      return new ImageProductsBinding((ConstraintLayout) rootView, iv, products);
    }
    // Runs only after a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
