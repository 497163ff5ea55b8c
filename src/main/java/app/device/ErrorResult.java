/*
 * Provisioning state carrying an error message. Equality and hashing depend only on message, and
 * toString labels it as Error.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends ProvisionState {
    public final String message;

    /**
     * Unlike FailureResult, the message is stored without a null check.
     */
    public ErrorResult(String message) {
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        ErrorResult that = (ErrorResult) other;
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return a1.m_2.g("Error(message=", this.message, ")");
    }
}
