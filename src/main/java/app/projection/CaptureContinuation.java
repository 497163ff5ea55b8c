/*
 * Resume object for ArtTextKt.projectArtwork. p() records the resumed result, marks labelBits and
 * calls projectArtwork again with itself as the last argument.
 */
package app.projection;

import java.io.IOException;

import app.arttext.ArtTextKt;

// projectArtwork 挂起函数的续体
public final class CaptureContinuation extends db.c_2 {

    public int labelBits;
    public Object scope;
    public Object frameSink;
    public Object inputValue;
    public Object bitmapHolder;
    public Object result;

    public CaptureContinuation(bb.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object p(Object result) throws IOException {
        this.result = result;
        // Sets only the sign bit (Integer.MIN_VALUE) and keeps the other bits of labelBits. It
        // runs before re-entering projectArtwork, whose other arguments are all null or zero.
        this.labelBits |= Integer.MIN_VALUE;
        return ArtTextKt.projectArtwork(
                null, null, null,
                null, null, null, null,
                null, 0.0F, null,
                null, 0, null, this);
    }
}
