/*
 * Field-less DeviceState subtype; INSTANCE is its one shared instance.
 */
package app.device;

public final class Cancelled extends DeviceState {
    public static final Cancelled INSTANCE = new Cancelled();
}
