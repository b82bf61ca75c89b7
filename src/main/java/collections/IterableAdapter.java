/*
 * Wraps an Iterable as a Kotlin Sequence; every iterator() call asks the wrapped Iterable for a
 * new iterator.
 */
package collections;

import java.util.Iterator;

public final class IterableAdapter implements kotlin.sequences.Sequence<Object> {

    public final Iterable source;

    public IterableAdapter(Iterable iterable) {
        this.source = iterable;
    }

    @Override
    public final Iterator<Object> iterator() {
        return source.iterator();
    }
}
