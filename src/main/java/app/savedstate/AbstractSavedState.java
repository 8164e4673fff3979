/*
 * Base class for Parcelable saved state that wraps a parent state. The shared emptyState object
 * stands for "no parent state": the Parcel constructor turns a null read into emptyState, and the
 * Parcelable constructor turns emptyState back into null.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import parcelables.ParcelableCreator;

public abstract class AbstractSavedState implements Parcelable {
    public static final EmptyState emptyState = new EmptyState();

    public static final Parcelable.Creator<AbstractSavedState> CREATOR =
            new ParcelableCreator(11);

    public final Parcelable superState;

    public AbstractSavedState() {
        this.superState = null;
    }

    public AbstractSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        // A null from the parcel becomes emptyState, so superState is never null after reading.
        this.superState = readParcelable == null ? emptyState : readParcelable;
    }

    public AbstractSavedState(Parcelable parcelable) {
        // Callers with no parent state must pass emptyState, not null.
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = parcelable == emptyState ? null : parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
    }
}
