/*
 * List view over a caller's ArrayList, held without copying, that sends every position through
 * fl.q_2 before touching it and iterates through ListIteratorWrapper. add, set, removeAt and clear
 * all write to that ArrayList, so the caller sees the changes.
 */
package collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReadOnlyListWrapper<T> extends ListBase<T> {
    public final List<T> list;

    public ReadOnlyListWrapper(ArrayList list) {
        this.list = list;
    }

    @Override
    public final void add(int position, T element) {
        // Insertion positions go through z0, like the listIterator start, whereas get, set and
        // removeAt use y0.
        list.add(fl.q_2.z0(position, this), element);
    }

    @Override
    public final int sizeOf() {
        return list.size();
    }

    @Override
    public final void clear() {
        list.clear();
    }

    @Override
    public final T removeAt(int position) {
        return list.remove(fl.q_2.y0(position, this));
    }

    @Override
    public final T get(int position) {
        return list.get(fl.q_2.y0(position, this));
    }

    @Override
    public final T set(int position, T element) {
        return list.set(fl.q_2.y0(position, this), element);
    }

    @Override
    public final Iterator<T> iterator() {
        return new ListIteratorWrapper(this, 0);
    }

    @Override
    public final ListIterator<T> listIterator() {
        return new ListIteratorWrapper(this, 0);
    }

    @Override
    public final ListIterator<T> listIterator(int position) {
        return new ListIteratorWrapper(this, position);
    }
}
