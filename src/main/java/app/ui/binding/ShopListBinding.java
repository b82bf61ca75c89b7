/*
 * Binds a product list screen: a ConstraintLayout root with toolbar, loader and shop navigator
 * includes, a navigator ScrollView and two RecyclerViews. inflate builds the tree from
 * R.layout.product_list and passes it to bind. bind resolves six ids in order, wraps each include
 * in its own binding type, and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class ShopListBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding actionBar;

  /**
   * Found under the boxNavigator id, so a missing view is reported with that resource name.
   */
  @NonNull
  public final ScrollView navigatorScroll;

  @NonNull
  public final RecyclerView filtersList;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LoaderBinding loader;

  /**
   * Holds the shopNavigator include wrapped by SingleLayoutBinding.bind.
   */
  @NonNull
  public final SingleLayoutBinding shopNavigator;

  public ShopListBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding actionBar,
      @NonNull ScrollView navigatorScroll, @NonNull RecyclerView filtersList,
      @NonNull RecyclerView list, @NonNull LoaderBinding loader,
      @NonNull SingleLayoutBinding shopNavigator) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.navigatorScroll = navigatorScroll;
    this.filtersList = filtersList;
    this.list = list;
    this.loader = loader;
    this.shopNavigator = shopNavigator;
  }

  @Override
  @NonNull
  public final View c() {
    return rootView;
  }

  @NonNull
  public static ShopListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses R.id.action_bar with an underscore, whereas PagerBinding2 and StepperScreenBinding
      // look up R.id.actionBar; these are distinct R.id fields.
      id = R.id.action_bar;
      View actionBar = b5_2.o(id, rootView);
      if (actionBar == null) {
        break missingId;
      }
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

      id = R.id.boxNavigator;
      ScrollView navigatorScroll = (ScrollView) b5_2.o(id, rootView);
      if (navigatorScroll == null) {
        break missingId;
      }

      id = R.id.filtersList;
      RecyclerView filtersList = (RecyclerView) b5_2.o(id, rootView);
      if (filtersList == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) b5_2.o(id, rootView);
      if (list == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = b5_2.o(id, rootView);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.shopNavigator;
      View shopNavigator = b5_2.o(id, rootView);
      if (shopNavigator == null) {
        break missingId;
      }
      SingleLayoutBinding binding_shopNavigator = SingleLayoutBinding.bind(shopNavigator);

      // filtersList and list are both RecyclerViews passed next to each other, so swapping them
      // would compile but bind the wrong lists.
      return new ShopListBinding((ConstraintLayout) rootView, binding_actionBar, navigatorScroll,
          filtersList, list, binding_loader, binding_shopNavigator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @androidx.annotation.NonNull
    public static ShopListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ShopListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root; parent only lends layout
        // params, and addView does the attaching when requested.
        View root = inflater.inflate(com.octobre.android.R.layout.product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Missing children throw only after the optional addView has run.
        return bind(root);
    }
}
