/*
 * Field-less DeviceState subtype; INSTANCE is its one shared instance.
 */
package app.device;

public final class Stopped extends DeviceState {
    public static final Stopped INSTANCE = new Stopped();
}
