/*
 * Success outcome of ProvisionResult2 wrapping a TerminalPackage; it is equal to another
 * SuccessResult2 exactly when the wrapped packages are equal.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult2 implements ProvisionResult2 {
    public final TerminalPackage info;

    public SuccessResult2(TerminalPackage info) {
        this.info = info;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult2)) {
            return false;
        }
        SuccessResult2 successResult2 = (SuccessResult2) obj;
        if (!Intrinsics.areEqual(this.info, successResult2.info)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // info must be non-null; it is not checked at construction, but this line dereferences it.
        return this.info.hashCode();
    }

    public final String toString() {
        return "Success(packageInfo=" + this.info + ")";
    }
}
