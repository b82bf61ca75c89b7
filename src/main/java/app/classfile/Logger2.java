package app.classfile;

/**
 * A single-method string log sink, with a shared NoOpLogger that discards every message.
 */
public interface Logger2 {

  public final class NoOpLogger implements Logger2 {

    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public final void log(String str) {
    }
  }

  void log(String str);
}
