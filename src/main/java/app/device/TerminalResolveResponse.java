/*
 * Immutable value holding nine fields: an update flag, reason, package id, file name, latest
 * version, token URL, SHA-256 string, size in bytes and expiry text. Equality compares every
 * field. toString lists all nine in declaration order.
 */
package app.device;

import app.runtime.ErrorFormatter;
import app.support.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class TerminalResolveResponse {

    public final boolean updateAvailable;

    public final String reason;

    public final String packageId;

    public final String fileName;

    public final String latestVersion;

    public final String tokenUrl;

    public final String sha256;

    public final long sizeBytes;

    public final String expiresAt;

    /**
     * Values are stored as given, with no checks.
     */
    public TerminalResolveResponse(boolean updateAvailable, String reason, String packageId, String fileName, String latestVersion, String tokenUrl, String sha256, long sizeBytes, String expiresAt) {
        this.updateAvailable = updateAvailable;
        this.reason = reason;
        this.packageId = packageId;
        this.fileName = fileName;
        this.latestVersion = latestVersion;
        this.tokenUrl = tokenUrl;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TerminalResolveResponse)) {
            return false;
        }
        TerminalResolveResponse terminalResolveResponse = (TerminalResolveResponse) other;
        // The boolean and sizeBytes are compared with ==; strings use areEqual, so two null
        // strings count as equal.
        return this.updateAvailable == terminalResolveResponse.updateAvailable && Intrinsics.areEqual(this.reason, terminalResolveResponse.reason) && Intrinsics.areEqual(this.packageId, terminalResolveResponse.packageId) && Intrinsics.areEqual(this.fileName, terminalResolveResponse.fileName) && Intrinsics.areEqual(this.latestVersion, terminalResolveResponse.latestVersion) && Intrinsics.areEqual(this.tokenUrl, terminalResolveResponse.tokenUrl) && Intrinsics.areEqual(this.sha256, terminalResolveResponse.sha256) && this.sizeBytes == terminalResolveResponse.sizeBytes && Intrinsics.areEqual(this.expiresAt, terminalResolveResponse.expiresAt);
    }

    @Override
    public final int hashCode() {
        // The hash starts from Boolean.hashCode(updateAvailable) * 31 and folds the strings in
        // declaration order through hashStep. sizeBytes goes through longHashStep, each step given
        // 31. expiresAt.hashCode() is added last, so a null expiresAt makes hashCode throw even
        // though equals accepts it.
        return this.expiresAt.hashCode() + HashCodes.longHashStep(this.sizeBytes, ErrorFormatter.hashStep(ErrorFormatter.hashStep(ErrorFormatter.hashStep(ErrorFormatter.hashStep(ErrorFormatter.hashStep(ErrorFormatter.hashStep(Boolean.hashCode(this.updateAvailable) * 31, 31, this.reason), 31, this.packageId), 31, this.fileName), 31, this.latestVersion), 31, this.tokenUrl), 31, this.sha256), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TerminalResolveResponse(updateAvailable=");
        sb.append(this.updateAvailable);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", packageId=");
        sb.append(this.packageId);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", latestVersion=");
        sb.append(this.latestVersion);
        sb.append(", tokenUrl=");
        sb.append(this.tokenUrl);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(")");
        return sb.toString();
    }
}
