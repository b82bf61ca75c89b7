/*
 * Holds only the root view itself: bind casts the given view to TextView and wraps it, with no
 * child lookups and so no missing-view error path.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    /**
     * A root that is not a TextView makes the cast throw ClassCastException.
     */
    @androidx.annotation.NonNull
    public static TextBinding bind(@androidx.annotation.NonNull View rootView) {
        return new TextBinding((TextView) rootView);
    }
}
