/*
 * Skeleton for lazy iterators: hasNext and next call the subclass's computeNext only when no value
 * is pending, and report an element only if computeNext left state 1 with the value in nextValue,
 * while state 2 means the end. Consuming a value resets state to 0, and remove always throws.
 */
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class SequenceIterator<T> implements Iterator<T>, tl.a_2 {
    // Zustände: 0 = nicht bereit, 1 = bereit, 2 = fertig, sonst fehlgeschlagen
    public int state;
    public T nextValue;

    @Override
    public final boolean hasNext() {
        switch (state) {
            default:
                throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
            case 1:
                return true;
            case 0:
                // Presetting 3 means a computeNext that neither yields nor ends, or that throws,
                // leaves the iterator failed, so later hasNext calls throw.
                state = 3;
                computeNext();
                return state == 1;
            case 2:
                return false;
        }
    }

    @Override
    public final T next() {
        if (state == 1) {
            state = 0;
            return nextValue;
        }
        else if (state == 2) {
            throw new NoSuchElementException();
        }
        state = 3;
        computeNext();
        if (state == 1) {
            state = 0;
            return nextValue;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract void computeNext();

}
