/*
 * Holds typed references into a layout rooted at a LinearLayout: a toolbar binding plus three
 * buttons. bind checks each child by id in the order the fields are declared and builds the nested
 * toolbar binding as soon as its view is found. It then constructs the holder, and getRoot returns
 * the root layout. A missing child stops the checks and raises a NullPointerException naming that
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class ContactButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final AppCompatButton buttonEmail;

  @NonNull
  public final AppCompatButton buttonFaq;

  @NonNull
  public final AppCompatButton buttonWhatsApp;

  public ContactButtonsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding actionBar,
      @NonNull AppCompatButton buttonEmail, @NonNull AppCompatButton buttonFaq,
      @NonNull AppCompatButton buttonWhatsApp) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.buttonEmail = buttonEmail;
    this.buttonFaq = buttonFaq;
    this.buttonWhatsApp = buttonWhatsApp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = b5_2.o(id, rootView);
      if (actionBar == null) {
        break missingId;
      }
      // Building the toolbar binding here means errors from inside the action bar surface before
      // any of the three buttons is checked.
      ToolbarBinding actionBarBinding = ToolbarBinding.bind(actionBar);

      id = R.id.buttonEmail;
      // Each button cast assumes the view under this id is an AppCompatButton; any other type
      // throws ClassCastException rather than the missing-view error.
      AppCompatButton buttonEmail = (AppCompatButton) b5_2.o(id, rootView);
      if (buttonEmail == null) {
        break missingId;
      }

      id = R.id.buttonFaq;
      AppCompatButton buttonFaq = (AppCompatButton) b5_2.o(id, rootView);
      if (buttonFaq == null) {
        break missingId;
      }

      id = R.id.buttonWhatsApp;
      AppCompatButton buttonWhatsApp = (AppCompatButton) b5_2.o(id, rootView);
      if (buttonWhatsApp == null) {
        break missingId;
      }

      return new ContactButtonsBinding((LinearLayout) rootView, actionBarBinding, buttonEmail,
          buttonFaq, buttonWhatsApp);
    }
    // getResourceName turns the saved numeric id into its full resource name for the message; if
    // buttonEmail were the first absent child, id still equals R.id.buttonEmail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
