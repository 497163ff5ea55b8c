/*
 * Holds the saved locals and resume position for the suspending ArtTextKt.resolveNvmContainer,
 * which is re-entered with this object after each suspension.
 */
package app.projection;

import app.arttext.ArtTextKt;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveFileContinuation extends ContinuationImpl {
    public int label;
    public Object alpha;
    public File configFile;
    public String configJson;
    public GaugeDrawer config;
    public Object payload;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept in payload, and the call below passes null for all six regular
        // arguments, so this object is the only carrier of working data on re-entry.
        this.payload = obj;
        this.label |= Integer.MIN_VALUE;

        // 标记为恢复调用，重新进入挂起函数主体
        return ArtTextKt.resolveNvmContainer(null, null, null, null, null, null, this);
    }

    public SaveFileContinuation(Continuation p2) {
        super(p2);
    }

}
