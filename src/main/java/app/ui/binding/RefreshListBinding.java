/*
 * Binds a refreshable list screen rooted at a ConstraintLayout: an included toolbar layout, a
 * SwipeRefreshLayout, a RecyclerView and an included loader layout. bind checks each id in order,
 * and the first one missing ends in a NullPointerException naming it. The two included views are
 * handed to ToolbarBinding.bind and LoaderBinding.bind, so actionBar and loader hold nested
 * bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.ViewFinder;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final SwipeRefreshLayout boxLayoutRefresh;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LoaderBinding loader;

  public RefreshListBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding actionBar,
      @NonNull SwipeRefreshLayout boxLayoutRefresh, @NonNull RecyclerView list,
      @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.boxLayoutRefresh = boxLayoutRefresh;
    this.list = list;
    this.loader = loader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewFinder.findChildViewById(id, rootView);
      if (actionBar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as its view is found, so any exception from
      // ToolbarBinding.bind propagates before boxLayoutRefresh, list or loader are looked up.
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

      id = R.id.boxLayoutRefresh;
      SwipeRefreshLayout boxLayoutRefresh = ViewFinder.findChildViewById(id, rootView);
      if (boxLayoutRefresh == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewFinder.findChildViewById(id, rootView);
      if (list == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewFinder.findChildViewById(id, rootView);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      // Every lookup has succeeded by this point, so all five fields are non-null; the root cast
      // still throws ClassCastException if the root is of another type.
      return new RefreshListBinding((ConstraintLayout) rootView, binding_actionBar,
          boxLayoutRefresh, list, binding_loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
