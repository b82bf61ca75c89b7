/*
 * Binds a ConstraintLayout form holding a toolbar, a combo view, a loader and a validate button.
 * The toolbar and the loader are wrapped as nested ToolbarBinding and LoaderBinding objects. bind
 * checks the four children in order, and the first one that is absent breaks out to a shared throw
 * that names its id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class ValidateFormBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding actionBar;

  /**
   * This is kept as a plain View with no cast, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View combo;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final AppCompatButton validateButton;

  public ValidateFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding actionBar, @NonNull View combo, @NonNull LoaderBinding loader,
      @NonNull AppCompatButton validateButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.combo = combo;
    this.loader = loader;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

  @NonNull
  public static ValidateFormBinding bind(@NonNull View view) {
    // id is updated before each lookup. If combo is missing, id is R.id.combo at the throw, and
    // the loader and the button are never looked up.
    int id;
    // b5_2.o finds the child view with the given id, or returns null
    missingId: {
      id = R.id.actionBar;
      View actionBar = b5_2.o(id, view);
      if (actionBar == null) {
        break missingId;
      }
      // The nested toolbar is bound right after its null check, so a failure inside it occurs
      // before combo is examined.
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

      id = R.id.combo;
      View combo = b5_2.o(id, view);
      if (combo == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = b5_2.o(id, view);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.validateButton;
      AppCompatButton validateButton = (AppCompatButton) b5_2.o(id, view);
      if (validateButton == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The root cast throws
      // ClassCastException if view is not a ConstraintLayout.
      return new ValidateFormBinding((ConstraintLayout) view, binding_actionBar, combo,
          binding_loader, validateButton);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
