/*
 * a, b and c all hold 4 because b copies a and c copies b in order; d holds 48.
 */
package n1;

public abstract class i {
    public static final float a;
    public static final float b;
    public static final float c;
    public static final float d;

    static {
        a = (float) 4.0;
        b = a;
        c = b;
        d = (float) 48.0;
    }
}
