/*
 * Logs every video size change it receives at info level under the VideoPlayer tag, after
 * rejecting a null size.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import b5.a1_2;
import b5.v1_2;

public final class VideoSizeLogger implements a1_2 {
    @Override
    public final void n(v1_2 videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        Log.i("VideoPlayer", "Video size changed: " + videoSize.a + "x" + videoSize.b);
    }
}
