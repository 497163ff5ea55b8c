/*
 * Stateless provisioning state shared through its single INSTANCE.
 */
package app.device;

public final class Idle extends ProvisionState {
    public static final Idle INSTANCE = new Idle();
}
