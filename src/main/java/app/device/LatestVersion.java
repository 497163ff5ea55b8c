package app.device;

import kotlin.jvm.internal.Intrinsics;
import terminal.TerminalInfo;

/**
 * Upgrade outcome that pairs a terminal's info with the newest version available for it.
 */
public final class LatestVersion implements UpgradeOutcome {

    public final TerminalInfo info;
    public final String latestVersion;

    public LatestVersion(TerminalInfo terminalInfo, String latestVersion) {
        Intrinsics.checkNotNullParameter(terminalInfo, "info");
        Intrinsics.checkNotNullParameter(latestVersion, "latestVersion");
        this.info = terminalInfo;
        this.latestVersion = latestVersion;
    }

    /**
     * Equal only when both the info and the version string match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatestVersion)) {
            return false;
        }
        LatestVersion that = (LatestVersion) obj;
        return Intrinsics.areEqual(this.info, that.info) && Intrinsics.areEqual(this.latestVersion, that.latestVersion);
    }

    @Override
    public final int hashCode() {
        return this.latestVersion.hashCode() + this.info.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Latest(info=" + this.info + ", latestVersion=" + this.latestVersion + ")";
    }
}
