/*
 * Binds a ConstraintLayout root with a RecyclerView and an AppCompatButton. bind checks three ids
 * in order, boxBtnRetours, productList and validateButton, and throws naming the first one that
 * returns null. The box is only checked, so the object stores two child references, and c returns
 * the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class ReturnsBinding2 implements q2.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final AppCompatButton validateButton;

    public ReturnsBinding2(@NonNull ConstraintLayout rootView, @NonNull RecyclerView productList,
                           @NonNull AppCompatButton validateButton) {
        this.rootView = rootView;
        this.productList = productList;
        this.validateButton = validateButton;
    }

    @Override
    @NonNull
    public final View c() {
        return rootView;
    }

    @NonNull
    public static ReturnsBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Required in the layout but not kept in the binding
            id = R.id.boxBtnRetours;
            LinearLayout boxBtnRetours = (LinearLayout) b5_2.o(id, rootView);
            if (boxBtnRetours == null) {
                break missingId;
            }

            // Because boxBtnRetours is checked first, a layout missing both it and productList
            // reports boxBtnRetours.
            id = R.id.productList;
            RecyclerView productList = (RecyclerView) b5_2.o(id, rootView);
            if (productList == null) {
                break missingId;
            }

            id = R.id.validateButton;
            AppCompatButton validateButton = (AppCompatButton) b5_2.o(id, rootView);
            if (validateButton == null) {
                break missingId;
            }

            // boxBtnRetours is not passed on, so the constructor takes only the root and the two
            // kept views. The root cast requires a ConstraintLayout.
            return new ReturnsBinding2((ConstraintLayout) rootView, productList, validateButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
