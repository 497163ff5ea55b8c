// Stand-in for Compose UI's Alignment as a name of the decompiled Java (app.video.overlay); the UI stand-in's
// alignments (a2) are ones.
package app.video.overlay;

public interface Alignment {}
