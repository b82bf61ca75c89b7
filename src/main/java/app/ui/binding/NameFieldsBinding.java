/*
 * Groups two text-input sub-layouts, firstname and lastname, under a LinearLayout. bind resolves
 * each child and wraps it with TextInputBinding.bind, then builds this binding from the two nested
 * bindings. firstname is found and bound before lastname is looked up. As a result, an exception
 * from the first nested bind surfaces before a missing lastname is noticed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.octobre.android.R;

public final class NameFieldsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both name fields are nested bindings of the same type, so callers reach the inner views
   * through firstname and lastname separately.
   */
  @NonNull
  public final TextInputBinding firstname;

  @NonNull
  public final TextInputBinding lastname;

  public NameFieldsBinding(@NonNull LinearLayout rootView, @NonNull TextInputBinding firstname,
      @NonNull TextInputBinding lastname) {
    this.rootView = rootView;
    this.firstname = firstname;
    this.lastname = lastname;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NameFieldsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.firstname;
      View firstname = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (firstname == null) {
        break missingId;
      }
      TextInputBinding binding_firstname = TextInputBinding.bind(firstname);

      id = R.id.lastname;
      View lastname = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (lastname == null) {
        break missingId;
      }
      // Same pattern as firstname: the nested bind only runs once the null test has passed.
      TextInputBinding binding_lastname = TextInputBinding.bind(lastname);

      return new NameFieldsBinding((LinearLayout) rootView, binding_firstname, binding_lastname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
