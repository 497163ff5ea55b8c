// Stand-in for Compose UI's Alignment.Horizontal as an invented name of the decompiled Java; the UI
// stand-in's horizontal alignments (a2.e_2) are ones.
package app.video.overlay;

public interface HorizontalAlignment {}
