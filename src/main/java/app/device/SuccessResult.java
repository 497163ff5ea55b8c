/*
 * Connect outcome carrying one reply line. Equality, hashing and text output depend only on line.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements ConnectOutcome {
    public final String line;

    /**
     * Unlike FailureResult, line is stored without a null check.
     */
    public SuccessResult(String line) {

        this.line = line;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResult)) {
            return false;
        }
        SuccessResult that = (SuccessResult) other;
        if (!Intrinsics.areEqual(this.line, that.line)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.line.hashCode();
    }

    public final String toString() {
        return a1.m_2.g("Success(line=", this.line, ")");
    }
}
