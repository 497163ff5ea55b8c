/*
 * Five d1.d_2 values, each made by passing one float to d1.e_2.a: 28, 4, 16, 12 and 8.
 */
package n1;

public abstract class k_2 {
    public static final d1.d_2 a = d1.e_2.a((float) 28.0);
    public static final d1.d_2 b = d1.e_2.a((float) 4.0);
    public static final d1.d_2 c = d1.e_2.a((float) 16.0);
    public static final d1.d_2 d = d1.e_2.a((float) 12.0);
    public static final d1.d_2 e = d1.e_2.a((float) 8.0);
}
