/*
 * Binds a wish list screen whose ConstraintLayout root holds alerts and wish list product
 * sections, a SwipeRefreshLayout, a loader and a separator. bind resolves alertsList,
 * boxLayoutRefresh, loader, sep and wishList in order. The two sections go through
 * ProductListSectionBinding.bind, while the loader and separator are wrapped by their constructors
 * directly. inflate reads R.layout.wish_list and funnels into bind, so both entry points raise the
 * same missing-view NullPointerException.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class WishListBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * alertsList and wishList share the ProductListSectionBinding type; the constructor takes alerts
   * second and wishList last, so their order in the call matters.
   */
  @NonNull
  public final ProductListSectionBinding alertsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final SingleViewBinding separator;

  @NonNull
  public final ProductListSectionBinding wishList;

  public WishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductListSectionBinding alertsList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LoaderBinding loader, @NonNull SingleViewBinding separator,
      @NonNull ProductListSectionBinding wishList) {
    this.rootView = rootView;
    this.alertsList = alertsList;
    this.refreshLayout = refreshLayout;
    this.loader = loader;
    this.separator = separator;
    this.wishList = wishList;
  }

  @Override
  @NonNull
  public final View c() {
    return rootView;
  }

  @NonNull
  public static WishListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alertsList;
      View alertsList = b5_2.o(id, rootView);
      if (alertsList == null) {
        break missingId;
      }
      ProductListSectionBinding binding_alertsList = ProductListSectionBinding.bind(alertsList);

      id = R.id.boxLayoutRefresh;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) b5_2.o(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = b5_2.o(id, rootView);
      if (loader == null) {
        break missingId;
      }
      // Unlike the other screens, the loader is wrapped by its constructor rather than
      // LoaderBinding.bind, so none of its children are looked up here. The view itself must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      LoaderBinding binding_loader = new LoaderBinding((ConstraintLayout) loader);

      id = R.id.sep;
      View sep = b5_2.o(id, rootView);
      if (sep == null) {
        break missingId;
      }
      // The separator is wrapped as it is, with no cast, through SingleViewBinding's constructor;
      // its resource id is sep.
      SingleViewBinding binding_separator = new SingleViewBinding(sep);

      id = R.id.wishList;
      View wishList = b5_2.o(id, rootView);
      if (wishList == null) {
        break missingId;
      }
      ProductListSectionBinding binding_wishList = ProductListSectionBinding.bind(wishList);

      return new WishListBinding((ConstraintLayout) rootView, binding_alertsList, refreshLayout,
          binding_loader, binding_separator, binding_wishList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @androidx.annotation.NonNull
    public static WishListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WishListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, is returned; addView then
        // attaches it only when attachToParent is true.
        View root = inflater.inflate(com.octobre.android.R.layout.wish_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
