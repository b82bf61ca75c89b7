/*
 * Anything that can report a title string.
 */
package app.cart;

public interface Labeled {
  String title();
}
