/*
 * Empty base type for provisioning states; any data lives in subclasses.
 */
package app.device;

public abstract class ProvisionState {
}
