/*
 * Integer digit parser whose constructor throws IllegalArgumentException for a minimum digit count
 * outside the allowed range and names the bad value in the message. The public intValue function
 * is not set by the constructor.
 */
package app.parser;

import androidx.fragment.app.p_2;

import format.IntTransformSpec;

import kotlin.jvm.functions.Function1;

/**
 * A parser of integer digits.
 *
 * @param minDigits the minimum number of digits, from 0 to 9.
 */
public final class IntDigits<T> implements Parser<T> {
    public Function1<T, Integer> intValue;

    public IntDigits(int minDigits, IntTransformSpec intTransformSpec) {
        // For example, -1 fails this check and 10 fails the next one, while 0 and 9 pass both.
        if (minDigits < 0) {
            String message = p_2.c("The minimum number of digits (", minDigits, ") is negative");
            throw new IllegalArgumentException(message.toString());
        }
        if (minDigits > 9) {
            String message = p_2.c("The minimum number of digits (", minDigits, ") exceeds the length of an Int");
            throw new IllegalArgumentException(message.toString());
        }
    }
}
