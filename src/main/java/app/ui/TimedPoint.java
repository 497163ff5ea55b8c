/*
 * Immutable stroke point: x and y are scaled by the frame size when drawn, and the timestamp
 * decides from which video frame the point appears.
 */
package app.ui;

import hashing.HashUtils;

public final class TimedPoint {
    public final long timestamp;
    public final float x;
    public final float y;

    public TimedPoint(float f, float f2, long j) {
        this.x = f;
        this.y = f2;
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedPoint)) {
            return false;
        }
        TimedPoint timedPoint = (TimedPoint) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // and the Float.hashCode used in hashCode follows the same rule.
        return Float.compare(this.x, timedPoint.x) == 0 && Float.compare(this.y, timedPoint.y) == 0 && this.timestamp == timedPoint.timestamp;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp) + HashUtils.combineFloat(this.y, Float.hashCode(this.x) * 31, 31);
    }

    @Override
    public final String toString() {
        return "TimedPoint(x=" + this.x + ", y=" + this.y + ", t=" + this.timestamp + ")";
    }
}
