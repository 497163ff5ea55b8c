// Stand-in for the Compose runtime's Composer under the invented name app.runtime.Composer (the same object as o1.p_2).
package app.runtime;

public abstract class Composer extends runtime.Composer {
    /** ends a node (true) or a replace group (false), under the name SettingsPanel uses */
    public void endReplaceableGroup(boolean isNode) { end(isNode); }
}
