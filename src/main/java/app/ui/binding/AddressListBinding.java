/*
 * Holds typed references to the views of an address list screen: a root ConstraintLayout, a
 * RecyclerView, a new-address button, a close button and a nested loader binding. The static bind
 * passes each id in a fixed order, together with the root, to b5_2.o. It builds the object only
 * when every lookup returns non-null, and c hands back the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.octobre.android.R;
import q2.a_2;

public final class AddressListBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView addressesList;

    @NonNull
    public final AppCompatButton newAddressButton;

    @NonNull
    public final ImageButton closeButton;

    /**
     * Not a raw view but the binding that LoaderBinding.bind produces from the view found under
     * R.id.loader.
     */
    @NonNull
    public final LoaderBinding loader;

    public AddressListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView addressesList, @NonNull AppCompatButton newAddressButton, @NonNull ImageButton closeButton, @NonNull LoaderBinding loader) {
        this.rootView = rootView;
        this.addressesList = addressesList;
        this.newAddressButton = newAddressButton;
        this.closeButton = closeButton;
        this.loader = loader;
    }

    @NonNull
    @Override
    public final View c() {
        return rootView;
    }

    @NonNull
    public static AddressListBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so when one returns null and control leaves the
        // labelled block, the message names that id; a null for R.id.ibClose, for example, leaves
        // id set to R.id.ibClose.
        int id;
        missingId: {
            id = R.id.addressesList;
            RecyclerView addressesList = (RecyclerView) com.google.android.gms.internal.measurement.b5_2.o(R.id.addressesList, rootView);
            if (addressesList != null) {
                id = R.id.btnNewAddress;
                AppCompatButton newAddressButton = (AppCompatButton) com.google.android.gms.internal.measurement.b5_2.o(R.id.btnNewAddress, rootView);
                if (newAddressButton != null) {
                    id = R.id.ibClose;
                    ImageButton closeButton = (ImageButton) com.google.android.gms.internal.measurement.b5_2.o(R.id.ibClose, rootView);
                    if (closeButton != null) {
                        id = R.id.loader;
                        View loader = com.google.android.gms.internal.measurement.b5_2.o(R.id.loader, rootView);
                        if (loader != null) {
                            LoaderBinding loaderBinding = LoaderBinding.bind(loader);
                            // The root is cast to ConstraintLayout here, so a root of any other
                            // type fails with ClassCastException rather than with the missing-view
                            // error.
                            return new AddressListBinding((ConstraintLayout) rootView, addressesList, newAddressButton, closeButton, loaderBinding);
                        }
                    }
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
