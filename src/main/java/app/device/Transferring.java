/*
 * Transfer state carrying a progress value, sent and total counts and a speed, with a getter for
 * each. Equality and hashing use all four fields.
 */
package app.device;

import app.hash.HashMix;

public final class Transferring extends TransferState {

    public final float progress;
    public final long sent;
    public final long total;
    public final float speedKBs;

    /**
     * Values are stored as given with no range checks, so nothing here ties progress to sent and
     * total.
     */
    public Transferring(float f, long j, long j2, float f2) {
        this.progress = f;
        this.sent = j;
        this.total = j2;
        this.speedKBs = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Transferring)) {
            return false;
        }
        Transferring that = (Transferring) obj;
        // The floats are compared via Float.compare, so NaN matches NaN and 0.0f differs from
        // -0.0f. The two longs are compared with ==.
        return Float.compare(this.progress, that.progress) == 0 && this.sent == that.sent && this.total == that.total && Float.compare(this.speedKBs, that.speedKBs) == 0;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final long getSent() {
        return this.sent;
    }

    public final float getSpeedKBs() {
        return this.speedKBs;
    }

    public final long getTotal() {
        return this.total;
    }

    @Override
    public final int hashCode() {
        // Starts from progress's hash times 31, mixes in sent and then total via HashMix.mixLong
        // with multiplier 31, and adds speedKBs's hash last.
        return Float.hashCode(this.speedKBs) + HashMix.mixLong(this.total, HashMix.mixLong(this.sent, Float.hashCode(this.progress) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Transferring(progress=" + this.progress + ", sent=" + this.sent + ", total=" + this.total + ", speedKBs=" + this.speedKBs + ")";
    }
}
