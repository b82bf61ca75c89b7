/*
 * Gives typed access to the views of an account-editing screen whose root is a ConstraintLayout.
 * The static bind method looks up each required child by resource ID in a fixed order, wraps the
 * composite ones in nested bindings, and passes the results to the constructor. The first child
 * that is not found stops binding with a NullPointerException naming that ID. After construction
 * the object only holds final references, and getRoot returns the same root that was given to
 * bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.octobre.android.R;

import viewbinding.ViewBinding;

/**
 * Holds one final reference per exposed child; the toolbar, gender choice, loader, opt-in options
 * and the four text inputs are held as their own binding objects rather than as raw views.
 */
public final class AccountEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding actionBar;

  /**
   * Wraps a TextInputLayout; nom, prenom and phoneNumber use the same wrapper, each built by
   * handing the cast layout to the constructor instead of calling a bind method.
   */
  @NonNull
  public final TextInputBinding birthdate;

  @NonNull
  public final TextView btnChangeEmail;

  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final TextView btnDeleteAccount;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RadioChoiceBinding gender;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final TextInputBinding nom;

  @NonNull
  public final QuizOptionsBinding optinInvitation;

  /**
   * Kept as a plain View, so callers that need a specific widget type must cast it themselves.
   */
  @NonNull
  public final View phoneIndicatif;

  @NonNull
  public final TextInputBinding phoneNumber;

  @NonNull
  public final TextInputBinding prenom;

  /**
   * Assigns every argument as given, with no checks; the NonNull annotations only inform tools, so
   * the non-null guarantee comes from bind, which calls this only after every lookup has
   * succeeded.
   */
  public AccountEditBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding actionBar,
      @NonNull TextInputBinding birthdate, @NonNull TextView btnChangeEmail,
      @NonNull TextView btnChangePassword, @NonNull TextView btnDeleteAccount,
      @NonNull AppCompatButton btnSave, @NonNull RadioChoiceBinding gender,
      @NonNull LoaderBinding loader, @NonNull TextInputBinding nom,
      @NonNull QuizOptionsBinding optinInvitation, @NonNull View phoneIndicatif,
      @NonNull TextInputBinding phoneNumber, @NonNull TextInputBinding prenom) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.birthdate = birthdate;
    this.btnChangeEmail = btnChangeEmail;
    this.btnChangePassword = btnChangePassword;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnSave = btnSave;
    this.gender = gender;
    this.loader = loader;
    this.nom = nom;
    this.optinInvitation = optinInvitation;
    this.phoneIndicatif = phoneIndicatif;
    this.phoneNumber = phoneNumber;
    this.prenom = prenom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root is cast to ConstraintLayout only when the object is built, so a root of another type
   * throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static AccountEditBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that on failure it still holds the ID of the first child
    // that could not be found.
    int id;
    // Leaving this labeled block by any route other than the final return means some lookup gave
    // null; the String local below can share the label's name because Java keeps labels in a
    // separate namespace.
    missingId: {
      id = R.id.action_bar;
      View actionBar = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.action_bar, rootView);
      if (actionBar != null) {
        // The nested binding is built as soon as its root is found, so anything it throws surfaces
        // before the later children are checked.
        ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);
        id = R.id.birthdate;
        View birthdate = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.birthdate, rootView);
        if (birthdate != null) {
          // Requires the view with this ID to be a TextInputLayout; any other type fails with
          // ClassCastException, not with the missing-view error.
          TextInputBinding binding_birthdate = new TextInputBinding((TextInputLayout) birthdate);
          id = R.id.btnChangeEmail;
          TextView btnChangeEmail = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.btnChangeEmail, rootView);
          if (btnChangeEmail != null) {
            id = R.id.btnChangePassword;
            TextView btnChangePassword = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.btnChangePassword, rootView);
            if (btnChangePassword != null) {
              id = R.id.btnDeleteAccount;
              TextView btnDeleteAccount = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.btnDeleteAccount, rootView);
              if (btnDeleteAccount != null) {
                id = R.id.btnSave;
                AppCompatButton btnSave = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.btnSave, rootView);
                if (btnSave != null) {
                  id = R.id.gender;
                  View gender = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.gender, rootView);
                  if (gender != null) {
                    RadioChoiceBinding binding_gender = RadioChoiceBinding.bind(gender);
                    id = R.id.loader;
                    View loader = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.loader, rootView);
                    if (loader != null) {
                      // Unlike the toolbar and gender sections, the loader is wrapped by its
                      // constructor after a ConstraintLayout cast, so that child's type must match
                      // exactly.
                      LoaderBinding binding_loader = new LoaderBinding((ConstraintLayout) loader);
                      id = R.id.nom;
                      View nom = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.nom, rootView);
                      if (nom != null) {
                        TextInputBinding binding_nom = new TextInputBinding((TextInputLayout) nom);
                        id = R.id.optinInvitation;
                        View optinInvitation = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.optinInvitation, rootView);
                        if (optinInvitation != null) {
                          QuizOptionsBinding binding_optinInvitation = QuizOptionsBinding.bind(optinInvitation);
                          id = R.id.phoneIndicatif;
                          View phoneIndicatif = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.phoneIndicatif, rootView);
                          if (phoneIndicatif != null) {
                            id = R.id.phoneNumber;
                            View phoneNumber = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.phoneNumber, rootView);
                            if (phoneNumber != null) {
                              TextInputBinding binding_phoneNumber = new TextInputBinding((TextInputLayout) phoneNumber);
                              id = R.id.prenom;
                              View prenom = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.prenom, rootView);
                              if (prenom != null) {
                                TextInputBinding binding_prenom = new TextInputBinding((TextInputLayout) prenom);
                                // This child must be present for binding to succeed, but it is not
                                // passed to the constructor and no field keeps it.
                                id = R.id.tvTitleOptinInvitation;
                                TextView tvTitleOptinInvitation = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.tvTitleOptinInvitation, rootView);
                                if (tvTitleOptinInvitation != null) {
                                  // Reached only when all fourteen lookups returned non-null; the
                                  // argument order must follow the constructor's parameter order,
                                  // because several parameters share a type and a swap would still
                                  // compile.
                                  return new AccountEditBinding((ConstraintLayout) rootView,
                                      binding_actionBar, binding_birthdate, btnChangeEmail,
                                      btnChangePassword, btnDeleteAccount, btnSave, binding_gender,
                                      binding_loader, binding_nom, binding_optinInvitation,
                                      phoneIndicatif, binding_phoneNumber, binding_prenom);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Turns the numeric ID into its resource name, which Android formats as package:type/entry;
    // for example, if btnChangeEmail is absent the search stops there and the message ends with
    // the name of that ID, even if later children are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
