/*
 * Binds a listing layout: a ConstraintLayout root with a call-to-action button, a gallery exposed
 * as a nested TabPagerBinding, and address, date and title texts. bind checks R.id.content,
 * R.id.cta, R.id.gallery, R.id.tvAddress, R.id.tvDate and R.id.tvTitle in that order. It builds
 * the binding only when every one is non-null. The first null ends the chain and throws
 * NullPointerException with that id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;
import q2.a_2;

public final class ListingBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton cta;

    /**
     * Holds the binding that TabPagerBinding.bind builds from the view under R.id.gallery, not
     * that view itself.
     */
    @NonNull
    public final TabPagerBinding gallery;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView title;

    public ListingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton cta, @NonNull TabPagerBinding gallery, @NonNull TextView address, @NonNull TextView date, @NonNull TextView title) {
        this.rootView = rootView;
        this.cta = cta;
        this.gallery = gallery;
        this.address = address;
        this.date = date;
        this.title = title;
    }

    @NonNull
    @Override
    public final View c() {
        return rootView;
    }

    @NonNull
    public static ListingBinding bind(@NonNull View rootView) {
        // Always equals the id being looked up, so falling out of the labelled block reports
        // exactly the view that was missing; a null for R.id.tvDate, for instance, reports
        // R.id.tvDate.
        int id;
        missingId: {
            id = R.id.content;
            LinearLayout content = (LinearLayout) com.google.android.gms.internal.measurement.b5_2.o(R.id.content, rootView);
            if (content != null) {
                id = R.id.cta;
                AppCompatButton cta = (AppCompatButton) com.google.android.gms.internal.measurement.b5_2.o(R.id.cta, rootView);
                if (cta != null) {
                    id = R.id.gallery;
                    View gallery = com.google.android.gms.internal.measurement.b5_2.o(R.id.gallery, rootView);
                    if (gallery != null) {
                        // The gallery is bound before the address, date and title lookups run, so
                        // TabPagerBinding.bind is called even when a later view turns out to be
                        // missing.
                        TabPagerBinding tabPagerBinding = TabPagerBinding.bind(gallery);
                        id = R.id.tvAddress;
                        TextView address = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvAddress, rootView);
                        if (address != null) {
                            id = R.id.tvDate;
                            TextView date = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvDate, rootView);
                            if (date != null) {
                                id = R.id.tvTitle;
                                TextView title = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvTitle, rootView);
                                if (title != null) {
                                    return new ListingBinding((ConstraintLayout) rootView, cta, tabPagerBinding, address, date, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
