// Stand-in for the Compose runtime's restart scope (ScopeUpdateScope) under its obfuscated name.
package o1;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** What endRestartGroup (p_2.u()) returns: the composable stores its restart lambda in d. */
public final class n1_2 extends runtime.RecomposeScope {
    /** The restart lambda (kb.e_2 taking composer and changed flags); run when the scope recomposes. */
    public kb.e_2 d;
    /** A restart block given by Kotlin code through ScopeUpdateScope. */
    Function2<? super Composer, ? super Integer, Unit> block;

    @Override public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) { this.block = block; }
}
