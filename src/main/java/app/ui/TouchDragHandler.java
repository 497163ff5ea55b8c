/*
 * Handles one drag event inside the touch area. It consumes the pointer change, turns its position
 * into fractions of the layout's width and height, and hands those to
 * DeviceDialogs.animateCornerPointsWithOffset along with the stored states, the transport and
 * stepSize. The drag offset argument is cast but not otherwise used.
 */
package app.ui;

public final /* synthetic */ class TouchDragHandler implements kb.Function2 {
    public final /* synthetic */ s2.FlowSession layoutInfo;
    public final /* synthetic */ y1.FrameBuffer composer;
    public final /* synthetic */ o1.AnimState xState;
    public final /* synthetic */ o1.AnimState yState;
    public final /* synthetic */ o1.LongState flagState;
    public final /* synthetic */ o1.Disposable counterState;
    public final /* synthetic */ app.device.DeviceTransport dragState;
    public final /* synthetic */ float stepSize;

    public /* synthetic */ TouchDragHandler(s2.FlowSession flowSession, y1.FrameBuffer frameBuffer, o1.AnimState animState, o1.AnimState animState2, o1.LongState longState, o1.Disposable disposable, app.device.DeviceTransport deviceTransport, float f) {
        this.layoutInfo = flowSession;
        this.composer = frameBuffer;
        this.xState = animState;
        this.yState = animState2;
        this.flagState = longState;
        this.counterState = disposable;
        this.dragState = deviceTransport;
        this.stepSize = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s2.Item it = (s2.Item) obj;
        g2.Offset dragAmount = (g2.Offset) obj2;
        // Marking the change as consumed tells other pointer handlers in the same pass that this
        // event is already handled.
        it.consume();
        long position = it.position;
        // Normalize the pointer position by the packed layout size (width in the high 32 bits, height in the low 32 bits).
        float relativeX = g2.Offset.getX(position) / ((int) (this.layoutInfo.size >> 32));
        // Example: for a layout of 400×100 and a position of (100, 50), the fractions are 0.25 and
        // 0.5. A size of zero gives infinity or NaN instead of throwing, because the division is
        // in float.
        float relativeY = g2.Offset.getY(position) / ((int) (this.layoutInfo.size & 4294967295L));
        // The final false is passed unchanged to the animation call.
        DeviceDialogs.animateCornerPointsWithOffset(this.composer, this.xState, this.yState, this.flagState, this.counterState, this.dragState, this.stepSize, relativeX, relativeY, false);
        return xa.Unit.INSTANCE;
    }
}
