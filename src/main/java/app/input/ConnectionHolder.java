/*
 * Shared holder with an atomic slot for the current job, which UsbIoCoroutine swaps atomically,
 * and a state value built from 0.0F.
 */
package app.input;

import java.util.concurrent.atomic.AtomicReference;

import o1.a1_2;

public final class ConnectionHolder {
    public final AtomicReference job = new AtomicReference<>(null);
    public final a1_2 state = o1.d_2.J(0.0F);
}
