// Stand-in for Compose UI's Modifier as an invented name of the decompiled Java (app.video.overlay);
// the one modifier of the UI stand-in (a2.p_2) is one.
package app.video.overlay;

public interface Modifier {}
