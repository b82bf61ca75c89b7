/*
 * Binds a layout made of a RecyclerView and a nested loader section inside a ConstraintLayout.
 * bind finds list and then loader, wraps the loader with LoaderBinding.bind, and throws a
 * NullPointerException naming the first ID that is not found.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class ListLoaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Nested binding for the loader section, built from the child found under R.id.loader.
   */
  @NonNull
  public final LoaderBinding loader;

  public ListLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.list = list;
    this.loader = loader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.list, rootView);
      if (list != null) {
        id = R.id.loader;
        View loader = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.loader, rootView);
        if (loader != null) {
          // Here the loader's nested binding is created only after both lookups have passed,
          // inside the constructor call, so a missing list is reported before the loader is bound.
          return new ListLoaderBinding((ConstraintLayout) rootView, list, LoaderBinding.bind(loader));
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
