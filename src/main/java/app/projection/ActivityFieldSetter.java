/*
 * Single-argument callback that casts its argument and stores it into one of two MainActivity
 * fields, chosen by kind. CaptureScreenAction builds one of each kind and passes both to
 * ArtTextKt.MainScreen.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import app.device.BleClient;
import com.obbefen.lightctl.MainActivity;

/**
 * 共享的单参数回调, 通过 MainActivity 成员字段写入。
 * kind == 0: 写入播放器到 MainActivity.syncSession
 * 其余: 写入 BleClient 到 MainActivity.stopHandle
 */
public final class ActivityFieldSetter implements kb.c_2 {

    /**
     * 0 selects the syncSession write; any other value selects the stopHandle write.
     */
    public final int kind;
    public final MainActivity activity;

    public ActivityFieldSetter(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a(Object value) {
        switch (kind) {
            case 0:
                i5.n_2 player = (i5.n_2) value;
                // The cast runs first, so a wrong type fails with ClassCastException and a null
                // passes the cast and is rejected by Intrinsics.
                Intrinsics.checkNotNullParameter(player, "player");
                activity.syncSession = player;
                break;
            default:
                BleClient bleClient = (BleClient) value;
                Intrinsics.checkNotNullParameter(bleClient, "client");
                activity.stopHandle = bleClient;
                break;
        }
        return xa.m_2.a;
    }
}
