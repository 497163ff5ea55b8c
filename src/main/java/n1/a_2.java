/*
 * Holds long constants, each copied from h_2 or from a field of this class declared above it.
 * Static initializers run in source order, so any field copied from another must come after it.
 */
package n1;

public abstract class a_2 {
    public static final long a = h_2.q;
    public static final long b = h_2.f;
    public static final long c = h_2.d;
    public static final long d = h_2.m;
    public static final long e = h_2.H;
    public static final long f = h_2.s;
    /**
     * f is declared above and already set; a qualified forward reference would compile but read 0.
     */
    public static final long g = a_2.f;
    public static final long h = h_2.c;
    public static final long i = h_2.g;
    public static final long j = h_2.F;
    public static final long k = h_2.J;
    public static final long l = h_2.M;
    public static final long m = h_2.Q;
    /**
     * g already equals f, so n, g and f hold the same value.
     */
    public static final long n = a_2.g;
    public static final long o = h_2.B;
    public static final long p = h_2.T;
    public static final long q = h_2.X;
    public static final long r = h_2.A;
    public static final long s = h_2.y;
    public static final long t;
    public static final long u;
    public static final long v;
    public static final long w;
    public static final long x;
    public static final long y;
    public static final long z;
    public static final long A;
    public static final long B;
    public static final long C;
    public static final long D;
    public static final long E;
    public static final long F;

    static {
        long unusedColor = h_2.I;
        // The static block runs after the field initializers above, so a and s are set when w and
        // E copy them.
        t = h_2.G;
        u = h_2.h;
        long unusedColor2 = h_2.P;
        v = h_2.N;
        w = a;
        x = h_2.o;
        y = h_2.k;
        z = h_2.l;
        A = h_2.n;
        B = h_2.i;
        C = h_2.p;
        // w was set earlier in this block, so D, w and a are equal.
        D = w;
        E = s;
        long unusedColor3 = h_2.W;
        F = h_2.U;
    }
}
