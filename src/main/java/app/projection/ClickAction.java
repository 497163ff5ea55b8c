package app.projection;

/**
 * What the DisposableEffect blocks that register nothing return (CaptureStateLambda kind 2,
 * NetworkInfoMapper kind 2): leaving the effect has nothing to undo. kind names the block.
 */
public final class ClickAction implements o1.f0_2 {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a() {
    }
}
