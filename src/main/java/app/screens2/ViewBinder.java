/*
 * BindingScreen over a plain View, passing every constructor argument straight to the superclass.
 */
package app.screens2;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ViewBinder extends BindingScreen<View> {
    public ViewBinder(ItemDelegate<?> proxy, HostActivity activity, Fragment fragment, View view) {
        super(proxy, activity, fragment, view);
    }
}
