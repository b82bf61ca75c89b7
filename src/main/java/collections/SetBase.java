/*
 * AbstractSet base that forwards size() to an abstract getSize and requires subclasses to
 * implement add.
 */
package collections;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SetBase<E> extends AbstractSet<E> implements Set<E>, tl.e_2 {

    @Override
    public abstract boolean add(E element);

    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();
}
