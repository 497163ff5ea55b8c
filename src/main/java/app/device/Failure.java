/*
 * Carries a failure message as a BleMarker value; equality and hashCode use only the message, and
 * toString builds "Failure(message=...)" through ErrorFormatter.concat.
 */
package app.device;

import app.runtime.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class Failure implements BleMarker {

    public final String message;

    public Failure(String message) {
        // A non-null message is required here, and hashCode relies on that.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((Failure) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorFormatter.concat("Failure(message=", this.message, ")");
    }
}
