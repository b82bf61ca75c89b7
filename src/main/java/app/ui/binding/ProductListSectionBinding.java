/*
 * Holds a LinearLayout-rooted section made of a see-all button, a RecyclerView of products and a
 * label. bind checks those three children in that order and returns a holder only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class ProductListSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSeeAll;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final TextView tvLabel;

  public ProductListSectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSeeAll, @NonNull RecyclerView products,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.products = products;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSeeAll;
      AppCompatButton btnSeeAll = (AppCompatButton) b5_2.o(id, rootView);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.products;
      // Only cast to RecyclerView; nothing here sets an adapter or layout manager, so callers must
      // configure this reference themselves.
      RecyclerView products = (RecyclerView) b5_2.o(id, rootView);
      if (products == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) b5_2.o(id, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after the children, so a wrong root type is noticed
      // only once every child exists.
      return new ProductListSectionBinding((LinearLayout) rootView, btnSeeAll, products, tvLabel);
    }
    // Reached only through a break; with btnSeeAll missing, products and tvLabel are never checked
    // and the message names btnSeeAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
