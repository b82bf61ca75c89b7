/*
 * Binds a true/false question layout rooted at a LinearLayout: a text view, a radio group and two
 * radio buttons. inflate creates the layout from quiz_options and passes it to bind. bind finds
 * each child by ID and throws a NullPointerException naming the first absent one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.ViewLookup;
import com.octobre.android.R;

public final class QuizOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton falseOption;

  @NonNull
  public final RadioButton trueOption;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final TextView messageText;

  public QuizOptionsBinding(@NonNull LinearLayout rootView, @NonNull RadioButton falseOption,
      @NonNull RadioButton trueOption, @NonNull RadioGroup optionGroup,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.falseOption = falseOption;
    this.trueOption = trueOption;
    this.optionGroup = optionGroup;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order rbFalse, rbTrue, rg, tvText, which decides which ID is
      // reported when several are absent.
      id = R.id.rbFalse;
      RadioButton falseOption = (RadioButton) ViewLookup.findChildViewById(id, rootView);
      if (falseOption == null) {
        break missingId;
      }

      id = R.id.rbTrue;
      RadioButton trueOption = (RadioButton) ViewLookup.findChildViewById(id, rootView);
      if (trueOption == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup optionGroup = (RadioGroup) ViewLookup.findChildViewById(id, rootView);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView messageText = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      return new QuizOptionsBinding((LinearLayout) rootView, falseOption, trueOption, optionGroup,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QuizOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters for the
    // root. Attaching is then done by hand below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(com.octobre.android.R.layout.quiz_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing ID in the layout
    // throws here.
    return bind(root);
  }
}
