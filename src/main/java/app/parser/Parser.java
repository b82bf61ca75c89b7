package app.parser;

/**
 * A parser of values of type `T`.
 *
 * @param T the type of the parsed values.
 */
public interface Parser<T> {}
