/*
 * Base for saved state that carries a parent's saved state through a parcel. It uses the shared
 * emptyState object in place of a missing parent state. Building from a Parcelable maps emptyState
 * to null. Reading from a Parcel maps a null back to emptyState.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.s3_2;

public abstract class SuperStateHolder implements Parcelable {

    // Stands in for a missing super state when one is read back from a parcel.
    public static final EmptySuperState emptyState = new EmptySuperState();
    public static final Parcelable.Creator<SuperStateHolder> CREATOR = new s3_2(3);
    public final Parcelable superState;

    public SuperStateHolder() {
        this.superState = null;
    }

    /**
     * Null is rejected here; to say there is no parent state, pass emptyState, which is then
     * stored as null.
     */
    public SuperStateHolder(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != emptyState ? superState : null;
    }

    public SuperStateHolder(Parcel in, ClassLoader loader) {
        Parcelable superState = in.readParcelable(loader);
        // A null read becomes emptyState. So a holder built with emptyState stores null, writes
        // null, and reads back as emptyState.
        this.superState = superState != null ? superState : emptyState;
    }

    @Override public final int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // superState may be null here, and a null is written as it is.
        dest.writeParcelable(superState, flags);
    }

}
