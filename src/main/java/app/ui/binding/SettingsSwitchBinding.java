/*
 * Binds a settings screen: a ConstraintLayout root with a nested toolbar binding, a nested loader
 * binding and a SwitchMaterial. bind looks up R.id.actionBar, R.id.loader and R.id.sw in that
 * order. It passes the first two through ToolbarBinding.bind and LoaderBinding.bind as soon as
 * they are found. Any null stops the chain and throws NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.octobre.android.R;
import q2.a_2;

public final class SettingsSwitchBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ToolbarBinding actionBar;

    @NonNull
    public final LoaderBinding loader;

    @NonNull
    public final SwitchMaterial switchMaterial;

    public SettingsSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding actionBar, @NonNull LoaderBinding loader, @NonNull SwitchMaterial switchMaterial) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.loader = loader;
        this.switchMaterial = switchMaterial;
    }

    @NonNull
    @Override
    public final View c() {
        return rootView;
    }

    @NonNull
    public static SettingsSwitchBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the failure message names the view that was missing, for
        // example R.id.sw when only the switch is absent.
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBar = com.google.android.gms.internal.measurement.b5_2.o(R.id.actionBar, rootView);
            if (actionBar != null) {
                // Bound immediately, so ToolbarBinding.bind runs before the loader and switch are
                // checked.
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(actionBar);
                id = R.id.loader;
                View loader = com.google.android.gms.internal.measurement.b5_2.o(R.id.loader, rootView);
                if (loader != null) {
                    LoaderBinding loaderBinding = LoaderBinding.bind(loader);
                    id = R.id.sw;
                    SwitchMaterial switchMaterial = (SwitchMaterial) com.google.android.gms.internal.measurement.b5_2.o(R.id.sw, rootView);
                    if (switchMaterial != null) {
                        // The root cast to ConstraintLayout throws ClassCastException for any
                        // other type.
                        return new SettingsSwitchBinding((ConstraintLayout) rootView, toolbarBinding, loaderBinding, switchMaterial);
                    }
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
