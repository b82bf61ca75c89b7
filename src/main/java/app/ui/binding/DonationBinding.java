/*
 * Binds a LinearLayout block with a header, an add button, a container, two images, a products
 * view, and title and body texts. bind checks the eight child ids one by one in declaration order
 * and builds the binding only when every result is non-null. The first null stops the sequence,
 * and that id is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;
import viewbinding.ViewBinding;

public final class DonationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxHeader;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final LinearLayout donationContainer;

  @NonNull
  public final ImageView donationIcon;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as a plain View because bind takes this result without a cast, so any view class under
   * the products id is accepted.
   */
  @NonNull
  public final View products;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  public DonationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxHeader,
                         @NonNull AppCompatButton btnAdd, @NonNull LinearLayout donationContainer,
                         @NonNull ImageView donationIcon, @NonNull ImageView ivImage,
                         @NonNull View products, @NonNull TextView tvText,
                         @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.boxHeader = boxHeader;
    this.btnAdd = btnAdd;
    this.donationContainer = donationContainer;
    this.donationIcon = donationIcon;
    this.ivImage = ivImage;
    this.products = products;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check jumps past this block, leaving id set to the check that failed.
    // For example, a null for btnAdd leaves id equal to R.id.btnAdd.
    missingId: {
      id = R.id.boxHeader;
      LinearLayout boxHeader = (LinearLayout) b5_2.o(id, rootView);
      if (boxHeader == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      AppCompatButton btnAdd = (AppCompatButton) b5_2.o(id, rootView);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.donationContainer;
      LinearLayout donationContainer = (LinearLayout) b5_2.o(id, rootView);
      if (donationContainer == null) {
        break missingId;
      }

      id = R.id.donationIcon;
      ImageView donationIcon = (ImageView) b5_2.o(id, rootView);
      if (donationIcon == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) b5_2.o(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.products;
      View products = b5_2.o(id, rootView);
      if (products == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) b5_2.o(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) b5_2.o(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null here, since any null check above would have broken out first.
      // The root must be a LinearLayout.
      return new DonationBinding((LinearLayout) rootView, boxHeader, btnAdd, donationContainer,
          donationIcon, ivImage, products, tvText, tvTitle);
    }
    // Reached only through a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
