/*
 * Resumes capture by starting ScreenCaptureService with a resume intent that carries the current
 * connection mode, host, port, fps, resolution and device type. Calling a builds a new instance
 * bound to the given continuation and runs its body right away, so the intent is sent before a
 * returns. Both methods return true.
 */
package app.projection;

import android.content.Context;
import android.content.Intent;

import app.arttext.ArtTextKt;
import com.obbefen.lightctl.service.ScreenCaptureService;

public final class ResumeCaptureAction extends db.i implements kb.c_2 {
    public final Context appContext;
    public final o1.x0_2 connectionModeState;
    public final o1.x0_2 serverHostState;
    public final o1.x0_2 serverPortState;
    public final o1.x0_2 fpsState;
    public final o1.x0_2 resolutionState;
    public final o1.x0_2 deviceTypeState;

    public ResumeCaptureAction(Context context, o1.x0_2 connectionModeState, o1.x0_2 serverHostState, o1.x0_2 serverPortState, o1.x0_2 fpsState, o1.x0_2 resolutionState, o1.x0_2 deviceTypeState, bb.d_2 continuation) {
        super(1, continuation);
        this.appContext = context;
        this.connectionModeState = connectionModeState;
        this.serverHostState = serverHostState;
        this.serverPortState = serverPortState;
        this.fpsState = fpsState;
        this.resolutionState = resolutionState;
        this.deviceTypeState = deviceTypeState;
    }

    @Override // kb.c_2
    public final Object a(Object obj) {
        bb.d_2 continuation = (bb.d_2) obj;
        Context context = this.appContext;
        o1.x0_2 mutableState = this.connectionModeState;
        o1.x0_2 mutableState2 = this.serverHostState;
        o1.x0_2 mutableState3 = this.serverPortState;
        o1.x0_2 mutableState4 = this.fpsState;
        o1.x0_2 mutableState5 = this.resolutionState;
        o1.x0_2 mutableState6 = this.deviceTypeState;
        // The new instance holds the same state references, so the values sent are the ones in the
        // states when p runs, not when this object was built.
        new ResumeCaptureAction(context, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, continuation).p(xa.m_2.a);
        return Boolean.TRUE;
    }

    @Override // db.i
    public final Object p(Object obj) {
        z8.p_2.b(obj);
        Context context = this.appContext;
        Intent intent = new Intent(context, ScreenCaptureService.class);
        intent.setAction("com.obbefen.lightctl.RESUME_CAPTURE");
        // Each extra is read at send time. Mode, host, resolution and device type must hold
        // strings, and a null is put as a null extra. Port must hold a Number, and fps is read
        // through getIntState.
        intent.putExtra("connection_mode", (String) this.connectionModeState.getValue());
        intent.putExtra("server_host", (String) this.serverHostState.getValue());
        intent.putExtra("server_port", ((Number) this.serverPortState.getValue()).intValue());
        intent.putExtra("fps", ArtTextKt.getIntState(this.fpsState));
        intent.putExtra("resolution", (String) this.resolutionState.getValue());
        intent.putExtra("device_type", (String) this.deviceTypeState.getValue());
        context.startService(intent);
        return Boolean.TRUE;
    }
}
