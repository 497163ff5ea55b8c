package app.device;

/**
 * UI state holding a label. Equality and hash use only label, and hashCode dereferences it, so
 * label must be non-null.
 */
public final class ConnectedState extends UiState {
    public final String label;

    public ConnectedState(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedState)) {
            return false;
        }
        ConnectedState connectedState = (ConnectedState) obj;
        if (!lb.i.a(this.label, connectedState.label)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.label.hashCode();
    }

    public final String toString() {
        return a1.m_2.g("Connected(label=", this.label, ")");
    }
}
