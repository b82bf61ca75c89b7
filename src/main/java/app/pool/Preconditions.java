package app.pool;

import androidx.annotation.NonNull;

/**Simple static methods to be called by the constructor or method of a domain object to verify it
 * has been created in a valid state.
 */
public final class Preconditions {

  /**Ensures the truth of an expression involving one or more parameters to the calling method.
   *
   * @param message exception message. It is recommended that the caller provide the name of the
   *                domain object and the name of the calling method in this string.
   * @param exp     a boolean expression specifying the argument
   * @throws IllegalArgumentException if the expression is false
   */
  public static void checkArgument(@NonNull String message, boolean exp) {
    // The message is built by the caller even when the check passes.
    if (!exp) {
      throw new IllegalArgumentException(message);
    }
  }

  /**Ensures that the supplied value is non-negative.
   *
   * @param n value
   * @throws IllegalArgumentException if n is negative
   */
  public static void checkNonNegative(int n) {
    // Zero passes; only negative values throw, and the exception carries no message.
    if (n < 0) {
      throw new IllegalArgumentException();
    }
  }

  /** Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param ref object reference
   * @param message exception message. It is recommended that the caller provide the name of the
   *                domain object and the name of the calling method in this string. Also include
   *                which argument was null.
   * @throws NullPointerException if reference is null
   */
  @NonNull
  public static void checkNotNull(Object ref, @NonNull String message) {
    // Only a null reference throws; the supplied message becomes the exception text.
    if (ref == null) {
      throw new NullPointerException(message);
    }
  }
}
