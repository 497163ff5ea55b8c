/*
 * Field-less ConnectionState subtype; INSTANCE is its one shared instance.
 */
package app.device;

public final class Connecting extends ConnectionState {
    public static final Connecting INSTANCE = new Connecting();
}
