// Stand-in for the Compose runtime's Composer under the invented name runtime.Composer: the base of o1.p_2 (the wrapper of the real composer), with the names the half-renamed files call.
package runtime;

public abstract class Composer implements androidx.compose.runtime.Composer {
    /** inserting, kept current by o1.p_2 */
    public boolean inserting;
    /** compoundKeyHash, kept current by o1.p_2 */
    public int compoundKeyHash;
    /** compoundKeyHash under another name */
    public int compositeKeyHash;

    /** endRestartGroup, giving the scope under the name the half-renamed files use */
    @Override public abstract RecomposeScope endRestartGroup();

    public boolean isInserting() { return getInserting(); }

    public boolean isSkipping() { return getSkipping(); }

    /** ends a node (true) or a replace group (false) */
    public void end(boolean isNode) {
        if (isNode) endNode(); else endReplaceGroup();
    }

    public void startGroup(int key) { startReplaceGroup(key); }

    public Object nextSlot() { return rememberedValue(); }

    public boolean changedFloat(float value) { return changed(value); }

    public o1.i1_2 currentCompositionLocalMap() { return new o1.i1_2(getCurrentCompositionLocalMap()); }

    public o1.i1_2 currentLocalMap() { return currentCompositionLocalMap(); }

    public o1.i1_2 localMap() { return currentCompositionLocalMap(); }

    public o1.i1_2 currentLocals() { return currentCompositionLocalMap(); }

    public o1.i1_2 getLocalMap() { return currentCompositionLocalMap(); }
}
