/*
 * A thread whose run closes the owner's outputStream as it stands at that moment, doing nothing if
 * it is null.
 */
package app.analytics;

import java.io.FileOutputStream;

public final class StreamCloser extends Thread {
    public final FileStreamHolder owner;

    public StreamCloser(FileStreamHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            FileOutputStream stream = owner.outputStream;
            if (stream != null) {
                stream.close();
            }
        } catch (Throwable throwable) {
            // Any failure from close, a checked IOException included, leaves run unwrapped and
            // ends the thread.
            throw rethrow(throwable);
        }

    }

    // Passes checked exceptions on without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
