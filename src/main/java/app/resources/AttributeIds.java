/*
 * A fixed array of resource attribute ids, kept in a set order.
 */
package app.resources;

public final class AttributeIds {
  public static final int[] ids = {
      0x0101013f,
      0x01010140,
      0x7f0400b1,
      0x7f0400b2,
      0x7f0400b3,
      0x7f0400b5,
      0x7f0400b6,
      0x7f0400b7,
      0x7f040159,
      0x7f04015a,
      0x7f04015c,
      0x7f04015d,
      0x7f04015f
      };
}
