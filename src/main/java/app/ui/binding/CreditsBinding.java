/*
 * Binds a credits screen built from an action bar and a credits section, each held as a nested
 * binding rather than a raw view. bind looks up actionBar first, then credits, and hands each
 * found view to its nested bind. Any failure inside those nested binds surfaces before this object
 * is created.
 */
package app.ui.binding;

import static com.google.android.gms.internal.measurement.b5_2.o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class CreditsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ActionBarBinding actionBar;

    @NonNull
    public final ListLoaderBinding2 credits;

    public CreditsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ActionBarBinding actionBar,
            @NonNull ListLoaderBinding2 credits) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.credits = credits;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditsBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the error path can name the one that was missing.
        int id;
        missingId: {
                    id = R.id.actionBar;
            View actionBar = o(R.id.actionBar, rootView);
            if (actionBar == null) {
        break missingId;
      }
      // ActionBarBinding.bind runs its own checks and may throw before credits is even looked up.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

          id = R.id.credits;
      View credits = o(R.id.credits, rootView);
            if (credits == null) {
        break missingId;
      }
      ListLoaderBinding2 binding_credits = ListLoaderBinding2.bind(credits);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CreditsBinding((LinearLayout) rootView, binding_actionBar, binding_credits);
          }
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
