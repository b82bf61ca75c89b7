package app.parser;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Holds pairs of a condition on the current value and a parser.
 */
public final class ConditionalAlternatives<T> implements Parser<T> {
    /**
     * Each parser is paired with a condition on the current value.
     */
    public final List<Pair<Function1<T, Boolean>, Parser<T>>> conditionalParsers;

    public ConditionalAlternatives(List<? extends Pair<? extends Function1<? super T, Boolean>, ? extends Parser<? super T>>> list) {
        // The given list is kept as it is, not copied.
        this.conditionalParsers = (List<Pair<Function1<T, Boolean>, Parser<T>>>) (List) list;
    }
}
