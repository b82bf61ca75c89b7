/*
 * Wraps a layout whose root is a single AppCompatButton and exposes that root through c(). The
 * inflate overloads both end in bind: the view is always inflated unattached, optionally added to
 * the parent afterwards, and then cast into both fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import q2.a_2;

public final class ButtonPairBinding2 implements a_2 {
  @NonNull
  public final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton _button;

  public ButtonPairBinding2(@NonNull AppCompatButton rootView, @NonNull AppCompatButton _button) {
    this.rootView = rootView;
    this._button = _button;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

    @androidx.annotation.NonNull
    public static ButtonPairBinding2 bind(@androidx.annotation.NonNull View rootView) {
        // Both fields receive the one root view, and no child lookup is done. The cast throws
        // ClassCastException if the root is not an AppCompatButton.
        return new ButtonPairBinding2((AppCompatButton) rootView, (AppCompatButton) rootView);
    }

    @androidx.annotation.NonNull
    public static ButtonPairBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ButtonPairBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new view rather than the
        // parent, which the cast in bind relies on. The parent, when given, still supplies layout
        // parameters. Attachment is then done by hand just below.
        View root = inflater.inflate(com.octobre.android.R.layout.white_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
