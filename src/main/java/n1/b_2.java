/*
 * Holds long constants, each copied from h_2 or from an earlier field of this class; source order
 * matters wherever one field copies another.
 */
package n1;

public abstract class b_2 {
    public static final long a = h_2.x;
    public static final long b = h_2.e;
    public static final long c = h_2.g;
    public static final long d = h_2.v;
    public static final long e = h_2.I;
    public static final long f = h_2.m;
    public static final long g = h_2.i;
    public static final long h = h_2.b;
    public static final long i = h_2.a;
    public static final long j = h_2.E;
    public static final long k = h_2.D;
    public static final long l = h_2.L;
    public static final long m = h_2.K;
    /**
     * g is declared above, so n receives h_2.i rather than 0.
     */
    public static final long n = b_2.g;
    public static final long o = h_2.y;
    public static final long p = h_2.S;
    public static final long q = h_2.R;
    public static final long r = h_2.z;
    public static final long s = h_2.B;
    public static final long t = h_2.H;
    public static final long u = h_2.J;
    public static final long v = h_2.h;
    public static final long w = h_2.O;
    public static final long x = h_2.Q;
    /**
     * y copies a and z copies y, so a, y and z all hold h_2.x; moving a or y below its reader
     * would leave 0.
     */
    public static final long y = b_2.a;
    public static final long z = b_2.y;
    public static final long A = h_2.u;
    public static final long B = h_2.t;
    public static final long C = h_2.s;
    public static final long D = h_2.w;
    public static final long E = h_2.j;
    public static final long F = h_2.r;
    public static final long G = h_2.C;
    public static final long H = h_2.V;
    public static final long I = h_2.X;
}
