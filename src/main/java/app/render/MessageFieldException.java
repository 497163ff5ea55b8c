/*
 * Unchecked exception with constructors taking text, a cause, a Parcel's position or a kind code.
 */
package app.render;

import android.os.Parcel;

public class MessageFieldException extends RuntimeException {

    public MessageFieldException() {
        super();
    }

    public MessageFieldException(String message) {
        super(message);
    }

    public MessageFieldException(String message, Throwable cause) {
        super(message, cause);
    }

    public MessageFieldException(Throwable cause) {
        super(cause);
    }

    /**
     * Appends the parcel's read position and total size to the message, for example " Parcel:
     * pos=12 size=40".
     */
    public MessageFieldException(String message, Parcel data) {
        super(message + " Parcel: pos=" + data.dataPosition() + " size=" + data.dataSize());
    }

    // Kind 11 carries no message.
    public MessageFieldException(int kind) {
        super(kind == 11 ? null : "Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
