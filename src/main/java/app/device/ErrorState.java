/*
 * ConnectionState carrying an error message, equal to another ErrorState exactly when the messages
 * are equal.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends ConnectionState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        // Intrinsics.areEqual is null-safe and treats two null messages as equal.
        if (!Intrinsics.areEqual(this.message, errorState.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // message must be non-null: the constructor does not check it, but this line dereferences
        // it.
        return this.message.hashCode();
    }

    public final String toString() {
        return a1.m_2.g("Error(message=", this.message, ")");
    }
}
