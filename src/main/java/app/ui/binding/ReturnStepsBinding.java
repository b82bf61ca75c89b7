/*
 * Binds a ConstraintLayout screen holding two AppCompatButtons and a RecyclerView of steps. bind
 * checks four ids in order (buttonBarrier, confirmButton, consultButton, returnSteps) and throws a
 * NullPointerException naming the first whose lookup yields null. Only the two buttons and the
 * RecyclerView become fields of the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.octobre.android.R;

public final class ReturnStepsBinding implements viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatButton consultButton;

    @NonNull
    public final RecyclerView returnSteps;

    public ReturnStepsBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton confirmButton, @NonNull AppCompatButton consultButton,
        @NonNull RecyclerView returnSteps) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.consultButton = consultButton;
        this.returnSteps = returnSteps;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReturnStepsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The Barrier is required too: a null result or a non-Barrier view with this id stops
            // bind before either button is looked up.
            id = R.id.buttonBarrier;
            Barrier buttonBarrier = (Barrier) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (buttonBarrier == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            // Each cast applies to the lookup result before the null test; null passes a cast, so
            // a missing button still reaches the check.
            AppCompatButton confirmButton = (AppCompatButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.consultButton;
            AppCompatButton consultButton = (AppCompatButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (consultButton == null) {
                break missingId;
            }

            id = R.id.returnSteps;
            RecyclerView returnSteps = (RecyclerView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (returnSteps == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout comes last, after every child is confirmed
            // present.
            return new ReturnStepsBinding((ConstraintLayout) rootView, confirmButton,
                consultButton, returnSteps);
        }
        // id still holds the id whose lookup failed, so the message names the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
