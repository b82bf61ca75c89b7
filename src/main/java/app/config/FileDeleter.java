/*
 * Deletes one named file from a context's private file storage.
 */
package app.config;

import android.content.Context;

import java.util.HashMap;

public final class FileDeleter {
    public static final HashMap INSTANCES = new HashMap();
    public final String fileName;
    public final Context context;

    public FileDeleter(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /**
     * Synchronized on the instance, so callers sharing one FileDeleter never run deletions on it
     * concurrently.
     */
    public final synchronized void deleteFile() {
        this.context.deleteFile(this.fileName);
    }
}
