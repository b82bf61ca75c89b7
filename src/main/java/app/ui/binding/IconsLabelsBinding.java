/*
 * Binds a LinearLayout root that holds two LinearLayout containers, one for icons and one for
 * labels, and exposes them along with the root. bind looks up the icons box first, then the labels
 * box, and throws naming whichever one is missing first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class IconsLabelsBinding implements q2.a_2 {
    @NonNull public final LinearLayout rootView;
    @NonNull public final LinearLayout boxIcons;
    @NonNull public final LinearLayout boxLabels;
    public IconsLabelsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxIcons, @NonNull LinearLayout boxLabels) {
        this.rootView = rootView;
        this.boxIcons = boxIcons;
        this.boxLabels = boxLabels;
    }

    @NonNull @Override public final View c() {
        return rootView;
    }

    @NonNull public static IconsLabelsBinding bind(@NonNull View rootView) {
        // Records the ID being looked up so the error below can name it. If both boxes are
        // missing, only boxIcons is reported.
        int id;
        missingId: {
            id = R.id.boxIcons;
            LinearLayout boxIcons = (LinearLayout) b5_2.o(id, rootView);
            if (boxIcons != null) {
                id = R.id.boxLabels;
                LinearLayout boxLabels = (LinearLayout) b5_2.o(id, rootView);
                if (boxLabels != null) {
                    // Both containers were found. The root is cast last, so a root that is not a
                    // LinearLayout throws ClassCastException only here.
                    return new IconsLabelsBinding((LinearLayout) rootView, boxIcons, boxLabels);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
