// Stand-in for Compose UI's Alignment.Vertical as a name of the decompiled Java (ui); the UI stand-in's
// alignments (a2) are ones.
package ui;

public interface VerticalAlignment {}
