/*
 * Immutable holder for one text string, which may be null.
 */
package app.list;

public class Item2 {
  public final String text;

  public Item2(String text) {
    this.text = text;
  }
}
