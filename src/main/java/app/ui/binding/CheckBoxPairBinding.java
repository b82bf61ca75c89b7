/*
 * Wraps a layout whose root is a single CheckBox and exposes it through c(). Each inflate path
 * inflates the view unattached, optionally adds it to the parent, and passes it to bind, which
 * stores the root in both fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import q2.a_2;

public final class CheckBoxPairBinding implements a_2 {
  @NonNull
  public final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  public CheckBoxPairBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

    @androidx.annotation.NonNull
    public static CheckBoxPairBinding bind(@androidx.annotation.NonNull View rootView) {
        // No lookup happens here: rootView and checkBox end up as the same CheckBox. The cast
        // throws ClassCastException if the inflated root is some other type.
        return new CheckBoxPairBinding((CheckBox) rootView, (CheckBox) rootView);
    }

    @androidx.annotation.NonNull
    public static CheckBoxPairBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent no layout parameters come from a container, and attachToParent false
        // keeps the later addView call from running.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CheckBoxPairBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the CheckBox itself and not the
        // parent. The addView below performs the attachment when it is asked for.
        View root = inflater.inflate(com.octobre.android.R.layout.checkable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
