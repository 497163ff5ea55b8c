// Stand-in for Compose UI's Modifier as an invented name of the decompiled Java (app.video.overlay);
// the one modifier of the UI stand-in (a2.p_2) is one.
package app.video.overlay;

public interface Modifier {
    /** Chains [other] after this modifier (both are modifiers of the UI stand-in). */
    default a2.p_2 then(Modifier other) { return ((a2.p_2) this).then((a2.p_2) other); }
}
