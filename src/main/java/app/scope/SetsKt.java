package app.scope;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import names.Name;

/**
 * Static helpers over sets of scope item names.
 */
public final class SetsKt {

    /**
     * Returns the union of the name sets of the given scope items, or `null`
     * as soon as one of them has no name set.
     */
    public static final HashSet unionOrNull(Iterable iterable) {
        HashSet hashSet = new HashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Items with no name set make the whole union unknown, so the loop stops and any names
            // gathered so far are dropped.
            Set<Name> names = ((ScopeItem) it.next()).getNames();
            if (names == null) {
                hashSet = null;
                break;
            }
            CollectionsKt.toCollection(names, hashSet);
        }
        // An empty iterable gives an empty set, not null.
        return hashSet;
    }
}
