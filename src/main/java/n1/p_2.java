/*
 * Builds fifteen i0_2 styles, a through o, each by calling i0_2.a on the shared base q_2.a. Every
 * call takes five consecutive n_2 fields in a fixed role order: the first as family, the second as
 * height, the third as size, the fourth passed between family and height, the fifth as weight. The
 * leading 0L, the null and the final int are the same in all fifteen calls, so only the n_2 fields
 * tell the styles apart. Reordering n_2 fields shifts every role after it.
 */
package n1;

import h3.i0_2;

public abstract class p_2 {
    public static final i0_2 a;
    public static final i0_2 b;
    public static final i0_2 c;
    public static final i0_2 d;
    public static final i0_2 e;
    public static final i0_2 f;
    public static final i0_2 g;
    public static final i0_2 h;
    public static final i0_2 i;
    public static final i0_2 j;
    public static final i0_2 k;
    public static final i0_2 l;
    public static final i0_2 m;
    public static final i0_2 n;
    public static final i0_2 o;

    static {
        // Reading q_2.a initializes q_2 first if needed, so every style below starts from that
        // same base.
        i0_2 base = q_2.a;
        m3.n_2 familyA = n_2.a;
        m3.l_2 weightA = n_2.e;
        long sizeA = n_2.c;
        long heightA = n_2.b;
        // For a the fields are n_2.a through n_2.e: a is family, b height, c size, d the extra
        // value, e weight.
        a = i0_2.a(base, 0L, sizeA, weightA, familyA, n_2.d, heightA, null, 16645977);
        m3.n_2 familyB = n_2.f;
        m3.l_2 weightB = n_2.j;
        long sizeB = n_2.h;
        long heightB = n_2.g;
        // The next style shifts by five fields: f family, g height, h size, i extra, j weight.
        b = i0_2.a(base, 0L, sizeB, weightB, familyB, n_2.i, heightB, null, 16645977);
        m3.n_2 familyC = n_2.k;
        m3.l_2 weightC = n_2.o;
        long sizeC = n_2.m;
        long heightC = n_2.l;
        c = i0_2.a(base, 0L, sizeC, weightC, familyC, n_2.n, heightC, null, 16645977);
        m3.n_2 familyD = n_2.p;
        m3.l_2 weightD = n_2.t;
        long sizeD = n_2.r;
        long heightD = n_2.q;
        d = i0_2.a(base, 0L, sizeD, weightD, familyD, n_2.s, heightD, null, 16645977);
        m3.n_2 familyE = n_2.u;
        m3.l_2 weightE = n_2.y;
        long sizeE = n_2.w;
        long heightE = n_2.v;
        e = i0_2.a(base, 0L, sizeE, weightE, familyE, n_2.x, heightE, null, 16645977);
        m3.n_2 familyF = n_2.z;
        m3.l_2 weightF = n_2.D;
        long sizeF = n_2.B;
        long heightF = n_2.A;
        f = i0_2.a(base, 0L, sizeF, weightF, familyF, n_2.C, heightF, null, 16645977);
        m3.n_2 familyG = n_2.E;
        m3.l_2 weightG = n_2.I;
        long sizeG = n_2.G;
        long heightG = n_2.F;
        g = i0_2.a(base, 0L, sizeG, weightG, familyG, n_2.H, heightG, null, 16645977);
        m3.n_2 familyH = n_2.J;
        m3.l_2 weightH = n_2.N;
        long sizeH = n_2.L;
        long heightH = n_2.K;
        // For h the group is J to N: J family, K height, L size, M extra, N weight.
        h = i0_2.a(base, 0L, sizeH, weightH, familyH, n_2.M, heightH, null, 16645977);
        m3.n_2 familyI = n_2.O;
        m3.l_2 weightI = n_2.S;
        long sizeI = n_2.Q;
        long heightI = n_2.P;
        i = i0_2.a(base, 0L, sizeI, weightI, familyI, n_2.R, heightI, null, 16645977);
        m3.n_2 familyJ = n_2.T;
        m3.l_2 weightJ = n_2.X;
        long sizeJ = n_2.V;
        long heightJ = n_2.U;
        j = i0_2.a(base, 0L, sizeJ, weightJ, familyJ, n_2.W, heightJ, null, 16645977);
        m3.n_2 familyK = n_2.Y;
        m3.l_2 weightK = n_2.c0;
        long sizeK = n_2.a0;
        long heightK = n_2.Z;
        // The pattern continues past the capitals: Y family, Z height, a0 size, b0 extra, c0
        // weight.
        k = i0_2.a(base, 0L, sizeK, weightK, familyK, n_2.b0, heightK, null, 16645977);
        m3.n_2 familyL = n_2.d0;
        m3.l_2 weightL = n_2.h0;
        long sizeL = n_2.f0;
        long heightL = n_2.e0;
        l = i0_2.a(base, 0L, sizeL, weightL, familyL, n_2.g0, heightL, null, 16645977);
        m3.n_2 familyM = n_2.i0;
        m3.l_2 weightM = n_2.m0;
        long sizeM = n_2.k0;
        long heightM = n_2.j0;
        m = i0_2.a(base, 0L, sizeM, weightM, familyM, n_2.l0, heightM, null, 16645977);
        m3.n_2 familyN = n_2.n0;
        m3.l_2 weightN = n_2.r0;
        long sizeN = n_2.p0;
        long heightN = n_2.o0;
        n = i0_2.a(base, 0L, sizeN, weightN, familyN, n_2.q0, heightN, null, 16645977);
        m3.n_2 familyO = n_2.s0;
        m3.l_2 weightO = n_2.w0;
        long sizeO = n_2.u0;
        long heightO = n_2.t0;
        // The last group, s0 to w0, follows the same order: s0 family, t0 height, u0 size, v0
        // extra, w0 weight.
        o = i0_2.a(base, 0L, sizeO, weightO, familyO, n_2.v0, heightO, null, 16645977);
    }
}
