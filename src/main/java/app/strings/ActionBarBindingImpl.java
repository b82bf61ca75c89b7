/*
 * Final implementation of ActionBarBinding that adds no members of its own.
 */
package app.strings;

public final class ActionBarBindingImpl implements ActionBarBinding {
}
