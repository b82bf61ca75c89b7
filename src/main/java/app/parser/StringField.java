/*
 * String field parser with a public stringValue function that the constructor leaves unset.
 */
package app.parser;

import format.StringSpec;

import kotlin.jvm.functions.Function1;

/**
 * A parser of `String` values.
 */
public final class StringField<T> implements Parser<T> {
    public Function1<T, String> stringValue;

    public StringField(StringSpec stringSpec) {}
}
