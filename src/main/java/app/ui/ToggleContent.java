/*
 * A composable lambda that forwards the stored device, enabled flag, progress, color, two click
 * actions and content to DeviceDialogs.DeviceCard. It ignores both the change flags it receives
 * and the changed value passed to its constructor.
 */
package app.ui;

import app.device.DeviceTransport;

public final class ToggleContent implements kb.e_2 {
    public final DeviceTransport device;
    public final boolean enabled;
    public final float progress;
    public final long color;
    public final kb.a_2 onClick;
    public final kb.a_2 onSecondaryClick;
    public final kb.f_2 content;

    /**
     * The changed argument is accepted but not stored, so it has no effect.
     */
    public ToggleContent(DeviceTransport device, boolean enabled, float progress, long color, kb.a_2 onClick, kb.a_2 onSecondaryClick, kb.f_2 content, int changed) {
        this.device = device;
        this.enabled = enabled;
        this.progress = progress;
        this.color = color;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.content = content;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        o1.p_2 composer = (o1.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on come from the fixed constant 221193 through o1.d_2.X, not from
        // changedArg, so every call gives DeviceCard the same flags whatever its caller passed.
        int updatedChanged = o1.d_2.X(221193);
        DeviceDialogs.DeviceCard(this.device, this.enabled, this.progress, this.color, this.onClick, this.onSecondaryClick, this.content, composer, updatedChanged);
        return xa.m_2.a;
    }
}
