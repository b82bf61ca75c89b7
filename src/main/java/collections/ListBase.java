/*
 * AbstractList base that routes remove(int) to removeAt and size() to sizeOf, so subclasses supply
 * those two instead of the standard methods.
 */
package collections;

import java.util.AbstractList;
import java.util.List;

public abstract class ListBase<E> extends AbstractList<E> implements List<E>, tl.c_2 {

    public abstract E removeAt(int index);

    @Override
    public final E remove(int index) {
        return removeAt(index);
    }

    public abstract int sizeOf();

    @Override
    public final int size() {
        return sizeOf();
    }
}
