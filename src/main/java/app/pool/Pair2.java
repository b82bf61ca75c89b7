package app.pool;

import androidx.annotation.NonNull;

import java.util.Objects;

/** Tuple whose two elements are always null, so every instance equals every other. */
public final class Pair2<F, S> {


  /**
   * Any Pair2 equals any other; null and non-Pair2 objects never do.
   */
  @Override public boolean equals(Object o) {
    if (!(o instanceof Pair2)) {
      return false;
    }
    return Objects.equals(null, null) && Objects.equals(null, null);
  }

  @Override public int hashCode() {
    // A constant hash agrees with equals, which treats all instances alike.
    return 0;
  }

  @NonNull
  @Override
  public String toString() {
    return "Pair{" + null + " " + null + "}";
  }

}
