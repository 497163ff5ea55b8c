/*
 * Holds one shared AppContext, built in the static initializer around a ContextConfig whose lock,
 * defaults, registry, entries map and members set are all filled before INSTANCE is assigned, so
 * readers never see a partly built config.
 */
package app.netinfo;

import e0.k_2;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class AppContext {
    
    public static final AppContext INSTANCE;
    
    public final ContextConfig config;
    
    public AppContext(ContextConfig config) {
        super();
        this.config = config;
    }
    
    static {
        ContextConfig config = new ContextConfig();
        config.lock = new Object();
        config.defaults = k_2.g;
        ContextRegistry registry;
        // The registry is created only when none exists yet, checked and set under
        // ContextRegistry.LOCK, so callers that go through this lock end up with the same
        // instance.
        synchronized (ContextRegistry.LOCK) {
            if (ContextRegistry.instance == null) {
                ContextRegistry.instance = new ContextRegistry();
            }
            registry = ContextRegistry.instance;
        }
        Intrinsics.checkNotNullExpressionValue(registry, "getInstance(...)");
        config.registry = registry;
        config.entries = new HashMap<>();
        config.members = new HashSet<>();
        INSTANCE = new AppContext(config);
    }
}
