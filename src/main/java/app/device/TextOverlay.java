/*
 * Value object for a string placed at an x, y position with a text size. All four fields take part
 * in equality and hashing.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;
import app.hash.HashMix;

public final class TextOverlay {

    public final String text;
    public final float x;
    public final float y;
    public final float textSize;

    public TextOverlay(String str, float f, float f2, float f3) {
        // Only text is null-checked; the floats are stored as given, NaN included.
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
        this.x = f;
        this.y = f2;
        this.textSize = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextOverlay)) {
            return false;
        }
        TextOverlay textOverlay = (TextOverlay) obj;
        // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, which ==
        // would not.
        return Intrinsics.areEqual(this.text, textOverlay.text) && Float.compare(this.x, textOverlay.x) == 0 && Float.compare(this.y, textOverlay.y) == 0 && Float.compare(this.textSize, textOverlay.textSize) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from text's hash times 31, mixes in x and then y through HashMix.mixFloat with
        // multiplier 31, and adds textSize's hash last.
        return Float.hashCode(this.textSize) + HashMix.mixFloat(this.y, HashMix.mixFloat(this.x, this.text.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextOverlay(text=");
        sb.append(this.text);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", textSize=");
        sb.append(this.textSize);
        sb.append(")");
        return sb.toString();
    }
}
