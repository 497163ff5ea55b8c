/*
 * Wraps a TerminalResolveResponse as a BleMarker value; two instances are equal when their
 * responses are equal by TerminalResolveResponse.equals.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class Success implements BleMarker {

    public final TerminalResolveResponse response;

    public Success(TerminalResolveResponse response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        return Intrinsics.areEqual(this.response, ((Success) other).response);
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null response because it calls response.hashCode directly; equals
        // and toString also accept null.
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(response=" + this.response + ")";
    }
}
