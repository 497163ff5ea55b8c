/*
 * Two named d8.c_2 constants, each also wrapped in a one-element array.
 */
package u8;

public abstract class b_2 {
    public static final d8.c_2 a = new d8.c_2("CLIENT_TELEMETRY", 1L);
    public static final d8.c_2[] b = {b_2.a};
    public static final d8.c_2 c = new d8.c_2("moduleinstall", 7L);
    public static final d8.c_2[] d = {b_2.c};
}
