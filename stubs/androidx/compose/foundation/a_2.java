// Stand-in for Compose foundation's background, border and clickable modifiers (not served here) under
// the obfuscated name the decompiled Java uses. Clicks are kept by the plain screen tree.
package androidx.compose.foundation;

import a2.p_2;

public final class a_2 {
    private a_2() {}

    private static p_2 look(p_2 m, String name) { return m.then(new platform.LookElement(name)); }

    /** background(brush, shape) with defaults. */
    public static p_2 a(p_2 m, Object brush, Object shape, int mask) { return look(m, "background"); }
    /** background(color, shape). */
    public static p_2 b(p_2 m, long color, Object shape) { return look(m, "background"); }

    public static p_2 b(app.video.overlay.Modifier m, long color, Object shape) { return b((p_2) m, color, shape); }
    /** background(color) with the rectangle shape. */
    public static p_2 c(p_2 m, long color) { return look(m, "background"); }
    /** clickable(interactionSource, indication, enabled, role, onClick) with defaults. */
    public static p_2 e(p_2 m, Object interactionSource, Object indication, boolean enabled, Object role, Object onClick, int mask) {
        return f(m, enabled, role, onClick, mask);
    }
    /** The same, for a modifier the decompiled Java holds under its invented name (app.video.overlay.Modifier). */
    public static p_2 e(app.video.overlay.Modifier m, Object interactionSource, Object indication, boolean enabled, Object role, Object onClick, int mask) {
        return e((p_2) m, interactionSource, indication, enabled, role, onClick, mask);
    }
    /** clickable(enabled, label, onClick) with defaults: enabled is true unless given (bit 1 of mask clear). */
    public static p_2 f(p_2 m, boolean enabled, Object label, Object onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return m.then(new platform.ClickElement(on, platform.J.action0(onClick)));
    }
    /** The same, for a modifier held under its invented name (app.video.overlay.Modifier). */
    public static p_2 f(app.video.overlay.Modifier m, boolean enabled, Object label, Object onClick, int mask) {
        return f((p_2) m, enabled, label, onClick, mask);
    }
    /** background(brush, shape), for a modifier held under its invented name. */
    public static p_2 a(app.video.overlay.Modifier m, Object brush, Object shape, int mask) { return a((p_2) m, brush, shape, mask); }
    /** background(color), for a modifier held under its invented name. */
    public static p_2 c(app.video.overlay.Modifier m, long color) { return c((p_2) m, color); }
}
