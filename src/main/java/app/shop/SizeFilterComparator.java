/*
 * Orders FilterItems by their SizeFilter's size grid name, trimmed of surrounding whitespace, with
 * the comparison of the two strings delegated to b5_2.j.
 */
package app.shop;

import com.google.android.gms.internal.measurement.b5_2;
import com.misavo.models.shop.SizeFilter;

import java.util.Comparator;

import text.Strings;

public final class SizeFilterComparator<T>  implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Each argument must be a FilterItem whose filter is a SizeFilter, or the casts throw
        // ClassCastException.
        return b5_2.j(Strings.trim(((SizeFilter) ((FilterItem) obj).filter).getSizeGridName()).toString(), Strings.trim(((SizeFilter) ((FilterItem) obj2).filter).getSizeGridName()).toString());
    }
}
