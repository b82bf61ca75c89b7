/*
 * Binds a LinearLayout root with an icon and two labels. bind fetches R.id.ivIcon, R.id.tvLabel
 * and R.id.tvSecondaryLabel in order and builds the binding once all are non-null; otherwise it
 * throws NullPointerException naming the first id that came back null. c returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.octobre.android.R;
import q2.a_2;

public final class IconLabelBinding2 implements a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView secondaryLabel;

    public IconLabelBinding2(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView label, @NonNull TextView secondaryLabel) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.secondaryLabel = secondaryLabel;
    }

    @NonNull
    @Override
    public final View c() {
        return rootView;
    }

    @NonNull
    public static IconLabelBinding2 bind(@NonNull View rootView) {
        // Reassigned just before each lookup, so on a null at R.id.tvLabel it still holds
        // R.id.tvLabel when control drops out of the labelled block to build the message.
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView icon = (ImageView) com.google.android.gms.internal.measurement.b5_2.o(R.id.ivIcon, rootView);
            if (icon != null) {
                id = R.id.tvLabel;
                TextView label = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvLabel, rootView);
                if (label != null) {
                    id = R.id.tvSecondaryLabel;
                    TextView secondaryLabel = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvSecondaryLabel, rootView);
                    if (secondaryLabel != null) {
                        // The root must really be a LinearLayout; this cast throws
                        // ClassCastException otherwise, and it runs only after all three lookups
                        // have succeeded.
                        return new IconLabelBinding2((LinearLayout) rootView, icon, label, secondaryLabel);
                    }
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
