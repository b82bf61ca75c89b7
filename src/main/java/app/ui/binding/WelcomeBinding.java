/*
 * Binds a welcome screen: a LinearLayout root holding a validation button and two texts. bind()
 * checks the button, then the country-selection text, then the welcome text. It throws a
 * NullPointerException naming the first ID not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

/**
 * View binding. The root view and all bound views are guaranteed non-null.
 */
public final class WelcomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatButton btnValdiate;
    @NonNull
    public final TextView tvToSelectCountry;
    @NonNull
    public final TextView tvWelcome;

    public WelcomeBinding(@NonNull LinearLayout rootLinearLayout,
            @NonNull AppCompatButton btnValidate, @NonNull TextView tvToSelectCountry,
            @NonNull TextView tvWelcome) {
        this.root = rootLinearLayout;
        this.btnValdiate = btnValidate;
        this.tvToSelectCountry = tvToSelectCountry;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static WelcomeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookup uses the btnValdiate ID exactly as spelled, which must match the ID in
            // the layout; the field carries the same spelling.
            AppCompatButton btnValdiate = (AppCompatButton) b5_2.o(R.id.btnValdiate, rootView);
            if (btnValdiate == null) {
                id = R.id.btnValdiate;
                break missingId;
            }

            TextView tvToSelectCountry = (TextView) b5_2.o(R.id.tvToSelectCountry, rootView);
            if (tvToSelectCountry == null) {
                id = R.id.tvToSelectCountry;
                break missingId;
            }

            TextView tvWelcome = (TextView) b5_2.o(R.id.tvWelcome, rootView);
            if (tvWelcome == null) {
                id = R.id.tvWelcome;
                break missingId;
            }

            // Arguments follow constructor order; the root must be a LinearLayout, or the cast
            // throws.
            return new WelcomeBinding((LinearLayout) rootView, btnValdiate, tvToSelectCountry,
                    tvWelcome);
        }
        // Resolving the name needs the root's Resources, so the message carries the full resource
        // name, for example the tvWelcome ID when only that text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
