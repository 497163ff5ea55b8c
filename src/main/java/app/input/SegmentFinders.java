/*
 * Static helpers for text segmentation: building a grapheme-cluster segment finder from a text and
 * paint, and casting an untyped finder back to SegmentFinder.
 */
package app.input;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class SegmentFinders {
    public static GraphemeClusterSegmentFinder newGraphemeClusterFinder(CharSequence text, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(text, textPaint);
    }

    public static SegmentFinder asSegmentFinder(Object finder) {
        // Throws ClassCastException if the object is not a SegmentFinder.
        return (SegmentFinder) finder;
    }

    public static void noOp() {}
}
