/*
 * Wraps a ConstraintLayout whose single required child, carousel, is itself bound with
 * RecyclerBinding. bind checks that child for null, delegates to RecyclerBinding.bind and then
 * builds this binding. A null child ends in a NullPointerException naming carousel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.octobre.android.R;

public final class CarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerBinding carousel;

  public CarouselBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerBinding carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.carousel;
      View carousel = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (carousel == null) {
        break missingId;
      }
      // The nested binding is built from the child view, not from rootView, so RecyclerBinding
      // works only within that subtree.
      RecyclerBinding binding_carousel = RecyclerBinding.bind(carousel);

      return new CarouselBinding((ConstraintLayout) rootView, binding_carousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
