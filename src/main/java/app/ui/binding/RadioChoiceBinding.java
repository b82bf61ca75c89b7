/*
 * Binds a two-option choice layout rooted at a LinearLayout: a RadioGroup with rbTrue and rbFalse
 * buttons, plus a text view. The inflate overloads create the view from the radio_boolean layout
 * and pass it to bind. bind checks rbFalse, rbTrue, rg and tvText in that order and throws naming
 * the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.ViewFinder;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class RadioChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton rbFalse;

  @NonNull
  public final RadioButton rbTrue;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvText;

  public RadioChoiceBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbFalse,
      @NonNull RadioButton rbTrue, @NonNull RadioGroup rg, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.rbFalse = rbFalse;
    this.rbTrue = rbTrue;
    this.rg = rg;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rbFalse;
      RadioButton rbFalse = ViewFinder.findChildViewById(id, rootView);
      if (rbFalse == null) {
        break missingId;
      }

      id = R.id.rbTrue;
      RadioButton rbTrue = ViewFinder.findChildViewById(id, rootView);
      if (rbTrue == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewFinder.findChildViewById(id, rootView);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewFinder.findChildViewById(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      return new RadioChoiceBinding((LinearLayout) rootView, rbFalse, rbTrue, rg, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Inflates with no parent and without attaching, so LayoutInflater builds no parent layout
     * params for the root at inflation time.
     */
    @androidx.annotation.NonNull
    public static RadioChoiceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RadioChoiceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view itself only when asked, so bind
        // always receives the layout's own root rather than parent. Passing parent still lets
        // LayoutInflater build matching layout params for the root.
        View root = inflater.inflate(com.octobre.android.R.layout.radio_boolean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
