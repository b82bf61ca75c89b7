/*
 * Binds an update prompt layout rooted at a LinearLayout, exposing a message text view and an
 * update button. bind finds tvMessage then updateButton under the root and throws a
 * NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.ViewLookup;
import com.octobre.android.R;

public final class UpdateMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatButton updateButton;

  public UpdateMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText,
      @NonNull AppCompatButton updateButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMessage;
      TextView messageText = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      // updateButton must be an AppCompatButton; a view of another type under this ID fails the
      // cast with ClassCastException.
      id = R.id.updateButton;
      AppCompatButton updateButton = (AppCompatButton) ViewLookup.findChildViewById(id, rootView);
      if (updateButton == null) {
        break missingId;
      }

      // Both children have been found at this point, so only the root cast to LinearLayout can
      // still fail.
      return new UpdateMessageBinding((LinearLayout) rootView, messageText, updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
