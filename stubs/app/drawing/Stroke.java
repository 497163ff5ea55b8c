// Stand-in for Compose UI's Stroke draw style under the invented name app.drawing.Stroke (a j2.h_2).
package app.drawing;

public class Stroke extends j2.h_2 {
    public Stroke(float width, float miter, int cap, int join, int mask) { super(width, miter, cap, join, mask); }
}
