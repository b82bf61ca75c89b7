/*
 * Binds a ConstraintLayout form made of three LinearLayout boxes, delete and save buttons, two
 * nested TextInputBinding inputs, an icon and two text views. bind checks the ten children in a
 * fixed order, and the first one that is absent ends the labelled block. The shared throw after
 * the block then reports that id by its resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class EditionFormBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout boxEdition;

  @NonNull
  public final LinearLayout boxHeader;

  @NonNull
  public final LinearLayout boxSaved;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * inputText and inputTitle are nested bindings built by TextInputBinding.bind over the included
   * views, not raw views. Callers reach the inner widgets through them.
   */
  @NonNull
  public final TextInputBinding inputText;

  @NonNull
  public final TextInputBinding inputTitle;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final TextView tvTexte;

  @NonNull
  public final TextView tvTitle;

  public EditionFormBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout boxEdition,
      @NonNull LinearLayout boxHeader, @NonNull LinearLayout boxSaved,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnSave,
      @NonNull TextInputBinding inputText, @NonNull TextInputBinding inputTitle,
      @NonNull ImageView ivTopIcon, @NonNull TextView tvTexte, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.boxEdition = boxEdition;
    this.boxHeader = boxHeader;
    this.boxSaved = boxSaved;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.inputText = inputText;
    this.inputTitle = inputTitle;
    this.ivTopIcon = ivTopIcon;
    this.tvTexte = tvTexte;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

  @NonNull
  public static EditionFormBinding bind(@NonNull View view) {
    // id always holds the id of the latest lookup. For example, if both btnSave and tvTitle are
    // missing, the walk stops at btnSave because it comes first, and the message names
    // R.id.btnSave. Reordering these steps changes which id gets reported when several are
    // missing.
    int id;
    // b5_2.o finds the child view with the given id, or returns null
    missingId: {
      id = R.id.boxEdition;
      LinearLayout boxEdition = (LinearLayout) b5_2.o(id, view);
      if (boxEdition == null) {
        break missingId;
      }

      id = R.id.boxHeader;
      LinearLayout boxHeader = (LinearLayout) b5_2.o(id, view);
      if (boxHeader == null) {
        break missingId;
      }

      id = R.id.boxSaved;
      LinearLayout boxSaved = (LinearLayout) b5_2.o(id, view);
      if (boxSaved == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = (AppCompatButton) b5_2.o(id, view);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = (AppCompatButton) b5_2.o(id, view);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.inputText;
      View inputText = b5_2.o(id, view);
      if (inputText == null) {
        break missingId;
      }
      // This nested bind runs before inputTitle is looked up, so a failure inside the included
      // text-input layout surfaces here, ahead of any check on the later children.
      TextInputBinding binding_inputText = TextInputBinding.bind(inputText);

      id = R.id.inputTitle;
      View inputTitle = b5_2.o(id, view);
      if (inputTitle == null) {
        break missingId;
      }
      // This is the second nested TextInputBinding. It is built the same way as inputText, from a
      // separate included view.
      TextInputBinding binding_inputTitle = TextInputBinding.bind(inputTitle);

      id = R.id.ivTopIcon;
      ImageView ivTopIcon = (ImageView) b5_2.o(id, view);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.tvTexte;
      TextView tvTexte = (TextView) b5_2.o(id, view);
      if (tvTexte == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) b5_2.o(id, view);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all ten lookups pass. The root cast throws ClassCastException
      // if view is not a ConstraintLayout.
      return new EditionFormBinding((ConstraintLayout) view, boxEdition, boxHeader, boxSaved,
          btnDelete, btnSave, binding_inputText, binding_inputTitle, ivTopIcon, tvTexte, tvTitle);
    }
    // id here is the one whose lookup returned null, as traced above.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
