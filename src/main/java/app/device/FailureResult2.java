/*
 * Failure outcome of ProvisionResult2 with a required message; two failures are equal exactly when
 * their messages are equal.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult2 implements ProvisionResult2 {
    public final String message;

    public FailureResult2(String message) {
        // Rejecting null at construction is what lets hashCode dereference message without a
        // check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult2)) {
            return false;
        }
        FailureResult2 failureResult2 = (FailureResult2) obj;
        if (!Intrinsics.areEqual(this.message, failureResult2.message)) {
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
