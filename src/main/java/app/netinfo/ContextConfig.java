package app.netinfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * What AppContext holds: its lock, the shared defaults, the process-wide registry, and the
 * entries and members it collects. AppContext fills every field when it is built.
 */
public final class ContextConfig {
    public Object lock;
    public e0.k_2 defaults;
    public ContextRegistry registry;
    public HashMap entries;
    public HashSet members;
}
