/*
 * Digit parser whose constructor only checks the minimum digit count, allowing 0 to 9.
 */
package app.parser;

import androidx.fragment.app.p_2;

import format.TransformSpec;

import kotlin.jvm.functions.Function1;

public final class Digits<T> implements Parser<T> {
    public Function1<T, Integer> intValue;

    public Digits(TransformSpec transformSpec, int minDigits) {
        if (minDigits < 0) {
            String message = p_2.c("The minimum number of digits (", minDigits, ") is negative");
            throw new IllegalArgumentException(message.toString());
        }
        // The cap is nine because Int's maximum, 2147483647, has ten digits, so a ten-digit value
        // can overflow.
        if (minDigits > 9) {
            String message = p_2.c("The minimum number of digits (", minDigits, ") exceeds the length of an Int");
            throw new IllegalArgumentException(message.toString());
        }
    }
}
