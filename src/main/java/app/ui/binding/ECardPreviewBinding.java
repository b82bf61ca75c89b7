/*
 * Binds a layout whose ConstraintLayout root holds plain widgets, such as the back, share and
 * preview buttons, the image and the scroll view. It also holds child layouts wrapped in their own
 * binding classes: LoadingItemBinding, DateHintBinding, LoaderBinding and eight TextInputBinding
 * fields. bind looks up twenty ids in a fixed order, wraps each nested child immediately after its
 * null check, and ends with an exception naming the first id whose lookup returned null. The
 * object only stores references, and c returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.material.textfield.TextInputLayout;
import com.octobre.android.R;

public final class ECardPreviewBinding implements q2.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Held as a binding object built from the child view, not as the view itself; the same holds
     * for date, loader and the TextInputBinding fields.
     */
    @NonNull
    public final LoadingItemBinding addToBasket;

    /**
     * Kept as an untyped View because bind never casts it, so any View subclass may sit at this
     * id.
     */
    @NonNull
    public final View amountCombo;

    @NonNull
    public final ConstraintLayout boxTop;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnPrevisualize;

    @NonNull
    public final ImageButton btnShare;

    @NonNull
    public final TextInputBinding confirmEMail;

    @NonNull
    public final DateHintBinding date;

    @NonNull
    public final TextInputBinding forEmail;

    @NonNull
    public final TextInputBinding forFirstName;

    @NonNull
    public final TextInputBinding forName;

    @NonNull
    public final TextInputBinding freeAmount;

    @NonNull
    public final TextInputBinding fromFirstName;

    @NonNull
    public final TextInputBinding fromName;

    @NonNull
    public final ImageView ivECard;

    @NonNull
    public final LoaderBinding loader;

    @NonNull
    public final TextInputBinding message;

    @NonNull
    public final ScrollView sv;

    public ECardPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingItemBinding addToBasket,
                               @NonNull View amountCombo, @NonNull ConstraintLayout boxTop, @NonNull ImageButton btnBack,
                               @NonNull Button btnPrevisualize, @NonNull ImageButton btnShare,
                               @NonNull TextInputBinding confirmEMail, @NonNull DateHintBinding date,
                               @NonNull TextInputBinding forEmail, @NonNull TextInputBinding forFirstName,
                               @NonNull TextInputBinding forName, @NonNull TextInputBinding freeAmount,
                               @NonNull TextInputBinding fromFirstName, @NonNull TextInputBinding fromName,
                               @NonNull ImageView ivECard, @NonNull LoaderBinding loader,
                               @NonNull TextInputBinding message, @NonNull ScrollView sv) {
        this.rootView = rootView;
        this.addToBasket = addToBasket;
        this.amountCombo = amountCombo;
        this.boxTop = boxTop;
        this.btnBack = btnBack;
        this.btnPrevisualize = btnPrevisualize;
        this.btnShare = btnShare;
        this.confirmEMail = confirmEMail;
        this.date = date;
        this.forEmail = forEmail;
        this.forFirstName = forFirstName;
        this.forName = forName;
        this.freeAmount = freeAmount;
        this.fromFirstName = fromFirstName;
        this.fromName = fromName;
        this.ivECard = ivECard;
        this.loader = loader;
        this.message = message;
        this.sv = sv;
    }

    @Override
    @NonNull
    public final View c() {
        return rootView;
    }

    /**
     * The root must be a ConstraintLayout for the final cast, and each nested child must be the
     * type its wrapper is given, such as TextInputLayout for the text fields and ConstraintLayout
     * for loader.
     */
    @NonNull
    public static ECardPreviewBinding bind(@NonNull View rootView) {
        int id;
        // A break anywhere in this block leaves id holding the id of the failed lookup, and any
        // wrappers created before that point are discarded.
        missingId: {
            id = R.id.addToBasket;
            View addToBasket = b5_2.o(id, rootView);
            if (addToBasket == null) {
                break missingId;
            }
            // LoadingItemBinding.bind is called right after the null check, so any exception it
            // raises surfaces before the later ids of this layout are checked.
            LoadingItemBinding binding_addToBasket = LoadingItemBinding.bind(addToBasket);

            id = R.id.amountCombo;
            View amountCombo = b5_2.o(id, rootView);
            if (amountCombo == null) {
                break missingId;
            }

            id = R.id.boxTop;
            ConstraintLayout boxTop = (ConstraintLayout) b5_2.o(id, rootView);
            if (boxTop == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageButton btnBack = (ImageButton) b5_2.o(id, rootView);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnPrevisualize;
            Button btnPrevisualize = (Button) b5_2.o(id, rootView);
            if (btnPrevisualize == null) {
                break missingId;
            }

            id = R.id.btnShare;
            ImageButton btnShare = (ImageButton) b5_2.o(id, rootView);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.confirmEMail;
            View confirmEMail = b5_2.o(id, rootView);
            if (confirmEMail == null) {
                break missingId;
            }
            // Text inputs are wrapped through the constructor with a TextInputLayout cast rather
            // than through bind. A view of another class at this id throws ClassCastException here
            // instead of being reported as missing.
            TextInputBinding binding_confirmEMail = new TextInputBinding((TextInputLayout) confirmEMail);

            id = R.id.date;
            View date = b5_2.o(id, rootView);
            if (date == null) {
                break missingId;
            }
            // DateHintBinding.bind receives the found child view as its own root.
            DateHintBinding binding_date = DateHintBinding.bind(date);

            id = R.id.forEmail;
            View forEmail = b5_2.o(id, rootView);
            if (forEmail == null) {
                break missingId;
            }
            TextInputBinding binding_forEmail = new TextInputBinding((TextInputLayout) forEmail);

            id = R.id.forFirstName;
            View forFirstName = b5_2.o(id, rootView);
            if (forFirstName == null) {
                break missingId;
            }
            TextInputBinding binding_forFirstName = new TextInputBinding((TextInputLayout) forFirstName);

            id = R.id.forName;
            View forName = b5_2.o(id, rootView);
            if (forName == null) {
                break missingId;
            }
            TextInputBinding binding_forName = new TextInputBinding((TextInputLayout) forName);

            id = R.id.freeAmount;
            View freeAmount = b5_2.o(id, rootView);
            if (freeAmount == null) {
                break missingId;
            }
            TextInputBinding binding_freeAmount = new TextInputBinding((TextInputLayout) freeAmount);

            id = R.id.fromFirstName;
            View fromFirstName = b5_2.o(id, rootView);
            if (fromFirstName == null) {
                break missingId;
            }
            TextInputBinding binding_fromFirstName = new TextInputBinding((TextInputLayout) fromFirstName);

            id = R.id.fromName;
            View fromName = b5_2.o(id, rootView);
            if (fromName == null) {
                break missingId;
            }
            TextInputBinding binding_fromName = new TextInputBinding((TextInputLayout) fromName);

            id = R.id.ivECard;
            ImageView ivECard = (ImageView) b5_2.o(id, rootView);
            if (ivECard == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = b5_2.o(id, rootView);
            if (loader == null) {
                break missingId;
            }
            // The loader child is cast to ConstraintLayout and passed straight to the
            // LoaderBinding constructor, so it must be that type.
            LoaderBinding binding_loader = new LoaderBinding((ConstraintLayout) loader);

            id = R.id.message;
            View message = b5_2.o(id, rootView);
            if (message == null) {
                break missingId;
            }
            TextInputBinding binding_message = new TextInputBinding((TextInputLayout) message);

            id = R.id.sv;
            ScrollView sv = (ScrollView) b5_2.o(id, rootView);
            if (sv == null) {
                break missingId;
            }

            // The titles are required in the layout but not kept in the binding
            id = R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) b5_2.o(id, rootView);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) b5_2.o(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list. Eight parameters share
            // the TextInputBinding type, so swapping two of them would still compile but fill the
            // wrong fields.
            return new ECardPreviewBinding((ConstraintLayout) rootView, binding_addToBasket, amountCombo,
                    boxTop, btnBack, btnPrevisualize, btnShare, binding_confirmEMail, binding_date,
                    binding_forEmail, binding_forFirstName, binding_forName, binding_freeAmount,
                    binding_fromFirstName, binding_fromName, ivECard, binding_loader, binding_message,
                    sv);
        }
        // Example: if sv is found but tvSubTitle is not, id is still R.id.tvSubTitle, and the
        // message names that resource even though the binding would not have kept the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
