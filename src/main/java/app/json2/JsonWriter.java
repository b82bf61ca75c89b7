package app.json2;

/**
 * An output target for JSON: single characters, strings, long numbers and names.
 */
public interface JsonWriter {

  void writeChar(char c);

  void writeString(String str);

  void writeLong(long j);

  void writeName(String str);
}
