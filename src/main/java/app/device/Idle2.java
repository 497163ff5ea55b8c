/*
 * Stateless provisioning state shared through its single INSTANCE.
 */
package app.device;

public final class Idle2 extends ProvisionState {
    public static final Idle2 INSTANCE = new Idle2();
}
