/*
 * Binds a ConstraintLayout root containing a box and a RecyclerView. bind checks boxNoOrderYet,
 * then orderList, and on the first null result it jumps past the return to throw with that id's
 * resource name. c returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class OrderListBinding implements q2.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout boxNoOrderYet;

    @NonNull
    public final RecyclerView orderList;

    public OrderListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout boxNoOrderYet,
                            @NonNull RecyclerView orderList) {
        this.rootView = rootView;
        this.boxNoOrderYet = boxNoOrderYet;
        this.orderList = orderList;
    }

    @Override
    @NonNull
    public final View c() {
        return rootView;
    }

    @NonNull
    public static OrderListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.boxNoOrderYet;
            LinearLayout boxNoOrderYet = (LinearLayout) b5_2.o(id, rootView);
            if (boxNoOrderYet == null) {
                break missingId;
            }

            id = R.id.orderList;
            RecyclerView orderList = (RecyclerView) b5_2.o(id, rootView);
            if (orderList == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null. The cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new OrderListBinding((ConstraintLayout) rootView, boxNoOrderYet, orderList);
        }
        // Example: a missing orderList leaves id equal to R.id.orderList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
