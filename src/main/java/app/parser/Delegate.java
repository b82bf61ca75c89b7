/*
 * Parser wrapper that holds one other parser, taken as a raw type.
 */
package app.parser;

public final class Delegate<T> implements Parser<T> {
    public final Parser<T> delegate;

    public Delegate(Parser parser) {
        this.delegate = parser;
    }
}
