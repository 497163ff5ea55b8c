/*
 * Implements t4.g_2 by running one background task: a starts a pool of at most one thread and
 * hands it a b0.a_2 built from this object, the listener and the pool itself. The constructor
 * keeps the application context when mode is 1, and otherwise keeps the context as given.
 */
package app.emoji;

import android.content.Context;

import e5.c0_2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import t4.g_2;

import app.arttext.sf;

public final class EmojiInitializer implements g_2 {

    public final Context context;

    public EmojiInitializer(Context context, int mode) {
        switch (mode) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    @Override
    public void a(sf appCompatEmojiCompatConfig$DefaultEmojiCompatInitListener) {
        c0_2 threadFactory = new c0_2("EmojiCompatInitializer", 1);
        // With zero core threads and an unbounded deque, tasks run on at most one worker thread,
        // which exits after 15 seconds idle.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPool.allowCoreThreadTimeOut(true);
        threadPool.execute(new b0.a_2(this, appCompatEmojiCompatConfig$DefaultEmojiCompatInitListener, threadPool, 7));
    }
}
