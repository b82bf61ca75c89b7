/*
 * Gives typed access to a LinearLayout row made of an ImageButton and a TextView. bind checks
 * btnRemove and then tv, throws a NullPointerException naming whichever id first gives a null
 * result, and stores the views as the fields remove and text.
 */
package app.ui.binding;

import static com.google.android.gms.internal.measurement.b5_2.o;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.octobre.android.R;

import q2.ViewBinding;

public final class RemoveItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * remove holds the view with id btnRemove and text the one with id tv; the field names differ
     * from the ids.
     */
    @NonNull
    public final ImageButton remove;
    @NonNull
    public final TextView text;


    public RemoveItemBinding(
        @NonNull final LinearLayout rootView,
        @NonNull final ImageButton remove,
        @NonNull final TextView text
    ) {
        this.rootView = rootView;
        this.remove = remove;
        this.text = text;
    }


    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RemoveItemBinding bind(@NonNull View rootView) {
        int id = R.id.btnRemove;
        ImageButton remove = (ImageButton) o(id, rootView);
        if (remove != null) {
            id = R.id.tv;
            TextView text = (TextView) o(id, rootView);
            if (text != null) {
                // The root must be a LinearLayout; another type throws ClassCastException here.
                return new RemoveItemBinding(
                    (LinearLayout) rootView,
                    remove,
                    text
                );
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
