/*
 * Binds a screen rooted at a ConstraintLayout with an action bar, a back button, a title, a
 * RecyclerView of pages and an included loader layout. bind checks the children in a fixed order
 * and throws with the first missing id. The loader child is handed on to LoaderBinding.bind, so
 * the loader field holds a nested binding rather than a view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.ViewFinder;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class PagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final RecyclerView pages;

  @NonNull
  public final TextView tvTitle;

  public PagesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout actionBar,
      @NonNull ImageButton btnBack, @NonNull LoaderBinding loader, @NonNull RecyclerView pages,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnBack = btnBack;
    this.loader = loader;
    this.pages = pages;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionBar;
      ConstraintLayout actionBar = ViewFinder.findChildViewById(id, rootView);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewFinder.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      // The loader view is checked here and LoaderBinding.bind runs at once, so any exception from
      // that call propagates before pages or tvTitle are checked.
      id = R.id.loader;
      View loader = ViewFinder.findChildViewById(id, rootView);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.pages;
      RecyclerView pages = ViewFinder.findChildViewById(id, rootView);
      if (pages == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Takes the nested LoaderBinding instead of the raw loader view, so callers reach the
      // loader's contents through that binding.
      return new PagesBinding((ConstraintLayout) rootView, actionBar, btnBack, binding_loader,
          pages, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
