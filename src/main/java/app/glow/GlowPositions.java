/*
 * Holds an immutable snapshot of the three glow centres as fractions, one X and one Y per colour.
 * It has value equality, so snapshots with the same six floats compare and hash alike.
 */
package app.glow;

import helpers.CommonHelpers;

public final class GlowPositions {
    public final float redX;
    public final float redY;
    public final float greenX;
    public final float greenY;
    public final float blueX;
    public final float blueY;

    public GlowPositions(float redX, float redY, float greenX, float greenY, float blueX, float blueY) {
        this.redX = redX;
        this.redY = redY;
        this.greenX = greenX;
        this.greenY = greenY;
        this.blueX = blueX;
        this.blueY = blueY;
    }

    /**
     * Only the Y getters exist; glowAlpha uses them to measure vertical distances.
     */
    public final float getBlueY() {
        return this.blueY;
    }

    public final float getGreenY() {
        return this.greenY;
    }

    public final float getRedY() {
        return this.redY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlowPositions)) {
            return false;
        }
        GlowPositions glowPositions = (GlowPositions) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.redX, glowPositions.redX) != 0) {
            return false;
        }
        if (Float.compare(this.redY, glowPositions.redY) != 0) {
            return false;
        }
        if (Float.compare(this.greenX, glowPositions.greenX) != 0) {
            return false;
        }
        if (Float.compare(this.greenY, glowPositions.greenY) != 0) {
            return false;
        }
        if (Float.compare(this.blueX, glowPositions.blueX) != 0) {
            return false;
        }
        return Float.compare(this.blueY, glowPositions.blueY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in from redX outward with multiplier 31, so every coordinate
        // contributes and swapping two values usually changes the hash.
        return Float.hashCode(this.blueY) + CommonHelpers.hashFloat(this.blueX, CommonHelpers.hashFloat(this.greenY, CommonHelpers.hashFloat(this.greenX, CommonHelpers.hashFloat(this.redY, Float.hashCode(this.redX) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "GlowPositions(redX=" + this.redX + ", redY=" + this.redY + ", greenX=" + this.greenX + ", greenY=" + this.greenY + ", blueX=" + this.blueX + ", blueY=" + this.blueY + ")";
    }
}
