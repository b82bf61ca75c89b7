/*
 * Binds a screen rooted at a ConstraintLayout that combines an included toolbar, skip and command
 * buttons, a RecyclerView list and an included loader. bind walks the IDs in a fixed order and
 * wraps the two included views in ToolbarBinding and LoaderBinding as soon as each is found. It
 * throws a NullPointerException naming the first ID that returned no view. Callers get the nested
 * bindings rather than the raw included views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.ViewLookup;
import com.octobre.android.R;

public final class ListActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final AppCompatButton skipButton;

  @NonNull
  public final AppCompatButton commandButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LoaderBinding loader;

  public ListActionBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding actionBar,
      @NonNull AppCompatButton skipButton, @NonNull AppCompatButton commandButton,
      @NonNull RecyclerView list, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.skipButton = skipButton;
    this.commandButton = commandButton;
    this.list = list;
    this.loader = loader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewLookup.findChildViewById(id, rootView);
      if (actionBar == null) {
        break missingId;
      }
      // The toolbar binding is created before the remaining lookups. It is therefore built even
      // when a later ID turns out to be missing and the whole bind then fails.
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

      id = R.id.btnSkip;
      AppCompatButton skipButton = (AppCompatButton) ViewLookup.findChildViewById(id, rootView);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.commandButton;
      AppCompatButton commandButton = (AppCompatButton) ViewLookup.findChildViewById(id, rootView);
      if (commandButton == null) {
        break missingId;
      }

      // The list must be a RecyclerView. A view of another type under this ID makes the cast throw
      // ClassCastException rather than the missing-view error.
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (list == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewLookup.findChildViewById(id, rootView);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      return new ListActionBinding((ConstraintLayout) rootView, binding_actionBar, skipButton,
          commandButton, list, binding_loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
