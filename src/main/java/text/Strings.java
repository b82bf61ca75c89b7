package text;

/** Text helpers of the Kotlin library, under the name the Java callers use. */
public final class Strings {
    private Strings() {
    }

    /** The text without its leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
