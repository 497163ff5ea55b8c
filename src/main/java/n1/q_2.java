/*
 * Builds the i0_2 that p_2 starts every style from: i0_2.d with an s3.g_2 made from 0 and
 * s3.f_2.a.
 */
package n1;

import h3.i0_2;

public abstract class q_2 {
    public static final i0_2 a;

    static {
        s3.g_2 lineStyle = new s3.g_2(0, s3.f_2.a);
        a = i0_2.a(i0_2.d, 0L, 0L, null, null, 0L, 0L, lineStyle, 15204351);
    }
}
