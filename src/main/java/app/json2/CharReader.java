package app.json2;

/**
 * A source of characters read into a char array the caller supplies, returning an int.
 */
public interface CharReader {

  int read(char[] cArr, int i, int i2);
}
