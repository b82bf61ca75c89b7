// Minifier-merged holder: o = androidx.viewbinding.ViewBindings.findChildViewById with (id, root)
// arguments, j = kotlin.comparisons.compareValues.
package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class b5_2 {
    private b5_2() {
    }

    public static View o(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends Comparable<?>> int j(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
