package terminal;

import app.runtime.ErrorFormatter;

import camera.StringConcat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Terminal information parsed from a compact info string.
 *
 * Compact format: "{model}#{serial}#{version}[#{freeSpaceBytes}]"
 *
 * Valid models: esp32-025, h7-061, rk3308-061, rk3506-025, rk3506-061, rk3566-061
 * Serial validation:
 *   - esp32-025: ^esp@[0-9a-f]{12}$
 *   - h7-061:    ^h7@[0-9a-f]{12}$
 *   - others:    ^[0-9a-f]{16}$
 * Version format: optional "v" followed by {major}.{minor}.{patch}
 * Free space: bytes of available storage space, 0 when missing or not numeric
 */
public final class TerminalInfo {

    /**
     * Must not be null, because hashCode dereferences it directly.
     */
    public final String terminalType;
    public final String serial;
    /**
     * Stored exactly as received, so "v1.2.3" and "1.2.3" are not equal.
     */
    public final String version;
    /**
     * 0 when the fourth field is absent, non-numeric or outside the long range.
     */
    public final long freeSpaceBytes;

    public TerminalInfo(String terminalType,
                        String serial,
                        String version,
                        long freeSpaceBytes) {
        // Only serial is null-checked; the other fields are stored as given.
        Intrinsics.checkNotNullParameter(serial, "serial");
        this.terminalType = terminalType;
        this.serial = serial;
        this.version = version;
        this.freeSpaceBytes = freeSpaceBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TerminalInfo)) {
            return false;
        }
        TerminalInfo other = (TerminalInfo) o;
        if (!Intrinsics.areEqual(terminalType, other.terminalType)) {
            return false;
        }
        if (!Intrinsics.areEqual(serial, other.serial)) {
            return false;
        }
        if (!Intrinsics.areEqual(version, other.version)) {
            return false;
        }
        return freeSpaceBytes == other.freeSpaceBytes;
    }

    @Override
    public final int hashCode() {
        int result = ErrorFormatter.combineHash(
                ErrorFormatter.combineHash(terminalType.hashCode() * 31, 31, serial), 31, version);
        // Covers exactly the four fields equals compares, so the two stay consistent.
        return Long.hashCode(freeSpaceBytes) + result;
    }

    @Override
    public final String toString() {
        return StringConcat.builderOf("TerminalInfo(terminalType=", terminalType, ", serial=", serial, ", version=")
                .append(version)
                .append(", freeSpaceBytes=").append(freeSpaceBytes).append(")").toString();
    }
}
