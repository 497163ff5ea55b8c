/*
 * Immutable result of one provisioning attempt: a success flag and a non-null message. Equality is
 * by value on both fields.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class ProvisionResult {
    public final boolean ok;
    public final String message;

    /**
     * The parameter order is message, then ok, which is the reverse of the field order.
     */
    public ProvisionResult(String message, boolean ok) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.ok = ok;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProvisionResult) {
                ProvisionResult other = (ProvisionResult) obj;
                // Two results are equal only when both the flag and the message match.
                if (this.ok == other.ok && Intrinsics.areEqual(this.message, other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so an ok result adds 1231 * 31
        // = 38161 to the message hash.
        return this.message.hashCode() + (Boolean.hashCode(this.ok) * 31);
    }

    public final String toString() {
        return "ProvisionResult(ok=" + this.ok + ", message=" + this.message + ")";
    }
}
