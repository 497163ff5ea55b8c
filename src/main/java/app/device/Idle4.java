/*
 * Stateless connection state shared through its single INSTANCE.
 */
package app.device;

public final class Idle4 extends ConnectionState {
    public static final Idle4 INSTANCE = new Idle4();
}
