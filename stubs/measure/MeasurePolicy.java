// Stand-in for Compose UI's MeasurePolicy as a name of the decompiled Java (measure); the UI stand-in's
// measure policies (w2.f0_2) are ones.
package measure;

public interface MeasurePolicy {}
