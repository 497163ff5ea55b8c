/*
 * Two float constants, 20 and 40, set once when the class is initialized.
 */
package n1;

public abstract class j_2 {
    public static final float a;
    public static final float b;

    static {
        a = (float) 20.0;
        b = (float) 40.0;
    }
}
