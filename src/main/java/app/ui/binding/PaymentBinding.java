/*
 * Gives typed access to a payment form rooted in a ConstraintLayout: two text input sections, a
 * loader, an amount label and a verify button. bind looks up the card number, email and loader
 * views in turn and wraps each in its own binding at once. It then checks the amount label and the
 * verify button. Any null lookup leaves the labeled block and triggers one shared throw naming the
 * last ID tried.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class PaymentBinding implements q2.a_2 {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextInputBinding cardNumber;
    @NonNull public final TextInputBinding email;
    @NonNull public final LoaderBinding loader;
    @NonNull public final TextView tvAmountCard;
    @NonNull public final AppCompatButton verify;
    public PaymentBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputBinding cardNumber, @NonNull TextInputBinding email, @NonNull LoaderBinding loader, @NonNull TextView tvAmountCard, @NonNull AppCompatButton verify) {
        this.rootView = rootView;
        this.cardNumber = cardNumber;
        this.email = email;
        this.loader = loader;
        this.tvAmountCard = tvAmountCard;
        this.verify = verify;
    }

    @NonNull @Override public final View c() {
        return rootView;
    }

    @NonNull public static PaymentBinding bind(@NonNull View rootView) {
        // Set before each lookup, so on failure it holds the first missing ID. For example, if
        // email is absent after the card number was bound, the message names email.
        int id;
        missingId: {
            id = R.id.cardNumber;
            View _cardNumber = b5_2.o(id, rootView);
            if (_cardNumber == null) {
                break missingId;
            }

            // The nested binding is built immediately, so an error inside TextInputBinding.bind is
            // raised before email or any later view is checked.
            TextInputBinding cardNumber = TextInputBinding.bind(_cardNumber);
            id = R.id.email;
            View _email = b5_2.o(id, rootView);
            if (_email == null) {
                break missingId;
            }

            // Card number and email use the same TextInputBinding type but are bound from separate
            // views.
            TextInputBinding email = TextInputBinding.bind(_email);
            id = R.id.loader;
            View _loader = b5_2.o(id, rootView);
            if (_loader == null) {
                break missingId;
            }

            LoaderBinding loader = LoaderBinding.bind(_loader);
            id = R.id.tvAmountCard;
            TextView tvAmountCard = (TextView) b5_2.o(id, rootView);
            if (tvAmountCard != null) {
                id = R.id.verify;
                AppCompatButton verify = (AppCompatButton) b5_2.o(id, rootView);
                if (verify != null) {
                    // Every child was found; the root cast is the final step.
                    return new PaymentBinding((ConstraintLayout) rootView, cardNumber, email, loader, tvAmountCard, verify);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
