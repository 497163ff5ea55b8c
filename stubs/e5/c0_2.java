// Stands in for a named-thread factory (androidx.emoji2's background-priority executor threads) under its obfuscated name e5.c0_2.
package e5;

import java.util.concurrent.ThreadFactory;

public final class c0_2 implements ThreadFactory {
    private final String name;

    public c0_2(String name, int kind) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
