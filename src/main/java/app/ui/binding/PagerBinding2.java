/*
 * Binds a LinearLayout root holding a nested toolbar include and a pager LinearLayout. bind finds
 * actionBar and wraps it with ToolbarBinding.bind, then finds pager. Any missing id ends the
 * labelled block, and bind throws a NullPointerException naming that resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class PagerBinding2 implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final LinearLayout pager;

  public PagerBinding2(@NonNull LinearLayout rootView, @NonNull ToolbarBinding actionBar,
      @NonNull LinearLayout pager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View c() {
    return rootView;
  }

  @NonNull
  public static PagerBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = b5_2.o(id, rootView);
      if (actionBar == null) {
        break missingId;
      }
      // The nested toolbar binding is built before pager is checked, so it is created even when
      // bind goes on to throw for a missing pager.
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

      id = R.id.pager;
      LinearLayout pager = (LinearLayout) b5_2.o(id, rootView);
      if (pager == null) {
        break missingId;
      }

      return new PagerBinding2((LinearLayout) rootView, binding_actionBar, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
