/*
 * Connect outcome that reports a failure with a message. Equality, hashing and text output depend
 * only on that message.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult implements ConnectOutcome {
    public final String message;

    public FailureResult(String message) {
        // A null message is rejected here, so hashCode can call message.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(message, "message");

        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailureResult)) {
            return false;
        }
        FailureResult that = (FailureResult) other;
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return a1.m_2.g("Failure(message=", this.message, ")");
    }
}
