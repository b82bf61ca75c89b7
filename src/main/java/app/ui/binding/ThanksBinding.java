/*
 * Binds a LinearLayout holding a thanks-phrase TextView and a to-my-order AppCompatButton. bind
 * checks tvThanksPhrase, then tvToMyOrder, and throws a NullPointerException naming the first null
 * one. GivingBinding calls this bind for its header, so these checks also run while binding that
 * screen, and a failure here ends its bind.
 */
package app.ui.binding;

import com.octobre.android.R;

public final class ThanksBinding implements q2.a_2 {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView thanksPhrase;
    
    /**
     * Checked under R.id.tvToMyOrder and stored as an AppCompatButton.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton toMyOrder;
    
    public ThanksBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView thanksPhrase, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton toMyOrder) {
        this.root = root;
        this.thanksPhrase = thanksPhrase;
        this.toMyOrder = toMyOrder;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public android.view.View c() {
        return root;
    }
    
    @androidx.annotation.NonNull
    public static ThanksBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.tvThanksPhrase;
            android.widget.TextView thanksPhrase = (android.widget.TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (thanksPhrase != null) {
                id = R.id.tvToMyOrder;
                androidx.appcompat.widget.AppCompatButton toMyOrder = (androidx.appcompat.widget.AppCompatButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                if (toMyOrder != null) {
                    // The root cast requires a LinearLayout, so the header view GivingBinding
                    // passes in must be one too.
                    return new ThanksBinding((android.widget.LinearLayout) rootView, thanksPhrase, toMyOrder);
                }
            }
            break missingId;
        }
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
