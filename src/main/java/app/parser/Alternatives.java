package app.parser;

import java.util.ArrayList;
import java.util.List;

/** A parser made of alternative parsers. */
public final class Alternatives<T> implements Parser<T> {
    /**
     * The list of parsers tried as alternatives for the same value.
     */
    public List<Parser<T>> alternatives;

    public Alternatives(ArrayList arrayList) {}
}
