/*
 * Field-less ConnectionState subtype; INSTANCE is its one shared instance.
 */
package app.device;

public final class Disconnected extends ConnectionState {
    public static final Disconnected INSTANCE = new Disconnected();
}
