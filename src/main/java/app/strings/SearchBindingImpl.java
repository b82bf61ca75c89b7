/*
 * Final implementation of SearchBinding that adds no members of its own.
 */
package app.strings;

public final class SearchBindingImpl implements SearchBinding {
}
