// Stand-in for Compose UI's Color.copy(alpha) under the invented name app.graphics.Color2 (the same as graphics.Color2).
package app.graphics;

public class Color2 extends graphics.Color2 {
    public Color2(long value) { super(value); }
}
