/*
 * Exposes two m3.l_2 constants holding the same references as m3.l_2.k and m3.l_2.g.
 */
package n1;

public abstract class o_2 {
    public static final m3.l_2 a = m3.l_2.k;
    public static final m3.l_2 b = m3.l_2.g;
}
