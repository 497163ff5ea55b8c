package app.device;

import kotlin.jvm.internal.Intrinsics;
import terminal.TerminalInfo;

/**
 * Upgrade outcome for a terminal with no package to install.
 */
public final class NoPackage implements UpgradeOutcome {

    public final TerminalInfo info;

    public NoPackage(TerminalInfo terminalInfo) {
        Intrinsics.checkNotNullParameter(terminalInfo, "info");
        this.info = terminalInfo;
    }

    /**
     * Equality and hash depend only on the terminal info.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoPackage)) {
            return false;
        }
        return Intrinsics.areEqual(this.info, ((NoPackage) obj).info);
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "NoPackage(info=" + this.info + ")";
    }
}
