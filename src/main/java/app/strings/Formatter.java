/*
 * Five formatting methods that share one shape: a label resource id plus variable arguments,
 * returning a String.
 */
package app.strings;

public interface Formatter {
    String formatA(int labelRes, Object... args);
    String formatB(int labelRes, Object... args);
    String formatC(int labelRes, Object... args);
    String formatD(int labelRes, Object... args);
    String formatE(int labelRes, Object... args);
}
