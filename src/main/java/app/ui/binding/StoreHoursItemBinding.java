/*
 * Binds a store hours list item: a ConstraintLayout root with header and content sections, a
 * chevron image, a days LinearLayout, and name and address texts. bind checks six ids in order
 * (chevron, content, days, header, tvAddress, tvName) and builds the instance only when all are
 * found. Otherwise it throws a NullPointerException with the missing resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class StoreHoursItemBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronImage;

  /**
   * content and header are both ConstraintLayouts, and the constructor takes content before
   * header, so mixing them up in the call would still compile.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Holds the LinearLayout found under the days id.
   */
  @NonNull
  public final LinearLayout daysLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  public StoreHoursItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevronImage,
      @NonNull ConstraintLayout content, @NonNull LinearLayout daysLayout,
      @NonNull ConstraintLayout header, @NonNull TextView addressText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.chevronImage = chevronImage;
    this.content = content;
    this.daysLayout = daysLayout;
    this.header = header;
    this.addressText = addressText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View c() {
    return rootView;
  }

  @NonNull
  public static StoreHoursItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevronImage = (ImageView) b5_2.o(id, rootView);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) b5_2.o(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.days;
      LinearLayout daysLayout = (LinearLayout) b5_2.o(id, rootView);
      if (daysLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) b5_2.o(id, rootView);
      if (header == null) {
        break missingId;
      }

      // addressText and nameText are both TextViews, and the constructor takes address before
      // name, matching this lookup order; swapping them would compile but swap the texts.
      id = R.id.tvAddress;
      TextView addressText = (TextView) b5_2.o(id, rootView);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = (TextView) b5_2.o(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      return new StoreHoursItemBinding((ConstraintLayout) rootView, chevronImage, content,
          daysLayout, header, addressText, nameText);
    }
    // If chevron through tvAddress are found but tvName is not, id still equals R.id.tvName and
    // the message ends with <package>:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
