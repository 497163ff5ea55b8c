/*
 * Tells the input method which stylus handwriting gestures an editor handles, by writing gesture
 * class lists into the EditorInfo it is given.
 */
package app.input;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

public final class HandwritingGestures {
    public static final HandwritingGestures INSTANCE = new HandwritingGestures();

    public final void applyHandwritingGestures(EditorInfo info) {
        // The Android setter takes a List here, while the preview setter below takes a Set, so the
        // two helpers must produce those collection types.
        info.setSupportedHandwritingGestures(ya.m_2.e(new Class[]{SelectGesture.class, DeleteGesture.class,
                SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class,
                RemoveSpaceGesture.class}));
        // Previews are declared only for select, delete and their range forms; join/split, insert
        // and remove-space are supported but get no preview.
        info.setSupportedHandwritingGesturePreviews(ya.z_2.b(new Class[]{SelectGesture.class, DeleteGesture.class,
                SelectRangeGesture.class, DeleteRangeGesture.class}));
    }
}
