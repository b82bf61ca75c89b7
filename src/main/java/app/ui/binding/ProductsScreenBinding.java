/*
 * Binds a product-offer screen rooted at a ConstraintLayout: an included toolbar and loader, a
 * plain combo view, an image, a LinearLayout of products, four text views and a validate button.
 * bind finds each view by ID in a fixed order and turns the toolbar and loader into nested
 * ToolbarBinding and LoaderBinding objects. It builds the binding only if all ten lookups return a
 * view. The first absent ID ends the search and is named in a NullPointerException; getRoot
 * returns the root for the caller to display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.ViewLookup;
import com.octobre.android.R;

public final class ProductsScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding actionBar;

  /**
   * Kept as a plain View, so bind places no type requirement on the view with ID combo.
   */
  @NonNull
  public final View comboView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LoaderBinding loader;

  /**
   * Must be a LinearLayout; the cast in bind throws ClassCastException for any other view type
   * under ID products.
   */
  @NonNull
  public final LinearLayout products;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView mentionText;

  @NonNull
  public final TextView noThanksText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final AppCompatButton validateButton;

  public ProductsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding actionBar, @NonNull View comboView, @NonNull ImageView image,
      @NonNull LoaderBinding loader, @NonNull LinearLayout products,
      @NonNull TextView descriptionText, @NonNull TextView mentionText,
      @NonNull TextView noThanksText, @NonNull TextView subTitleText,
      @NonNull AppCompatButton validateButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.comboView = comboView;
    this.image = image;
    this.loader = loader;
    this.products = products;
    this.descriptionText = descriptionText;
    this.mentionText = mentionText;
    this.noThanksText = noThanksText;
    this.subTitleText = subTitleText;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Every null lookup breaks out with id left
    // at the ID just tried, so the error message below needs no per-view branch.
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewLookup.findChildViewById(id, rootView);
      if (actionBar == null) {
        break missingId;
      }
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

      id = R.id.combo;
      View comboView = ViewLookup.findChildViewById(id, rootView);
      if (comboView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView image = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewLookup.findChildViewById(id, rootView);
      if (loader == null) {
        break missingId;
      }
      // The loader is wrapped right after it is found and before products is searched. If a later
      // lookup fails, this nested binding is dropped along with the thrown exception.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.products;
      LinearLayout products = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (products == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvMention;
      TextView mentionText = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (mentionText == null) {
        break missingId;
      }

      id = R.id.tvNoThanks;
      TextView noThanksText = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (noThanksText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitleText = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.validateButton;
      AppCompatButton validateButton = (AppCompatButton) ViewLookup.findChildViewById(id, rootView);
      if (validateButton == null) {
        break missingId;
      }

      return new ProductsScreenBinding((ConstraintLayout) rootView, binding_actionBar, comboView,
          image, binding_loader, products, descriptionText, mentionText, noThanksText, subTitleText,
          validateButton);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing tvMention, for
    // example, is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
