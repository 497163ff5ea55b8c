/*
 * Describes one grid button as a value made of icon, label, click action, enabled flag, two
 * colors, font weight and icon size. equals, hashCode and toString cover all eight fields. A
 * second constructor fills defaults from a bitmask, and copyDisabled rebuilds a button with only
 * enabled changed.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;

public final class GridButton {

    public final long borderColor;
    public final long containerColor;
    public final boolean enabled;
    public final m3.l_2 fontWeight;
    public final float iconSize;
    public final int icon;
    public final kb.a_2 onClick;
    public final String label;

    public GridButton(int icon, String label, kb.a_2 onClick, boolean enabled, long borderColor, long containerColor, m3.l_2 fontWeight, float iconSize) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.borderColor = borderColor;
        this.containerColor = containerColor;
        this.fontWeight = fontWeight;
        this.iconSize = iconSize;
    }

    // Copy of the button with enabled set to false
    public static GridButton copyDisabled(GridButton gridButton) {
        int icon = gridButton.icon;
        String label = gridButton.label;
        kb.a_2 onClick = gridButton.onClick;
        long borderColor = gridButton.borderColor;
        long containerColor = gridButton.containerColor;
        m3.l_2 fontWeight = gridButton.fontWeight;
        float iconSize = gridButton.iconSize;
        return new GridButton(icon, label, onClick, false, borderColor, containerColor, fontWeight, iconSize);
    }

    public final String getLabel() {
        return this.label;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridButton)) {
            return false;
        }
        GridButton gridButton = (GridButton) obj;
        // Colors are compared through h2.s_2.d and icon size through t3.e_2.a, not with ==.
        // onClick is compared by its equals, so buttons built with separate action objects are
        // equal only if that equals says so.
        return this.icon == gridButton.icon && Intrinsics.areEqual(this.label, gridButton.label) && Intrinsics.areEqual(this.onClick, gridButton.onClick) && this.enabled == gridButton.enabled && h2.s_2.d(this.borderColor, gridButton.borderColor) && h2.s_2.d(this.containerColor, gridButton.containerColor) && Intrinsics.areEqual(this.fontWeight, gridButton.fontWeight) && t3.e_2.a(this.iconSize, gridButton.iconSize);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash folds in icon, label, onClick, enabled and borderColor, then containerColor,
        // fontWeight's a value and iconSize, multiplying by 31 between steps. It calls
        // onClick.hashCode, so onClick must not be null.
        int hash = q2.a_2.e(this.borderColor, q2.a_2.d((this.onClick.hashCode() + a1.m_2.c(Integer.hashCode(this.icon) * 31, 31, this.label)) * 31, 31, this.enabled), 31);
        long j = this.containerColor;
        return Float.hashCode(this.iconSize) + ((this.fontWeight.a + q2.a_2.e(j, hash, 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.icon;
        String str = this.label;
        kb.a_2 clickAction = this.onClick;
        boolean z = this.enabled;
        String borderColorText = h2.s_2.j(this.borderColor);
        String containerColorText = h2.s_2.j(this.containerColor);
        m3.l_2 weight = this.fontWeight;
        String iconSizeText = t3.e_2.b(this.iconSize);
        // The tail from enabled onward is built first. It is then appended to the head holding
        // icon, label and onClick.
        StringBuilder sb = new StringBuilder(", enabled=");
        sb.append(z);
        sb.append(", borderColor=");
        sb.append(borderColorText);
        sb.append(", containerColor=");
        sb.append(containerColorText);
        sb.append(", fontWeight=");
        sb.append(weight);
        sb.append(", iconSize=");
        sb.append(iconSizeText);
        sb.append(")");
        return "GridButton(icon=" + i + ", label=" + str + ", onClick=" + clickAction + sb.toString();
    }

    // Bits of defaults select the default value for enabled, colors, font weight and icon size
    public GridButton(int icon, String label, kb.a_2 onClick, boolean enabled, long borderColor, long containerColor, m3.l_2 fontWeight, float iconSize, int defaults) {
        // Bits 8, 16, 32, 64 and 128 replace enabled, borderColor, containerColor, fontWeight and
        // iconSize in that order. Lower bits are never checked, so icon, label and onClick always
        // come from the arguments. For example, defaults 136 (8 + 128) gives enabled true and
        // iconSize 22 and keeps the passed colors and weight.
        this(icon, label, onClick, (defaults & 8) != 0 ? true : enabled, (defaults & 16) != 0 ? h2.j0.d(4282711876L) : borderColor, (defaults & 32) != 0 ? h2.s_2.c(0.06f, h2.s_2.c) : containerColor, (defaults & 64) != 0 ? m3.l_2.k : fontWeight, (defaults & 128) != 0 ? 22 : iconSize);
    }
}
