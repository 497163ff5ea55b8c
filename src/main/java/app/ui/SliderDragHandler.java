/*
 * Handles slider drags. Each call sets the dragging state, divides the incoming packed position by
 * the current size, and passes the two results, the bounds, shapes and device transport to
 * DeviceDialogs.animateCornerPoints.
 */
package app.ui;

import app.device.DeviceTransport;

public final class SliderDragHandler implements kb.c_2 {
    public final o1.b1_2 thumbShape;
    public final o1.a1_2 leftBound;
    public final DeviceTransport deviceTransport;
    public final o1.c1_2 trackShape;
    public final o1.x0_2 draggingState;
    public final s2.c0_2 size;
    public final o1.a1_2 rightBound;
    public final y1.p_2 dragSource;

    public SliderDragHandler(s2.c0_2 size, o1.x0_2 draggingState, y1.p_2 dragSource, o1.a1_2 leftBound, o1.a1_2 rightBound, o1.c1_2 trackShape, o1.b1_2 thumbShape, DeviceTransport deviceTransport) {
        this.size = size;
        this.draggingState = draggingState;
        this.dragSource = dragSource;
        this.leftBound = leftBound;
        this.rightBound = rightBound;
        this.trackShape = trackShape;
        this.thumbShape = thumbShape;
        this.deviceTransport = deviceTransport;
    }

    @Override
    public final Object a(Object obj) {
        long position = ((g2.c_2) obj).a;
        Boolean draggingState = Boolean.TRUE;
        // Set to true on every call; nothing here sets it back to false.
        this.draggingState.setValue(draggingState);
        // Position is normalised by the packed width (high 32 bits) and height (low 32 bits)
        DeviceDialogs.animateCornerPoints(this.dragSource, this.leftBound, this.rightBound, this.trackShape, this.thumbShape, this.deviceTransport, g2.c_2.d(position) / ((int) (this.size.O >> 32)), g2.c_2.e(position) / ((int) (this.size.O & 4294967295L)), true);
        return xa.m_2.a;
    }
}
