/*
 * Binds a ConstraintLayout screen holding a toolbar, a command button, a RecyclerView list, a
 * loader and a summary. The toolbar, loader and summary views are each wrapped in their own
 * binding class. bind checks each id in order and builds each nested binding right after its view
 * is obtained. It throws a NullPointerException naming the first id whose result is null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;
import viewbinding.ViewBinding;

public final class CommandListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final AppCompatButton commandButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final SummaryBinding summary;

  public CommandListBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ToolbarBinding actionBar, @NonNull AppCompatButton commandButton,
                            @NonNull RecyclerView list, @NonNull LoaderBinding loader,
                            @NonNull SummaryBinding summary) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.commandButton = commandButton;
    this.list = list;
    this.loader = loader;
    this.summary = summary;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandListBinding bind(@NonNull View rootView) {
    // Tracks the id currently being checked, so the throw after the labeled block names the view
    // that was null.
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = b5_2.o(id, rootView);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked, so anything
      // ToolbarBinding.bind throws surfaces ahead of a later missing-view error.
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

      id = R.id.commandButton;
      AppCompatButton commandButton = (AppCompatButton) b5_2.o(id, rootView);
      if (commandButton == null) {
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

      id = R.id.summary;
      View summary = b5_2.o(id, rootView);
      if (summary == null) {
        break missingId;
      }
      SummaryBinding binding_summary = SummaryBinding.bind(summary);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommandListBinding((ConstraintLayout) rootView, binding_actionBar, commandButton,
          list, binding_loader, binding_summary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
