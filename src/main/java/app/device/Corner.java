/*
 * Immutable pair of float coordinates with value equality and a matching hash.
 */
package app.device;

public final class Corner {
    public final float x;
    public final float y;

    public Corner(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Corner)) {
            return false;
        }
        Corner corner = (Corner) obj;
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
        // -0.0f, which keeps equals consistent with hashCode.
        if (Float.compare(this.x, corner.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, corner.y) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 * hash(x) + hash(y); for (0, 0) both hashes are 0, so the result is 0.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        return "Corner(x=" + this.x + ", y=" + this.y + ")";
    }
}
