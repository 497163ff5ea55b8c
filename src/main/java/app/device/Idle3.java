/*
 * Stateless provisioning state shared through its single INSTANCE.
 */
package app.device;

public final class Idle3 extends ProvisionState {
    public static final Idle3 INSTANCE = new Idle3();
}
