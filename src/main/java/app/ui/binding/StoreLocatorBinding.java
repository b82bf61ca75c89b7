/*
 * Binds a store locator screen: a ConstraintLayout holding an ImageButton, a map view, an included
 * loader layout, a validate button, an included postal code input and an included relay detail
 * layout. bind resolves the six children in order. The three included layouts are found as plain
 * views and turned into LoaderBinding, TextInputBinding and StoreHoursItemBinding before the next
 * lookup. The chain stops at the first missing child or at a failure inside one of the nested
 * binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;
import com.misavo.android.MisavoMapView;

import viewbinding.ViewBinding;

public final class StoreLocatorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButton gpsButton;

    @NonNull
    public final MisavoMapView map;

    /**
     * The three nested-binding fields hold wrappers built by the matching bind methods. Their
     * child views are reached through those wrappers rather than through this class.
     */
    @NonNull
    public final LoaderBinding mapLoader;

    @NonNull
    public final AppCompatButton pcValidateButton;

    @NonNull
    public final TextInputBinding postalCodeInput;

    @NonNull
    public final StoreHoursItemBinding relayDetail;

    public StoreLocatorBinding(@NonNull ConstraintLayout root,
                               @NonNull ImageButton gpsButton,
                               @NonNull MisavoMapView map,
                               @NonNull LoaderBinding mapLoader,
                               @NonNull AppCompatButton pcValidateButton,
                               @NonNull TextInputBinding postalCodeInput,
                               @NonNull StoreHoursItemBinding relayDetail) {
        this.root = root;
        this.gpsButton = gpsButton;
        this.map = map;
        this.mapLoader = mapLoader;
        this.pcValidateButton = pcValidateButton;
        this.postalCodeInput = postalCodeInput;
        this.relayDetail = relayDetail;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static StoreLocatorBinding bind(@NonNull View root) {
        // id follows the lookup order so the message after the nest names the first null child. If
        // gpsButton and map resolve but mapLoader is null, the message names R.id.mapLoader.
        int id;
        id = R.id.gpsButton;
        ImageButton gpsButton = (ImageButton) b5_2.o(R.id.gpsButton, root);
        if (gpsButton != null) {
            id = R.id.map;
            // The map is cast to its concrete view type, so a different view under R.id.map would
            // throw ClassCastException here.
            MisavoMapView map = (MisavoMapView) b5_2.o(R.id.map, root);
            if (map != null) {
                id = R.id.mapLoader;
                View mapLoader = b5_2.o(R.id.mapLoader, root);
                if (mapLoader != null) {
                    // Each nested bind runs as soon as its container is found. An error inside the
                    // loader layout therefore surfaces before pcValidateButton is even looked up.
                    LoaderBinding bindingLoader = LoaderBinding.bind(mapLoader);
                    id = R.id.pcValidateButton;
                    AppCompatButton pcValidateButton = (AppCompatButton) b5_2.o(R.id.pcValidateButton, root);
                    if (pcValidateButton != null) {
                        id = R.id.postalCodeInput;
                        View postalCodeInput = b5_2.o(R.id.postalCodeInput, root);
                        if (postalCodeInput != null) {
                            TextInputBinding bindingPostalCodeInput = TextInputBinding.bind(postalCodeInput);
                            id = R.id.relayDetail;
                            View relayDetail = b5_2.o(R.id.relayDetail, root);
                            if (relayDetail != null) {
                                StoreHoursItemBinding bindingRelayDetail = StoreHoursItemBinding.bind(relayDetail);
                                // Only the wrappers, not the raw included views, are passed to the
                                // constructor, in field order.
                                return new StoreLocatorBinding((ConstraintLayout) root, gpsButton, map, bindingLoader, pcValidateButton, bindingPostalCodeInput, bindingRelayDetail);
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
