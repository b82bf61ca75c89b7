/*
 * Binds a LinearLayout made of a title TextView and a RecyclerView list. bind looks up list first
 * and then tvTitle, and throws a NullPointerException naming the first one that returns null. If
 * both are found, the root is cast to LinearLayout and the binding is returned.
 */
package app.ui.binding;

import static com.google.android.gms.internal.measurement.b5_2.o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class TitledListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView tvTitle;

    public TitledListBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView list,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.list = list;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitledListBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's ID, so the error path can report it.
        int id;
        missingId: {
                    id = R.id.list;
            RecyclerView list = (RecyclerView) o(R.id.list, rootView);
            if (list == null) {
        break missingId;
      }
          id = R.id.tvTitle;
      TextView tvTitle = (TextView) o(R.id.tvTitle, rootView);
            if (tvTitle == null) {
        break missingId;
      }
      // Both children were found. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new TitledListBinding((LinearLayout) rootView, list, tvTitle);
          }
          // For example, if list is absent, id is R.id.list and tvTitle is never looked up.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
