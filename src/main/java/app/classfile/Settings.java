/*
 * Holds ten option values fixed at construction plus a mutable optimized flag; three options are
 * links to other Settings, and the shared DEFAULT is built in two steps from a fully defaulted
 * base.
 */
package app.classfile;

public final class Settings {

  public final Settings bytecode;
  public final Settings compiled;
  public final Settings debugEnabled;
  public final boolean enforce;
  public final boolean errorStream;
  public boolean optimized;
  public final boolean rootLevel;
  public final boolean signals;
  public final boolean strict;
  public final boolean textEnabled;
  public final boolean traceEnabled;

  public static final Settings DEFAULT;

  // Each set bit of i replaces the matching parameter with its default value.
  public Settings(boolean strict, boolean errorStream, boolean rootLevel, boolean textEnabled, boolean enforce, Settings bytecode, boolean traceEnabled, Settings debugEnabled, Settings compiled, boolean signals, int i) {
    strict = (i & 1) != 0 ? true : strict;
    errorStream = (i & 2) != 0 ? true : errorStream;
    rootLevel = (i & 4) != 0 ? false : rootLevel;
    textEnabled = (i & 8) != 0 ? false : textEnabled;
    enforce = (i & 16) != 0 ? false : enforce;
    bytecode = (i & 32) != 0 ? null : bytecode;
    traceEnabled = (i & 64) != 0 ? true : traceEnabled;
    // Bits 7 and 8 copy bytecode after bit 5 may have set it to null.
    debugEnabled = (i & 128) != 0 ? bytecode : debugEnabled;
    compiled = (i & 256) != 0 ? bytecode : compiled;
    signals = (i & 512) != 0 ? false : signals;
    this.strict = strict;
    this.errorStream = errorStream;
    this.rootLevel = rootLevel;
    this.textEnabled = textEnabled;
    this.enforce = enforce;
    this.bytecode = bytecode;
    this.traceEnabled = traceEnabled;
    this.debugEnabled = debugEnabled;
    this.compiled = compiled;
    this.signals = signals;
  }

  static {
    // 1023 sets all ten bits: strict, errorStream and traceEnabled become true, every link becomes
    // null, and the rest become false.
    Settings base = new Settings(false, false, false, false, false, null, false, null, null, false, 1023);
    // 988 sets bits 2–4 and 6–9 but not 5, so bytecode stays base and debugEnabled and compiled
    // copy it; traceEnabled ends true and every other flag false.
    DEFAULT = new Settings(false, false, false, false, false, base, false, null, null, false, 988);
  }
}
