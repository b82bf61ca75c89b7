/*
 * Binds a LinearLayout split into a left item and a right LinearLayout. The left view goes through
 * ImageNameItemBinding.bind, so its iv and tvName children are checked before R.id.right. A
 * missing child there throws that method's NullPointerException naming iv or tvName. The right
 * side is stored as a raw LinearLayout with no nested checks.
 */
package app.ui.binding;

import com.octobre.android.R;

public final class SplitBinding implements q2.a_2 {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;
    
    @androidx.annotation.NonNull
    public final ImageNameItemBinding left;
    
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout right;
    
    public SplitBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull ImageNameItemBinding left, @androidx.annotation.NonNull android.widget.LinearLayout right) {
        this.root = root;
        this.left = left;
        this.right = right;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public android.view.View c() {
        return root;
    }
    
    @androidx.annotation.NonNull
    public static SplitBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.left;
            android.view.View leftView = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (leftView != null) {
                // The left view must be a ConstraintLayout, since ImageNameItemBinding.bind casts
                // its root to that type.
                ImageNameItemBinding binding_left = ImageNameItemBinding.bind(leftView);
                id = R.id.right;
                android.widget.LinearLayout right = (android.widget.LinearLayout) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                if (right != null) {
                    return new SplitBinding((android.widget.LinearLayout) rootView, binding_left, right);
                }
            }
            break missingId;
        }
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
