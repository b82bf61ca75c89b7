// Alias of androidx.viewbinding.ViewBindings.findChildViewById with (id, root) arguments.
package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
