/*
 * Binds a ConstraintLayout screen holding a toolbar, a disconnect text, a user email text, a
 * RecyclerView and a loader. The toolbar and the loader are kept as nested ToolbarBinding and
 * LoaderBinding objects. bind looks the children up in a fixed order and stops at the first one
 * that is absent. A labelled block then breaks out to a single shared throw that names that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class ConnectedListBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final TextView btnDisconnect;

  @NonNull
  public final TextView connectedUserEmail;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LoaderBinding loader;

  public ConnectedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding actionBar, @NonNull TextView btnDisconnect,
      @NonNull TextView connectedUserEmail, @NonNull RecyclerView list,
      @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnDisconnect = btnDisconnect;
    this.connectedUserEmail = connectedUserEmail;
    this.list = list;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

  @NonNull
  public static ConnectedListBinding bind(@NonNull View view) {
    // id is assigned before each lookup and is not changed after a success, so after a break it
    // still holds the failing id. For example, if list is absent, id equals R.id.list when control
    // reaches the throw below.
    int id;
    // b5_2.o finds the child view with the given id, or returns null
    missingId: {
      id = R.id.action_bar;
      View actionBar = b5_2.o(id, view);
      if (actionBar == null) {
        break missingId;
      }
      // The nested toolbar is bound straight after its own null check. Anything thrown while
      // binding it therefore comes from ToolbarBinding.bind, before btnDisconnect and the later
      // children are looked up.
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

      id = R.id.btnDisconnect;
      TextView btnDisconnect = (TextView) b5_2.o(id, view);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.connectedUserEmail;
      TextView connectedUserEmail = (TextView) b5_2.o(id, view);
      if (connectedUserEmail == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) b5_2.o(id, view);
      if (list == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = b5_2.o(id, view);
      if (loader == null) {
        break missingId;
      }
      // The loader is the last child checked, so it is bound only after the four earlier lookups
      // have succeeded.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      // This is reached only when all five lookups succeed. The root cast throws
      // ClassCastException if view is not a ConstraintLayout.
      return new ConnectedListBinding((ConstraintLayout) view, binding_actionBar, btnDisconnect,
          connectedUserEmail, list, binding_loader);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
