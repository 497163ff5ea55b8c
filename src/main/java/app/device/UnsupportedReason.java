/*
 * Upgrade outcome giving the reason an upgrade cannot happen. Equality and hashing depend only on
 * reason. Its text form is the same as UnsupportedResult's, so logs cannot tell the two apart,
 * though equals never matches across the two types.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedReason implements UpgradeOutcome {
    public final String reason;

    public UnsupportedReason(String reason) {

        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnsupportedReason)) {
            return false;
        }
        UnsupportedReason that = (UnsupportedReason) other;
        if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return a1.m_2.g("Unsupported(reason=", this.reason, ")");
    }
}
