/*
 * AbstractCollection base whose size casts this to gl.f_2 and reads the a.i field.
 */
package collections;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class CollectionBase<E> extends AbstractCollection<E> implements Collection<E>, tl.b_2 {

    @Override
    public final int size() {
        return ((gl.f_2) this).a.i;
    }
}
