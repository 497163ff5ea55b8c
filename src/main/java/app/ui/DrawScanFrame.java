/*
 * Turns a pointer change into relative coordinates. It reads the change's position and divides x
 * by the width and y by the height packed into pointerNode.O. It then passes both fractions, every
 * held state and the device transport to DeviceDialogs.animateCornerPoints with false as the last
 * flag. Nothing clamps the fractions, so a touch outside the node gives values below 0 or above 1.
 */
package app.ui;

import app.device.DeviceTransport;

public final class DrawScanFrame implements kb.e_2 {
    public final s2.c0_2 pointerNode;
    public final y1.p_2 stateList;
    public final o1.a1_2 floatState;
    public final o1.a1_2 secondFloatState;
    public final o1.c1_2 longState;
    public final o1.b1_2 intState;
    public final DeviceTransport deviceTransport;

    public DrawScanFrame(s2.c0_2 pointerNode, y1.p_2 stateList, o1.a1_2 floatState, o1.a1_2 secondFloatState, o1.c1_2 longState, o1.b1_2 intState, DeviceTransport deviceTransport) {
        this.pointerNode = pointerNode;
        this.stateList = stateList;
        this.floatState = floatState;
        this.secondFloatState = secondFloatState;
        this.longState = longState;
        this.intState = intState;
        this.deviceTransport = deviceTransport;
    }

    @Override
    public final Object h(Object changeObj, Object offsetObj) {
        s2.r_2 change = (s2.r_2) changeObj;
        change.a();
        long position = change.c;
        s2.c0_2 node = this.pointerNode;
        // Normalise the touch position by the node's packed width (high 32 bits) and height (low 32 bits)
        float x = g2.c_2.d(position) / (int) (node.O >> 32);
        // If g2.c_2.d and e give 100 and 50 and O packs 400 and 200, x and y are both 0.25. A zero
        // size gives Infinity or NaN under float division rather than an exception.
        float y = g2.c_2.e(position) / (int) (node.O & 0xffffffffL);
        DeviceDialogs.animateCornerPoints(this.stateList, this.floatState, this.secondFloatState, this.longState, this.intState, this.deviceTransport, x, y, false);
        return xa.m_2.a;
    }
}
