// Stand-in for Compose UI's DrawScope (size, drawLine and drawCircle with defaults) under the invented name app.drawing.DrawScope (the one draw scope, j2.d_2).
package app.drawing;

public interface DrawScope extends j2.d_2 {
    /** The size drawn into, packed as a Size. */
    default long getSize() { return d(); }

    /** drawLine with defaults (as j2.d_2.U). */
    static void drawLine(j2.d_2 scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int mask) {
        j2.d_2.U(scope, color, start, end, strokeWidth, cap, pathEffect, mask);
    }

    /** drawCircle with defaults (as j2.d_2.I). */
    static void drawCircle(j2.d_2 scope, long color, float radius, long center, j2.h_2 style, int mask) {
        j2.d_2.I(scope, color, radius, center, style, mask);
    }

    /** [scope] seen under this name. */
    static DrawScope of(j2.d_2 scope) {
        if (scope instanceof DrawScope) return (DrawScope) scope;
        return new DrawScope() {
            @Override public android.graphics.Canvas getCanvas() { return scope.getCanvas(); }
            @Override public float getDensity() { return scope.getDensity(); }
            @Override public long d() { return scope.d(); }
        };
    }
}
