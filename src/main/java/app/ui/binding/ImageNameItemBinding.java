/*
 * Binds an icon-and-name item whose root is a ConstraintLayout. bind checks R.id.iv and then
 * R.id.tvName, and on success passes icon, name and root in that order, unlike the root-first
 * constructors of the other bindings here. SplitBinding calls this bind for its left side, so a
 * missing iv or tvName there surfaces through this method's exception.
 */
package app.ui.binding;

import com.octobre.android.R;

public final class ImageNameItemBinding implements q2.a_2 {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView name;
    
    /**
     * Root is the last parameter. Because the three types differ, calling with the root-first
     * order of sibling bindings does not compile.
     */
    public ImageNameItemBinding(@androidx.annotation.NonNull android.widget.ImageView icon, @androidx.annotation.NonNull android.widget.TextView name, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.icon = icon;
        this.name = name;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public android.view.View c() {
        return root;
    }
    
    @androidx.annotation.NonNull
    public static ImageNameItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.iv;
            android.widget.ImageView icon = (android.widget.ImageView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (icon != null) {
                id = R.id.tvName;
                android.widget.TextView name = (android.widget.TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                if (name != null) {
                    return new ImageNameItemBinding(icon, name, (androidx.constraintlayout.widget.ConstraintLayout) rootView);
                }
            }
            break missingId;
        }
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
