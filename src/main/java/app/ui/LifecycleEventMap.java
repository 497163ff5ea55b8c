/*
 * Maps each androidx.lifecycle.l_2 ordinal to a case number: ON_STOP gives 1, ON_START gives 2 and
 * all others give 0. A NoSuchFieldError from either lookup is swallowed.
 */
package app.ui;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$l_2;

    static {
        int[] map = new int[androidx.lifecycle.l_2.values().length];
        try {
            map[androidx.lifecycle.l_2.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[androidx.lifecycle.l_2.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$l_2 = map;
    }
}
