/*
 * Gesture state that records the latest event of a gesture still in progress. The event must not
 * be null and is the only field used for equality, hashing and text; toString also prints a fixed
 * direction of -1.
 */
package unnamed;

import java.util.Objects;

public final class InProgressState extends GestureState {
    public final GestureEvent latestEvent;

    public InProgressState(GestureEvent latestEvent) {
        Objects.requireNonNull(latestEvent);
        this.latestEvent = latestEvent;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                // Comparing with getClass means only another InProgressState with an equal event
                // matches; null and other types fail.
                if (InProgressState.class == other.getClass()) {
                    InProgressState inProgressState = (InProgressState) other;
                    if (Intrinsics.areEqual(this.latestEvent, inProgressState.latestEvent)) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is the event's hash minus 31; for example, an event hash of 100 gives 69.
        return this.latestEvent.hashCode() - 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InProgress(latestEvent=");
        sb.append(this.latestEvent);
        sb.append(", direction=-1)");
        return sb.toString();
    }
}
