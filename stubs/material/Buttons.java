// Stand-in for material3's Button under the invented name material.Buttons (the same as l1.m1_2.b).
package material;

public final class Buttons {
    private Buttons() {}

    public static void button(Object onClick, a2.p_2 modifier, boolean enabled, corners.RoundedShape shape, DisconnectedState colors, Object elevation,
                              Object border, Object padding, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        l1.m1_2.b(onClick, modifier, enabled, shape == null ? null : shape.shape, colors, elevation, border, padding, content, composer, changed, mask);
    }
}
