package app.projection;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

/**
 * View factory for AndroidView. kind 1 (UploadPanel's preview) makes a player view without
 * controller showing the given player.
 */
public final class ClickHandler implements kb.c_2 {
    public final i5.n_2 player;
    public final int kind;

    public ClickHandler(i5.n_2 player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "ctx");
        c7.e0_2 playerView = new c7.e0_2(context);
        playerView.setUseController(false);
        playerView.setPlayer(this.player);
        return playerView;
    }
}
