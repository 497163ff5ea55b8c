/*
 * An immutable holder for four width settings. It provides a DEFAULT instance, a copy that keeps
 * selected fields by bit mask, and value equality and hashing over all four fields.
 */
package app.ui;

public final class ShowWidthParams {
    /**
     * The defaults are bodyWidth 0.4, safetyMargin 0.1, side box off and sideBoxWidth 0.5.
     */
    public static final ShowWidthParams DEFAULT = new ShowWidthParams(0.4f, 0.1f, false, 0.5f);
    public final float bodyWidth;
    public final float safetyMargin;
    public final boolean sideBoxEnabled;
    public final float sideBoxWidth;

    public ShowWidthParams(float bodyWidth, float safetyMargin, boolean sideBoxEnabled, float sideBoxWidth) {
        this.bodyWidth = bodyWidth;
        this.safetyMargin = safetyMargin;
        this.sideBoxEnabled = sideBoxEnabled;
        this.sideBoxWidth = sideBoxWidth;
    }

    // Copies the params; each set bit of the mask keeps the existing value for that field
    public static ShowWidthParams copy(ShowWidthParams showWidthParams, float f, float f2, boolean z, float f3, int i) {
        // For example, copy(p, 0.3f, 0f, false, 0f, 14) keeps p's margin, flag and side width
        // (bits 2, 4 and 8) and takes 0.3f as bodyWidth. Mask 15 returns a copy equal to p.
        if ((i & 1) != 0) {
            f = showWidthParams.bodyWidth;
        }
        if ((i & 2) != 0) {
            f2 = showWidthParams.safetyMargin;
        }
        if ((i & 4) != 0) {
            z = showWidthParams.sideBoxEnabled;
        }
        if ((i & 8) != 0) {
            f3 = showWidthParams.sideBoxWidth;
        }
        return new ShowWidthParams(f, f2, z, f3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowWidthParams)) {
            return false;
        }
        ShowWidthParams showWidthParams = (ShowWidthParams) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==.
        return Float.compare(this.bodyWidth, showWidthParams.bodyWidth) == 0 && Float.compare(this.safetyMargin, showWidthParams.safetyMargin) == 0 && this.sideBoxEnabled == showWidthParams.sideBoxEnabled && Float.compare(this.sideBoxWidth, showWidthParams.sideBoxWidth) == 0;
    }

    public final int hashCode() {
        // Mixes the fields in declaration order, passing 31 as the multiplier at each q2.a_2 step.
        int result = Float.hashCode(this.bodyWidth) * 31;
        int combined = q2.a_2.d(q2.a_2.a(this.safetyMargin, result, 31), 31, this.sideBoxEnabled);
        return Float.hashCode(this.sideBoxWidth) + combined;
    }

    public final String toString() {
        return "ShowWidthParams(bodyWidth=" + this.bodyWidth + ", safetyMargin=" + this.safetyMargin + ", sideBoxEnabled=" + this.sideBoxEnabled + ", sideBoxWidth=" + this.sideBoxWidth + ")";
    }
}
