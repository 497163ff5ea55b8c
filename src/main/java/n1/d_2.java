/*
 * Two float constants, 0 and 1, set once in the static block.
 */
package n1;

public abstract class d_2 {
    public static final float a;
    public static final float b;

    static {
        a = (float) 0.0;
        b = (float) 1.0;
    }
}
