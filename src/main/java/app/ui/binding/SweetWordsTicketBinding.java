/*
 * Binds a ticket layout rooted at a LinearLayout: an image button, an image and text views for
 * date, from, to, label, words and price. bind looks up ten IDs in a fixed order and returns the
 * binding only when all of them exist. Otherwise it throws a NullPointerException naming the first
 * missing one. Two of the ten, sweetWords and tvLabelNotAvailable, are required by bind but not
 * exposed as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.ViewLookup;
import com.octobre.android.R;

public final class SweetWordsTicketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView wordsText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView to;

  public SweetWordsTicketBinding(@NonNull LinearLayout rootView, @NonNull ImageButton button,
      @NonNull ImageView image, @NonNull TextView date, @NonNull TextView from,
      @NonNull TextView label, @NonNull TextView wordsText, @NonNull TextView price,
      @NonNull TextView to) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.date = date;
    this.from = from;
    this.label = label;
    this.wordsText = wordsText;
    this.price = price;
    this.to = to;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SweetWordsTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID button must resolve to an ImageButton here. Another view type under that ID makes
      // the cast throw ClassCastException instead of the missing-view error.
      id = R.id.button;
      ImageButton button = (ImageButton) ViewLookup.findChildViewById(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView image = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      // sweetWords must exist and be a ConstraintLayout for bind to succeed, though the result is
      // only checked and then dropped.
      id = R.id.sweetWords;
      ConstraintLayout sweetWords = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (sweetWords == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView from = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (from == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView label = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (label == null) {
        break missingId;
      }

      id = R.id.tvLabelNotAvailable;
      TextView tvLabelNotAvailable = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvLabelNotAvailable == null) {
        break missingId;
      }

      // wordsText is read from the ID tvLittleSweetWorlds exactly as written in the resources, so
      // renaming that ID in the layout alone breaks this lookup.
      id = R.id.tvLittleSweetWorlds;
      TextView wordsText = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (wordsText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView price = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView to = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (to == null) {
        break missingId;
      }

      return new SweetWordsTicketBinding((LinearLayout) rootView, button, image, date, from, label,
          wordsText, price, to);
    }
    // If, say, tvDate and tvPrice are both missing, id was last set to tvDate when the block
    // broke, so tvDate is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
