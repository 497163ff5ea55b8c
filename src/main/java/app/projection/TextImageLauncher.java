/*
 * Takes the six text-image settings in e and clears loadingState. When the trimmed text is
 * non-empty, it starts a BluetoothRawUploadTask on the stored scope, passing the settings, the
 * transport, the context, the font source and the shared states.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;

import app.device.DeviceTransport;
import app.device.SppClient;
import app.ui.ExportParams;
import app.ui.ImageParams;
import app.ui.ScaleParams;
import app.ui.SizeParams;
import app.ui.TextLayout;
import kb.h_2;
import o1.x0_2;
import ub.w;
import xa.m_2;

public final class TextImageLauncher implements h_2 {
    public final w scope;
    public final x0_2 loadingState;
    public final DeviceTransport repository;
    public final Context context;
    public final x0_2 textState;
    public final x0_2 sizeState;
    public final SppClient fontSource;
    public final x0_2 alignState;

    public TextImageLauncher(w scope, x0_2 loadingState, DeviceTransport deviceRepository, Context context, x0_2 textState, x0_2 sizeState, SppClient fontSource, x0_2 alignState) {
        this.scope = scope;
        this.loadingState = loadingState;
        this.repository = deviceRepository;
        this.context = context;
        this.textState = textState;
        this.sizeState = sizeState;
        this.fontSource = fontSource;
        this.alignState = alignState;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // Each argument is checked for null in this order, so a null p1 fails before the others
        // are checked, and nothing is launched.
        Intrinsics.checkNotNullParameter((String) p1, "text");
        Intrinsics.checkNotNullParameter((ImageParams) p2, "direction");
        Intrinsics.checkNotNullParameter((ScaleParams) p3, "size");
        Intrinsics.checkNotNullParameter((TextLayout) p4, "font");
        Intrinsics.checkNotNullParameter((SizeParams) p5, "lines");
        Intrinsics.checkNotNullParameter((ExportParams) p6, "align");
        // This runs before the text check, so even blank text such as "   " clears loadingState.
        this.loadingState.setValue(false);
        String trim = StringsKt.trim((String) p1).toString();
        // Text that is empty after StringsKt.trim starts nothing. Otherwise the task gets this reduced
        // text, not the original p1.
        if (trim.length() > 0) {
            // textState, sizeState and alignState are cast to app.state.MutableState here. They
            // must be of that type, or this call throws ClassCastException.
            ub.y_2.q(this.scope, null, new BluetoothRawUploadTask(trim, (ImageParams) p2, (ScaleParams) p3, (TextLayout) p4, (SizeParams) p5, (ExportParams) p6, this.repository, this.context, (app.state.MutableState) this.textState, (app.state.MutableState) this.sizeState, this.fontSource, (app.state.MutableState) this.alignState), 3);
        }
        return m_2.a;
    }
}
