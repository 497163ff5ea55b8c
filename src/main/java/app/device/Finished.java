/*
 * Field-less DeviceState subtype; INSTANCE is its one shared instance.
 */
package app.device;

public final class Finished extends DeviceState {
    public static final Finished INSTANCE = new Finished();
}
