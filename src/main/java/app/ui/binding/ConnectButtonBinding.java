/*
 * Wraps an inflated layout whose root is a LinearLayout holding one required AppCompatButton. bind
 * checks that the button resolves under the given root before building the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class ConnectButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatButton connectButton;

    public ConnectButtonBinding(@NonNull LinearLayout root, @NonNull AppCompatButton connectButton) {
        this.root = root;
        this.connectButton = connectButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ConnectButtonBinding bind(@NonNull View root) {
        AppCompatButton connectButton = (AppCompatButton) b5_2.o(R.id.btnConnect, root);
        // A null result means the layout lacks btnConnect. The resource name of that ID goes into
        // the exception message so the layout at fault can be found.
        if (connectButton == null) {
            String missingId = root.getResources().getResourceName(R.id.btnConnect);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast without a check, so a root that is not a LinearLayout throws
        // ClassCastException here.
        return new ConnectButtonBinding((LinearLayout) root, connectButton);
    }
}
