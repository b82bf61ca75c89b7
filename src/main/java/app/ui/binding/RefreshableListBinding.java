/*
 * Binds a ConstraintLayout holding a SwipeRefreshLayout, a RecyclerView and a nested loader
 * include, and can also inflate that layout itself. inflate reads R.layout.home, optionally
 * attaches the result and hands the root to bind. bind resolves boxLayoutRefresh, list and loader
 * in that order and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class RefreshableListBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LoaderBinding loader;

  public RefreshableListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView list,
      @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.list = list;
    this.loader = loader;
  }

  @Override
  @NonNull
  public final View c() {
    return rootView;
  }

  @NonNull
  public static RefreshableListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boxLayoutRefresh;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) b5_2.o(id, rootView);
      if (refreshLayout == null) {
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
      // LoaderBinding.bind wraps the loader include; the field stores that binding, not the raw
      // view.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      return new RefreshableListBinding((ConstraintLayout) rootView, refreshLayout, list,
          binding_loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @androidx.annotation.NonNull
    public static RefreshableListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent, the inflated root takes no layout params from a container and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RefreshableListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so LayoutInflater returns the layout's own root rather
        // than the parent. The parent still supplies layout params, and attaching happens
        // afterwards via addView, only when attachToParent is true.
        View root = inflater.inflate(com.octobre.android.R.layout.home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws while the root is already
        // attached to parent.
        return bind(root);
    }
}
