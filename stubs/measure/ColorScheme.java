// Stand-in for Compose UI's MeasurePolicy of a Box under the invented name measure.ColorScheme; the UI stand-in's measure policies (w2.f0_2) are ones.
package measure;

public interface ColorScheme extends w2.f0_2 {}
