/*
 * Lazily creates one EmojiInitializer shared across the process, guarded by a lock on INSTANCE so
 * that concurrent first calls build only one.
 */
package app.emoji;

import android.content.Context;

public final class EmojiInitializerHolder {

    public static final EmojiInitializerHolder INSTANCE = new EmojiInitializerHolder();
    public EmojiInitializer initializer = null;

    public static EmojiInitializer getInitializer(Context context) {
        EmojiInitializerHolder holder = INSTANCE;
        synchronized (holder) {
            // Only the first call's context counts. It uses the application context when there is
            // one and the given context otherwise, and mode 0 keeps it as passed. Later calls get
            // the same initializer whatever context they pass.
            if (holder.initializer == null) {
                Context appContext;
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }
                holder.initializer = new EmojiInitializer(appContext, 0);
            }
            return holder.initializer;
        }
    }
}
