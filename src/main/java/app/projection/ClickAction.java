package app.projection;

/**
 * The handle CaptureStateLambda kind 2 returns from its DisposableEffect. The connection that
 * effect starts or stops outlives it, so disposing (kind 0) leaves the BLE link as it is.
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
