/*
 * Wraps an inflated checkout sheet and exposes its close button plus three nested bindings
 * (footer, giving, loader) as final fields. The static bind walks the required child IDs in a
 * fixed order and turns each result into either a direct widget reference or a nested binding. It
 * throws on the first ID whose lookup yields null. The footer and giving sections are bound by
 * their own bind methods from inside this one, so a missing view deep inside either of them also
 * fails here.
 */
package app.ui.binding;

import static com.google.android.gms.internal.measurement.b5_2.o;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class CheckoutSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final ContactBinding footer;

    @NonNull
    public final GivingBinding giving;

    @NonNull
    public final LoaderBinding loader;

    /**
     * Stores the references as given, with no lookups or null checks, so a caller that skips bind
     * must pass views that really belong to rootView.
     */
    public CheckoutSheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnClose,
            @NonNull ContactBinding footer,
            @NonNull GivingBinding giving,
            @NonNull LoaderBinding loader) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.footer = footer;
        this.giving = giving;
        this.loader = loader;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutSheetBinding bind(@NonNull View rootView) {
        // Set before each lookup. After a break it still holds the first ID that returned null,
        // and the error message reports that ID.
        int id;
        missingId: {
                    id = R.id.btnClose;
            ImageButton btnClose = (ImageButton) o(R.id.btnClose, rootView);
            if (btnClose == null) {
        break missingId;
      }
          id = R.id.content;
      // This lookup must succeed as well. A null result ends binding, with R.id.content named in
      // the message.
      LinearLayout content = (LinearLayout) o(R.id.content, rootView);
            if (content == null) {
        break missingId;
      }
          id = R.id.footer;
      View footer = o(R.id.footer, rootView);
            if (footer == null) {
        break missingId;
      }
      // ContactBinding.bind checks the footer's own children and throws by itself if one is
      // missing, before giving or loader are looked up.
      ContactBinding binding_footer = ContactBinding.bind(footer);

          id = R.id.giving;
      View giving = o(R.id.giving, rootView);
            if (giving == null) {
        break missingId;
      }
      GivingBinding binding_giving = GivingBinding.bind(giving);

          id = R.id.loader;
      View loader = o(R.id.loader, rootView);
            if (loader == null) {
        break missingId;
      }
      // The loader view is cast straight to ConstraintLayout and wrapped without a bind call, so
      // only its root type is checked here.
      LoaderBinding binding_loader = new LoaderBinding((ConstraintLayout) loader);

      return new CheckoutSheetBinding((ConstraintLayout) rootView, btnClose, binding_footer,
        binding_giving, binding_loader);
          }
          // Reached only through a break. For example, if giving is absent, id is R.id.giving and
          // its full resource name goes into the exception text.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
