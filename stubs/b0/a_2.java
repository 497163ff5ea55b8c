// Stands in for androidx.emoji2's background metadata load (EmojiCompatInitializer's loader task; not served here) under its obfuscated name b0.a_2: it looks for the system's emoji font provider; emoji2's font loading is not served, so the callback is told of the failure, and the executor is shut down.
package b0;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class a_2 implements Runnable {
    private final app.emoji.EmojiInitializer loader;
    private final app.arttext.sf callback;
    private final ThreadPoolExecutor executor;

    public a_2(app.emoji.EmojiInitializer loader, app.arttext.sf callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            List<ResolveInfo> providers = loader.context.getPackageManager()
                    .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
            callback.onFailed(new RuntimeException(providers.isEmpty()
                    ? "EmojiCompat font provider not available on this device."
                    : "EmojiCompat font loading is not available here."));
        } catch (Throwable t) {
            callback.onFailed(t);
        } finally {
            executor.shutdown();
        }
    }
}
