/*
 * Immutable holder for a single value of any type, null included.
 */
package app.screens2;

public final class Wrapper {
    public final Object value;

    public Wrapper(Object obj) {
        this.value = obj;
    }
}
