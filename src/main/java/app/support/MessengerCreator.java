/*
 * Rebuilds a MessengerWrapper from the strong binder that writeToParcel wrote, and allocates typed
 * arrays of the requested size.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

// A helper to unparcel a MessengerWrapper
public final class MessengerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel in) {
        return new MessengerWrapper(in.readStrongBinder());
    }

    @Override
    public final Object[] newArray(final int size) {
        return new MessengerWrapper[size];
    }
}
