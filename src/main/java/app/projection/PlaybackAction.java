/*
 * Holds one of three actions chosen by kind, which each constructor fixes: 0 launches a coroutine
 * that calls ProjectionCoroutine.sendVoicePreview, 1 shows a toast, resets flags and deletes two
 * stored files, and 2 validates connection input and passes it to a save callback. The three
 * constructors fill the same field slots with different meanings, so b casts owner and stateRef
 * back to the type its case expects. Each case reads and writes the o1.x0_2 holders it was built
 * with and returns xa.m_2.a.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.io.File;

import app.arttext.ArtTextKt;
import app.arttext.ToastUtil;
import app.device.DeviceTransport;
import app.ui.DeviceDialogs;

public final class PlaybackAction implements kb.a_2 {
    public final int kind;
    /**
     * Typed Object because its type depends on kind: ub.w for kind 0, an o1.x0_2 holding a video
     * path for kind 1, and a kb.j_2 save callback for kind 2.
     */
    public final Object owner;
    public final o1.x0_2 selected;
    public final o1.x0_2 primaryUrl;
    public final o1.x0_2 fallbackUrl;
    public final o1.x0_2 startedFlag;
    public final o1.x0_2 errorMessage;
    public final o1.x0_2 titleState;
    /**
     * A DeviceTransport for kind 0, an o1.x0_2 holding a cache path for kind 1, and a resolution
     * holder for kind 2.
     */
    public final Object stateRef;

    public PlaybackAction(final ub.w owner, final o1.x0_2 selected, final o1.x0_2 primaryUrl, final o1.x0_2 fallbackUrl, final o1.x0_2 startedFlag, final DeviceTransport stateRef, final o1.x0_2 errorMessage, final o1.x0_2 titleState) {
this.kind = 0;
        this.owner = owner;
        this.selected = selected;
        this.primaryUrl = primaryUrl;
        this.fallbackUrl = fallbackUrl;
        this.startedFlag = startedFlag;
        this.stateRef = stateRef;
        this.errorMessage = errorMessage;
        this.titleState = titleState;
}

    public PlaybackAction(final o1.x0_2 selected, final o1.x0_2 primaryUrl, final o1.x0_2 fallbackUrl, final o1.x0_2 startedFlag, final o1.x0_2 errorMessage, final o1.x0_2 titleState, final o1.x0_2 owner, final o1.x0_2 stateRef) {
this.kind = 1;
        this.selected = selected;
        this.primaryUrl = primaryUrl;
        this.fallbackUrl = fallbackUrl;
        this.startedFlag = startedFlag;
        this.errorMessage = errorMessage;
        this.titleState = titleState;
        this.owner = owner;
        this.stateRef = stateRef;
}

    public PlaybackAction(final kb.j_2 owner, final o1.x0_2 selected, final o1.x0_2 primaryUrl, final o1.x0_2 fallbackUrl, final o1.x0_2 startedFlag, final o1.x0_2 errorMessage, final o1.x0_2 titleState, final o1.x0_2 stateRef) {
this.kind = 2;
        this.owner = owner;
        this.selected = selected;
        this.primaryUrl = primaryUrl;
        this.fallbackUrl = fallbackUrl;
        this.startedFlag = startedFlag;
        this.errorMessage = errorMessage;
        this.titleState = titleState;
        this.stateRef = stateRef;
}

    @Override
    public final Object b() {
switch (kind) {
case 0: {
        final ub.w scope = (ub.w) owner;
        final DeviceTransport transport = (DeviceTransport) stateRef;
        // When selected holds true the primary URL is used, otherwise the fallback; if the chosen
        // URL is null nothing is launched.
        final String url = ((Boolean) selected.getValue()).booleanValue() ? (String) primaryUrl.getValue() : (String) fallbackUrl.getValue();
        // startedFlag is set before the launch, so a repeat call made while it is still true does
        // nothing; the launched code also receives startedFlag.
        if (url != null && !(Boolean) startedFlag.getValue()) {
            startedFlag.setValue(true);
            // A new ProjectionCoroutine is built from the transport's context each time this
            // launches.
            ub.y_2.q(scope, null, (coroutineScope, continuation) -> new ProjectionCoroutine(transport.getContext(), transport).sendVoicePreview(url, (o1.MutableState) selected, (o1.MutableState) errorMessage, (o1.MutableState) titleState, (o1.MutableState) startedFlag, (kotlin.coroutines.Continuation) continuation), 3);
        }
        return xa.m_2.a;
}
case 1: {
        final o1.x0_2 currentVideoPath = (o1.x0_2) owner;
        final o1.x0_2 currentCachePath = (o1.x0_2) stateRef;
        // The toast text ends with the current selected value, so it is read here, before selected
        // is cleared at the end of this case.
        ToastUtil.show("\u5df2\u4fdd\u5b58\u5230\u64ad\u653e\u5217\u8868: " + (String) selected.getValue(), 6, false);
        final Boolean bool = false;
        primaryUrl.setValue(bool);
        fallbackUrl.setValue(bool);
        ArtTextKt.setWifiOnly(startedFlag, false);
        errorMessage.setValue(null);
        titleState.setValue(null);
        // Each stored path is deleted before its holder is set to null, and a failed delete is
        // ignored, so both holders end up null either way.
        final String oldVideo = (String) currentVideoPath.getValue();
        if (oldVideo != null) {
            try {
                new File(oldVideo).delete();
            } catch (final Exception ignored) {
            }
        }
        currentVideoPath.setValue(null);
        final String oldCache = (String) currentCachePath.getValue();
        if (oldCache != null) {
            try {
                new File(oldCache).delete();
            } catch (final Exception ignored2) {
            }
        }
        currentCachePath.setValue(null);
        // selected is reset to the empty string, not to null.
        selected.setValue("");
        return xa.m_2.a;
}
default: {
        final kb.j_2 saveSettings = (kb.j_2) owner;
        final o1.k2_2 resolutionState = (o1.x0_2) stateRef;
        // Host and frame-rate checks run only in wifi mode, and any failed check returns without
        // calling the save callback.
        final boolean wifi = Intrinsics.areEqual((String) selected.getValue(), "wifi");
        final int fps = 15;
        if (wifi) {
            if (!app.ui.IpValidation.isValidIp((String) primaryUrl.getValue())) {
                return xa.m_2.a;
            }
            final Integer enteredFps = StringsKt.toIntOrNull((String) fallbackUrl.getValue());
            if (enteredFps == null) {
                return xa.m_2.a;
            }
            final int enteredValue = enteredFps;
            // Accepts 1 to 15 inclusive: input "20" or "0" saves nothing, and "15" passes.
            if (1 > enteredValue || enteredValue > 15) {
                return xa.m_2.a;
            }
        }
        final boolean keystone = DeviceDialogs.readBoolean(startedFlag);
        // The ports follow the keystone flag: 3345 and 3346 when it is on, 2345 and 2346 when it
        // is off.
        final int port = keystone ? 3345 : 2345;
        final int altPort = keystone ? 3346 : 2346;
        // The frame rate is parsed again because the check above runs only in wifi mode; an
        // unparsable value falls back to 15, so "abc" outside wifi mode saves 15.
        final Integer parsedFps = StringsKt.toIntOrNull((String) fallbackUrl.getValue());
        // Arguments are passed in this order: host, port, alt port, fps, then the errorMessage
        // value, the titleState value, the selected mode, the resolution and the keystone flag.
        saveSettings.c((String) primaryUrl.getValue(), Integer.valueOf(port), Integer.valueOf(altPort), parsedFps != null ? parsedFps.intValue() : fps, (String) errorMessage.getValue(), (String) titleState.getValue(), (String) selected.getValue(), (String) resolutionState.getValue(), Boolean.valueOf(keystone));
        return xa.m_2.a;
}
}

    }
    
}
