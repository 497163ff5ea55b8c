// Stand-in for Compose UI's MeasurePolicy as a name of the decompiled Java (w2.LayoutPolicy); the UI
// stand-in's measure policies (w2.f0_2) are ones.
package w2;

public interface LayoutPolicy {}
