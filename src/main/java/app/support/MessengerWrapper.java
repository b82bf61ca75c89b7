/*
 * Only the binder goes into a parcel, and the creator rebuilds a Messenger around it, so a wrapper
 * that crosses a parcel stays equal, with the same hash, as long as the binder is the same.
 */
package app.support;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

// Parcelable holder of a Messenger; instances are compared by the underlying binder
public final class MessengerWrapper implements Parcelable {
    public static final Parcelable.Creator<MessengerWrapper> CREATOR =
            new MessengerCreator();
    public final Messenger messenger;

    public MessengerWrapper(final IBinder iBinder) {
        messenger = new Messenger(iBinder);
    }

    @Override
    public final boolean equals(final Object that) {
        // An argument that is not a wrapper fails the cast and returns false through the catch.
        if (that == null) return false;
        try {
            return messenger.getBinder().equals(
                    ((MessengerWrapper) that).messenger.getBinder());
        } catch (ClassCastException cce) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing the binder matches equals, so wrappers around the same binder land in the same
        // hash bucket.
        return messenger.getBinder().hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        out.writeStrongBinder(messenger.getBinder());
    }
}
