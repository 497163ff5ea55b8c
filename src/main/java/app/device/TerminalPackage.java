/*
 * Holds a single version string; two packages are equal exactly when their versions are equal.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class TerminalPackage {
    public final String version;

    public TerminalPackage(String version) {
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminalPackage)) {
            return false;
        }
        TerminalPackage terminalPackage = (TerminalPackage) obj;
        if (!Intrinsics.areEqual(this.version, terminalPackage.version)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // version must be non-null: the constructor accepts null, but this line dereferences it.
        return this.version.hashCode();
    }

    public final String toString() {
        return a1.m_2.g("TerminalPublicPackage(version=", this.version, ")");
    }
}
