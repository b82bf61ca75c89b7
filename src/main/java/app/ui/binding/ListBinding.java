/*
 * Binds a ConstraintLayout screen with a toolbar, a RecyclerView list and a loader; the toolbar
 * and loader are each wrapped in their own binding class. bind checks the three ids in order and
 * throws a NullPointerException naming the first one whose result is null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;
import viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LoaderBinding loader;

  public ListBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding actionBar,
                     @NonNull RecyclerView list, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.list = list;
    this.loader = loader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the toolbar id is actionBar, unlike the action_bar id used by CommandListBinding, so
      // each binding needs a layout carrying its own exact id.
      id = R.id.actionBar;
      View actionBar = b5_2.o(id, rootView);
      if (actionBar == null) {
        break missingId;
      }
      // The toolbar view is turned into its nested binding immediately, before the list and loader
      // are checked.
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListBinding((ConstraintLayout) rootView, binding_actionBar, list, binding_loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
