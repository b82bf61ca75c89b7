/*
 * Binds a promo-code screen made of an action bar, a command button, a RecyclerView list, a
 * loader, a summary section and a linear section. bind looks them up in order and wraps four of
 * them in nested bindings. ActionBarBinding and SummaryBinding are built through their own bind
 * methods, which can throw for their own missing children. LoaderBinding and LinearBinding are
 * constructed directly around a cast root view. The first null lookup ends binding with a
 * NullPointerException naming that ID.
 */
package app.ui.binding;

import static com.google.android.gms.internal.measurement.b5_2.o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class PromoCodesBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ActionBarBinding actionBar;

    @NonNull
    public final AppCompatButton commandButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LoaderBinding loader;

    @NonNull
    public final SummaryBinding summary;

    @NonNull
    public final LinearBinding toPromoCodes;

    public PromoCodesBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ActionBarBinding actionBar,
            @NonNull AppCompatButton commandButton,
            @NonNull RecyclerView list,
            @NonNull LoaderBinding loader,
            @NonNull SummaryBinding summary,
            @NonNull LinearBinding toPromoCodes) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.commandButton = commandButton;
        this.list = list;
        this.loader = loader;
        this.summary = summary;
        this.toPromoCodes = toPromoCodes;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PromoCodesBinding2 bind(@NonNull View rootView) {
        // Assigned before every lookup, so the exception after the block names the ID that came
        // back null.
        int id;
        missingId: {
                    // The resource ID is action_bar, while the field is named actionBar. A layout
                    // must use the underscored ID for this lookup to succeed.
                    id = R.id.action_bar;
            View actionBar = o(R.id.action_bar, rootView);
            if (actionBar == null) {
        break missingId;
      }
      // ActionBarBinding.bind may throw for its own children before commandButton is looked up.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

          id = R.id.commandButton;
      AppCompatButton commandButton = (AppCompatButton) o(R.id.commandButton, rootView);
            if (commandButton == null) {
        break missingId;
      }
          id = R.id.list;
      RecyclerView list = (RecyclerView) o(R.id.list, rootView);
            if (list == null) {
        break missingId;
      }
          id = R.id.loader;
      View loader = o(R.id.loader, rootView);
            if (loader == null) {
        break missingId;
      }
      // Only the loader's root type is checked here: it is cast to ConstraintLayout and wrapped
      // without a bind call.
      LoaderBinding binding_loader = new LoaderBinding((ConstraintLayout) loader);

          id = R.id.summary;
      View summary = o(R.id.summary, rootView);
            if (summary == null) {
        break missingId;
      }
      // SummaryBinding.bind validates the summary's children and throws from inside if one is
      // missing.
      SummaryBinding binding_summary = SummaryBinding.bind(summary);

          id = R.id.toPromoCodes;
      View toPromoCodes = o(R.id.toPromoCodes, rootView);
            if (toPromoCodes == null) {
        break missingId;
      }
      // Wrapped directly after a cast to LinearLayout, so a view of another type throws
      // ClassCastException.
      LinearBinding binding_toPromoCodes = new LinearBinding((LinearLayout) toPromoCodes);

      return new PromoCodesBinding2((ConstraintLayout) rootView, binding_actionBar, commandButton,
        list, binding_loader, binding_summary, binding_toPromoCodes);
          }
          // For example, if list is missing, id is R.id.list, and loader, summary and toPromoCodes
          // are never looked up.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
