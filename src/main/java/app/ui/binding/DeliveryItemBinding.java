/*
 * Gives typed access to a LinearLayout row holding an ImageView rb and the TextViews tvName and
 * tvWarning. bind checks four child ids in a fixed order and throws a NullPointerException naming
 * the first id whose result is null; otherwise it builds the instance, whose root getRoot returns.
 */
package app.ui.binding;

import static com.google.android.gms.internal.measurement.b5_2.o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.octobre.android.R;

import q2.ViewBinding;

public final class DeliveryItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView rb;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvWarning;


    public DeliveryItemBinding(
        @NonNull final LinearLayout rootView,
        @NonNull final ImageView rb,
        @NonNull final TextView tvName,
        @NonNull final TextView tvWarning
    ) {
        this.rootView = rootView;
        this.rb = rb;
        this.tvName = tvName;
        this.tvWarning = tvWarning;
    }


    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DeliveryItemBinding bind(@NonNull View rootView) {
        // Checks are nested, so a later id is only tried once every earlier one gave a non-null
        // result.
        int id = R.id.rb;
        ImageView rb = (ImageView) o(id, rootView);
        if (rb != null) {
            id = R.id.tvDeliveryDate;
            TextView tvDeliveryDate = (TextView) o(id, rootView);
            if (tvDeliveryDate != null) {
                id = R.id.tvName;
                TextView tvName = (TextView) o(id, rootView);
                if (tvName != null) {
                    id = R.id.tvWarning;
                    TextView tvWarning = (TextView) o(id, rootView);
                    if (tvWarning != null) {
                        // The root is cast to LinearLayout, so a root of another type fails here
                        // with ClassCastException rather than with the missing-view message.
                        return new DeliveryItemBinding(
                            (LinearLayout) rootView,
                            rb,
                            tvName,
                            tvWarning
                        );
                    }
                }
            }
        }
        // getResourceName gives the full resource name of id, the last one tried, so the message
        // points at the exact child whose check failed.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
