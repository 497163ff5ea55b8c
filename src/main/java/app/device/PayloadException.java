/*
 * An IOException subtype that carries only a message string.
 */
package app.device;

import java.io.IOException;

public final class PayloadException extends IOException {
    public PayloadException(String msg) {
        super(msg);
    }
}
