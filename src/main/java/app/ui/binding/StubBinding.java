/*
 * Wraps a LinearLayout root with no child views and no bind method, so instances come only from
 * the constructor.
 */
package app.ui.binding;

public final class StubBinding implements q2.a_2 {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;
    
    public StubBinding(@androidx.annotation.NonNull android.widget.LinearLayout root) {
        this.root = root;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public android.view.View c() {
        return root;
    }
}
