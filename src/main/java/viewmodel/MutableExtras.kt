package viewmodel

/**
 * Adds to the given extras; the copy leaves the source object unchanged.
 */
public class MutableExtras : Extras {

  /**
   * Constructor to create a copy from another Extras object.
   *
   * @param initialExtras the extras you want to have initially
   */
  public constructor(initialExtras: Extras = Extras.Empty) {
    // Starts with every entry of initialExtras.
    map.putAll(initialExtras.map)
  }
}
