/*
 * ListIterator that walks the wrapped list in reverse: next and hasNext use the inner iterator's
 * previous and hasPrevious and the other way round, while remove and set pass straight through.
 */
package collections;

import java.util.ListIterator;

public final class ListIteratorWrapper implements ListIterator, tl.a_2 {

    public final ListIterator inner;
    public final ReadOnlyListWrapper wrapper;

    public ListIteratorWrapper(ReadOnlyListWrapper wrapper, int position) {
        this.wrapper = wrapper;
        // The requested position goes through fl.q_2.z0 before the inner iterator is opened on the
        // backing list.
        this.inner = wrapper.list.listIterator(fl.q_2.z0(position, wrapper));
    }

    @Override
    public final void add(Object obj) {
        ListIterator i = this.inner;
        i.add(obj);
        // Stepping back over the new element means a following previous() here returns it and
        // next() is unaffected, as ListIterator.add requires.
        i.previous();
    }

    @Override
    public final boolean hasNext() {
        return this.inner.hasPrevious();
    }

    @Override
    public final boolean hasPrevious() {
        return this.inner.hasNext();
    }

    @Override
    public final Object next() {
        return this.inner.previous();
    }

    @Override
    public final int nextIndex() {
        int i = this.inner.previousIndex();
        return ac.b_2.K(wrapper) - i;
    }

    @Override
    public final Object previous() {
        return this.inner.next();
    }

    @Override
    public final int previousIndex() {
        int i = this.inner.nextIndex();
        return ac.b_2.K(wrapper) - i;
    }

    @Override
    public final void remove() {
        this.inner.remove();
    }

    @Override
    public final void set(Object obj) {
        this.inner.set(obj);
    }
}
