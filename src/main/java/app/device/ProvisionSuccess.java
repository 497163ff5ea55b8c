package app.device;

/**
 * Provisioning state after the device joined the Wi-Fi network. Singleton with no equals override,
 * compared by identity.
 */
public final class ProvisionSuccess extends ProvisionState {
    public static final ProvisionSuccess INSTANCE = new ProvisionSuccess();
}
