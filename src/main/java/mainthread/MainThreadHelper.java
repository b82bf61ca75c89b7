/*
 * Process-wide helper that posts work to the Android main thread. The single instance is created
 * lazily with double-checked locking, and its handler for the main looper is likewise created
 * lazily, under the holder's monitor, on the first post.
 */
package mainthread;

import android.os.Looper;
import android.support.v4.media.a_2;

import androidx.annotation.NonNull;

public final class MainThreadHelper
        extends a_2 {
    // Lazily created singleton instance.
    public static volatile MainThreadHelper instance;

    @NonNull
    public final HandlerHolder lock;

    public MainThreadHelper() {
        super(0);
        this.lock = new HandlerHolder();
    }

    // Gets the singleton instance of this class.
    @NonNull
    public static MainThreadHelper getInstance() {
        // Reads the volatile field once into a local so the common path costs one volatile read.
        MainThreadHelper instance = MainThreadHelper.instance;
        if (instance != null) {
            return instance;
        }

        synchronized (MainThreadHelper.class) {
            // Checked again under the class lock, so racing first callers all get the same
            // instance.
            return (MainThreadHelper.instance == null)
                    ? MainThreadHelper.instance = new MainThreadHelper()
                    : MainThreadHelper.instance;
        }
    }

    // Posts the runnable to the main thread, creating the main-looper handler on first use.
    public final void postToMainThread(@NonNull Runnable input) {
        HandlerHolder holder = lock;
        if (holder.mainHandler == null) {
            Object monitor = holder.monitor;
            synchronized (monitor) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = HandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(input);
    }


}
