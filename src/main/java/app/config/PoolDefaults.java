/*
 * Exposes one static d0.b_2 instance, created once with the value 4 and shared by every caller.
 */
package app.config;

public abstract class PoolDefaults {

    public static final d0.b_2 POOL = new d0.b_2(4);
}
