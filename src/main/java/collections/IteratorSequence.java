/*
 * Iterable whose every iterator() call invokes the stored factory for a new Iterator and wraps it
 * in fl.b0_2, which yields fl.z_2 elements.
 */
package collections;

import java.util.Iterator;

public final class IteratorSequence<T> implements Iterable<fl.z_2<? extends T>>, tl.a_2 {

    public final sl.a_2<Iterator<T>> source;

    public IteratorSequence(sl.a_2<? extends Iterator<? extends T>> action0) {
        source = (sl.a_2<Iterator<T>>) (sl.a_2) action0;
    }

    @Override
    public final Iterator<fl.z_2<? extends T>> iterator() {
        return new fl.b0_2(source.invoke());
    }
}
