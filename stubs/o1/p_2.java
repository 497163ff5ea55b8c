// Stand-in for the Compose runtime's Composer under its obfuscated name: hands every call to the real composer it wraps.
package o1;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class p_2 extends o1.Composer {
    /**
     * Keeps one wrapper for each real composer, so state kept on the wrapper (such as its reader
     * F) lasts across calls. The weak keys let an entry go once its composer is no longer
     * reachable.
     */
    private static final Map<Composer, p_2> WRAPPERS = new WeakHashMap<>();

    public final Composer a;
    /** inserting */
    public boolean O;
    /** compoundKeyHash */
    public int P;
    /** reader (the SlotReader key() reads group keys from) */
    public final w1_2 F = new w1_2();

    private p_2(Composer real) {
        this.a = real;
        sync();
    }

    /** The wrapper of a real composer (one per composer), refreshed; a wrapper is returned as it is. */
    public static p_2 of(Composer composer) {
        if (composer instanceof p_2) return ((p_2) composer).sync();
        synchronized (WRAPPERS) {
            p_2 w = WRAPPERS.get(composer);
            if (w == null) {
                w = new p_2(composer);
                WRAPPERS.put(composer, w);
            }
            return w.sync();
        }
    }

    /**
     * Copies the real composer's inserting and compound-key values into the plain fields (O, P and
     * the inherited ones), so they are snapshots, unlike the runtime's Composer, whose properties
     * are read live. They are stale after any call made straight on the real composer until the
     * next call through this wrapper.
     */
    private p_2 sync() {
        O = inserting = a.getInserting();
        P = compoundKeyHash = compositeKeyHash = a.getCompoundKeyHash();
        return this;
    }

    /** Calls a composable lambda of the first commit (kb.e_2 / kb.f_2) or of Kotlin with this composer. */
    public static Object invoke(Object block, Composer composer, int changed) {
        p_2 c = of(composer);
        @SuppressWarnings("unchecked") Function2<Object, Object, Object> f = (Function2<Object, Object, Object>) block;
        return f.invoke(c, changed);
    }

    // ---- the obfuscated names the first commit calls ----

    /** startRestartGroup */
    public p_2 Y(int key) { a.startRestartGroup(key); return sync(); }

    /** endRestartGroup: the returned scope restarts through the lambda left in its field d. */
    public n1_2 u() {
        ScopeUpdateScope real = a.endRestartGroup();
        sync();
        if (real == null) return null;
        n1_2 scope = new n1_2();
        // In the runtime, the composable itself hands its block to the ScopeUpdateScope it gets
        // back. Here a forwarding block is registered at once, and on recomposition it runs
        // whichever of d, updateScope or block is set, checked in that order. Each restart goes
        // through invoke, so the restarted lambda receives this wrapper rather than the raw
        // composer.
        real.updateScope((c, changed) -> {
            if (scope.d != null) invoke(scope.d, c, changed);
            else if (scope.updateScope != null) invoke(scope.updateScope, c, changed);
            else if (scope.block != null) scope.block.invoke(c, changed);
            return Unit.INSTANCE;
        });
        return scope;
    }

    /** getSkipping */
    public boolean D() { boolean r = a.getSkipping(); sync(); return r; }

    /** skipToGroupEnd */
    public void R() { a.skipToGroupEnd(); sync(); }

    /** startReplaceGroup */
    public void X(int key) { a.startReplaceGroup(key); sync(); }

    /** end of a group: q(false) ends a replace group, q(true) ends a node */
    public void q(boolean isNode) {
        if (isNode) a.endNode(); else a.endReplaceGroup();
        sync();
    }

    /** startMovableGroup */
    public void V(int key, Object dataKey) { a.startMovableGroup(key, dataKey); sync(); }

    /** rememberedValue */
    public Object M() { Object r = a.rememberedValue(); sync(); return r; }

    /** updateRememberedValue */
    public void g0(Object value) { a.updateRememberedValue(value); sync(); }

    /** changed(Object) */
    public boolean f(Object value) { boolean r = a.changed(value); sync(); return r; }

    /** changed(boolean) */
    public boolean g(boolean value) { boolean r = a.changed(value); sync(); return r; }

    /** changed(float) */
    public boolean c(float value) { boolean r = a.changed(value); sync(); return r; }

    /** changed(int) */
    public boolean d(int value) { boolean r = a.changed(value); sync(); return r; }

    /** changed(long) */
    public boolean e(long value) { boolean r = a.changed(value); sync(); return r; }

    /** changedInstance */
    public boolean h(Object value) { boolean r = a.changedInstance(value); sync(); return r; }

    /** consume a CompositionLocal */
    public Object k(CompositionLocal<?> local) { Object r = a.consume(local); sync(); return r; }

    /** consume a CompositionLocal held by o1.y_2 */
    public Object k(y_2 local) { return k(local.local); }

    /** currentCompositionLocalMap */
    public i1_2 m() { return currentCompositionLocalMap(); }

    /** startReusableNode */
    public void a0() { a.startReusableNode(); sync(); }

    /** createNode, from a factory of the first commit (kb.a_2) or of Kotlin */
    @SuppressWarnings("unchecked")
    public void l(Object factory) {
        // The runtime's createNode takes only a Function0. Here any other factory is cast to
        // kb.a_2, and its b() runs when the real composer builds the node.
        Function0<Object> f = factory instanceof Function0 ? (Function0<Object>) factory : () -> ((kb.a_2) factory).b();
        a.createNode(f);
        sync();
    }

    /** useNode */
    public void j0() { a.useNode(); sync(); }

    // ---- Composer, handed on ----

    @Override public Applier<?> getApplier() { return a.getApplier(); }
    @Override public boolean getInserting() { return a.getInserting(); }
    @Override public boolean getSkipping() { return D(); }
    @Override public boolean getDefaultsInvalid() { return a.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return a.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return a.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return a.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return a.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int key) { a.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { a.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { X(key); }
    @Override public void endReplaceGroup() { q(false); }
    @Override public void startMovableGroup(int key, Object dataKey) { V(key, dataKey); }
    @Override public void endMovableGroup() { a.endMovableGroup(); sync(); }
    @Override public void startDefaults() { a.startDefaults(); sync(); }
    @Override public void endDefaults() { a.endDefaults(); sync(); }
    @Override public Composer startRestartGroup(int key) { return Y(key); }
    @Override public n1_2 endRestartGroup() { return u(); }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { a.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { a.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { a.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { a.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { a.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { R(); }
    @Override public void deactivateToEndGroup(boolean changed) { a.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { a.skipCurrentGroup(); sync(); }
    @Override public void startNode() { a.startNode(); sync(); }
    @Override public void startReusableNode() { a0(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { a.createNode(factory); sync(); }
    @Override public void useNode() { j0(); }
    @Override public void endNode() { q(true); }
    @Override public void startReusableGroup(int key, Object dataKey) { a.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { a.endReusableGroup(); sync(); }
    @Override public void disableReusing() { a.disableReusing(); }
    @Override public void enableReusing() { a.enableReusing(); }
    @Override public int getCurrentMarker() { return a.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { a.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { a.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return a.joinKey(left, right); }
    @Override public Object rememberedValue() { return M(); }
    @Override public void updateRememberedValue(Object value) { g0(value); }
    @Override public boolean changed(Object value) { return f(value); }
    @Override public boolean changed(boolean value) { return g(value); }
    @Override public boolean changed(char value) { boolean r = a.changed(value); sync(); return r; }
    @Override public boolean changed(byte value) { boolean r = a.changed(value); sync(); return r; }
    @Override public boolean changed(short value) { boolean r = a.changed(value); sync(); return r; }
    @Override public boolean changed(int value) { return d(value); }
    @Override public boolean changed(float value) { return c(value); }
    @Override public boolean changed(long value) { return e(value); }
    @Override public boolean changed(double value) { boolean r = a.changed(value); sync(); return r; }
    @Override public boolean changedInstance(Object value) { return h(value); }
    @Override public void recordUsed(RecomposeScope scope) { a.recordUsed(scope); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { boolean r = a.shouldExecute(parametersChanged, flags); sync(); return r; }
    @Override public void recordSideEffect(Function0<Unit> effect) { a.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return a.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { T r = a.consume(key); sync(); return r; }
    @Override public void startProviders(ProvidedValue<?>[] values) { a.startProviders(values); sync(); }
    @Override public void endProviders() { a.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { a.startProvider(value); sync(); }
    @Override public void endProvider() { a.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return a.getCompositionData(); }
    @Override public void collectParameterInformation() { a.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { CompositionContext r = a.buildContext(); sync(); return r; }
    @Override public CoroutineContext getApplyCoroutineContext() { return a.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return a.getComposition(); }
    @Override public void disableSourceInformation() { a.disableSourceInformation(); }
}
