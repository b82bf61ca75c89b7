/*
 * Binds an item layout whose ConstraintLayout root holds an image, a subtitle and a title. bind
 * fetches R.id.ivImage, R.id.tvSubitle and R.id.tvTitle in that order. All three non-null yields
 * the binding, and the first null makes it throw NullPointerException with that id's resource
 * name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;
import q2.a_2;

public final class ItemImageBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    @Override
    public final View c() {
        return rootView;
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress; a missing R.id.tvSubitle, for example, leaves id equal to
        // R.id.tvSubitle when the labelled block ends.
        int id;
        missingId: {
            id = R.id.ivImage;
            ImageView image = (ImageView) com.google.android.gms.internal.measurement.b5_2.o(R.id.ivImage, rootView);
            if (image != null) {
                id = R.id.tvSubitle;
                TextView subitle = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvSubitle, rootView);
                if (subitle != null) {
                    id = R.id.tvTitle;
                    TextView title = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvTitle, rootView);
                    if (title != null) {
                        // The view found under R.id.tvSubitle goes into the subtitle field, and
                        // the root is cast to ConstraintLayout, which fails with
                        // ClassCastException for other types.
                        return new ItemImageBinding((ConstraintLayout) rootView, image, subitle, title);
                    }
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
