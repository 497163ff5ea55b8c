/*
 * Field-less DeviceState whose instances are all equal to each other; a fixed hashCode keeps the
 * hash consistent with that.
 */
package app.device;

public final class NotConnected extends DeviceState {
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NotConnected);
    }

    public int hashCode() {
        return 1915484084;
    }

    public String toString() {
        return "Error(message=未连接到主控板)";
    }
}
