/*
 * Upgrade outcome pairing the terminal's info with the newest available version string. Both
 * values are checked for null at construction, so equality, hashing and toString can use them
 * directly.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;
import terminal.TerminalInfo;

public final class UpgradableResult implements UpgradeOutcome {
    public final TerminalInfo info;
    public final String latestVersion;

    public UpgradableResult(TerminalInfo terminalInfo, String latestVersion) {
        Intrinsics.checkNotNullParameter(terminalInfo, "info");
        Intrinsics.checkNotNullParameter(latestVersion, "latestVersion");

        this.info = terminalInfo;
        this.latestVersion = latestVersion;
    }

    public final String getLatestVersion() {

        return this.latestVersion;
    }

    /**
     * The same instance short-circuits to true; otherwise both info and latestVersion must be
     * equal.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UpgradableResult)) {
                return false;
            }
            UpgradableResult that = (UpgradableResult) other;
            if (!Intrinsics.areEqual(this.info, that.info)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.latestVersion, that.latestVersion)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The hash is the info hash times 31 plus the version hash: info hash 2 and version hash 5
     * give 67.
     */
    public final int hashCode() {
        int result = this.info.hashCode() * 31;
        return this.latestVersion.hashCode() + result;
    }

    public final String toString() {
        return "Upgradable(info=" + this.info + ", latestVersion=" + this.latestVersion + ")";
    }
}
