/*
 * Turns an f call with a file path, a Boolean and a custom name into a SaveAndCastJob launched on
 * the stored scope. The job also gets the uploader and the path, type and name states.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import app.device.DeviceTransport;
import kb.f_2;
import o1.a1_2;
import o1.x0_2;
import ub.w;
import xa.m_2;

public final class UploadLauncher implements f_2 {
    public final w scope;
    public final DeviceTransport uploader;
    public final x0_2 pathState;
    public final a1_2 typeState;
    public final x0_2 nameState;

    public UploadLauncher(w scope, DeviceTransport uploader, x0_2 pathState, a1_2 typeState, x0_2 nameState) {
        this.scope = scope;
        this.uploader = uploader;
        this.pathState = pathState;
        this.typeState = typeState;
        this.nameState = nameState;
    }

    @Override
    public final Object f(Object filePath, Object selectedType, Object customName) {
        String path = (String) filePath;
        Intrinsics.checkNotNullParameter(path, "filePath");
        // The Boolean is unboxed between the two null checks, so a null selectedType throws before
        // customName is checked. Any failure here launches nothing.
        boolean selected = ((Boolean) selectedType).booleanValue();
        Intrinsics.checkNotNullParameter((String) customName, "customName");
        ub.y_2.q(this.scope, null, new SaveAndCastJob(selected, (String) customName, this.uploader, path, this.pathState, this.typeState, this.nameState, null), 3);
        return m_2.a;
    }
}
