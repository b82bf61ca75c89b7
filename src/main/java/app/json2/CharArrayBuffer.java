/*
 * Presents a char array as a CharSequence whose length is endIndex rather than the array length;
 * endIndex starts at the full length and can be lowered to hide trailing characters.
 */
package app.json2;

import app.text.TextUtils;

public final class CharArrayBuffer implements CharSequence {

  public final char[] chars;
  public int endIndex;

  public CharArrayBuffer(char[] cArr) {
    this.chars = cArr;
    this.endIndex = cArr.length;
  }

  @Override
  public final char charAt(int i) {
    return this.chars[i];
  }

  @Override
  public final int length() {
    return this.endIndex;
  }

  @Override
  public final CharSequence subSequence(int i, int i2) {
    // The requested end is capped at endIndex.
    return TextUtils.concatToString(this.chars, i, Math.min(i2, this.endIndex));
  }

  @Override
  public final String toString() {
    int i = this.endIndex;
    return TextUtils.concatToString(this.chars, 0, Math.min(i, i));
  }
}
