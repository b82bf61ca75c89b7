/*
 * Binds a LinearLayout whose only required child, under the product id, is wrapped as a
 * ProductCardBinding2. bind throws a NullPointerException naming the product id when that result
 * is null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;
import viewbinding.ViewBinding;

public final class ProductContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProductCardBinding2 product;

  public ProductContainerBinding(@NonNull LinearLayout rootView,
                                 @NonNull ProductCardBinding2 product) {
    this.rootView = rootView;
    this.product = product;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product;
      View product = b5_2.o(id, rootView);
      if (product == null) {
        break missingId;
      }
      // The view obtained is passed as-is to ProductCardBinding2.bind, which builds the nested
      // binding from it.
      ProductCardBinding2 binding_product = ProductCardBinding2.bind(product);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ProductContainerBinding((LinearLayout) rootView, binding_product);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
