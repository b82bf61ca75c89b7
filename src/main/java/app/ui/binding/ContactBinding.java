/*
 * Binds a contact footer made of email and WhatsApp boxes, three buttons and a nested header
 * binding. bind looks up seven IDs in order and stops at the first null with a
 * NullPointerException naming that ID. Only after all seven succeed does it cast the root to
 * ConstraintLayout and build the instance. The header is handled by ThanksBinding.bind, so that
 * binding's own required views are checked in the middle of the sequence, after btnWhatsApp and
 * before info. CheckoutSheetBinding.bind also creates instances when it binds its footer.
 */
package app.ui.binding;

import static com.google.android.gms.internal.measurement.b5_2.o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class ContactBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout boxEmail;

    @NonNull
    public final LinearLayout boxWhatsapp;

    @NonNull
    public final AppCompatButton btnMail;

    @NonNull
    public final AppCompatButton btnReturnPolicy;

    @NonNull
    public final AppCompatButton btnWhatsApp;

    @NonNull
    public final ThanksBinding header;

    /**
     * Plain assignment of already resolved views. No lookup or validation happens here.
     */
    public ContactBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout boxEmail,
            @NonNull LinearLayout boxWhatsapp,
            @NonNull AppCompatButton btnMail,
            @NonNull AppCompatButton btnReturnPolicy,
            @NonNull AppCompatButton btnWhatsApp,
            @NonNull ThanksBinding header) {
        this.rootView = rootView;
        this.boxEmail = boxEmail;
        this.boxWhatsapp = boxWhatsapp;
        this.btnMail = btnMail;
        this.btnReturnPolicy = btnReturnPolicy;
        this.btnWhatsApp = btnWhatsApp;
        this.header = header;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that the shared error path after the block can report
        // which ID came back null.
        int id;
        missingId: {
                    id = R.id.boxEmail;
            LinearLayout boxEmail = (LinearLayout) o(R.id.boxEmail, rootView);
            if (boxEmail == null) {
        break missingId;
      }
          id = R.id.boxWhatsapp;
      LinearLayout boxWhatsapp = (LinearLayout) o(R.id.boxWhatsapp, rootView);
            if (boxWhatsapp == null) {
        break missingId;
      }
          id = R.id.btnMail;
      AppCompatButton btnMail = (AppCompatButton) o(R.id.btnMail, rootView);
            if (btnMail == null) {
        break missingId;
      }
          id = R.id.btnReturnPolicy;
      AppCompatButton btnReturnPolicy = (AppCompatButton) o(R.id.btnReturnPolicy, rootView);
            if (btnReturnPolicy == null) {
        break missingId;
      }
          id = R.id.btnWhatsApp;
      AppCompatButton btnWhatsApp = (AppCompatButton) o(R.id.btnWhatsApp, rootView);
            if (btnWhatsApp == null) {
        break missingId;
      }
          id = R.id.header;
      View header = o(R.id.header, rootView);
            if (header == null) {
        break missingId;
      }
      // ThanksBinding.bind can throw for a missing child of the header. In that case the message
      // names that child's ID rather than R.id.header.
      ThanksBinding binding_header = ThanksBinding.bind(header);

          id = R.id.info;
      // The info view must exist for binding to succeed. A null here exits with R.id.info in the
      // message, just like the views that are stored.
      TextView info = (TextView) o(R.id.info, rootView);
            if (info == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout. That failure
      // does not go through the missing-ID path.
      return new ContactBinding((ConstraintLayout) rootView, boxEmail, boxWhatsapp, btnMail,
        btnReturnPolicy, btnWhatsApp, binding_header);
          }
          // For example, if btnMail is absent, id is still R.id.btnMail here, and getResourceName
          // turns it into the full name for the exception text.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
