// Stand-in for the Compose runtime's restart scope (ScopeUpdateScope) under the invented name runtime.RecomposeScope: the base of o1.n1_2.
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

/** What endRestartGroup returns to the half-renamed files: the composable stores its restart lambda in updateScope. */
public abstract class RecomposeScope implements ScopeUpdateScope {
    /** The restart lambda (kb.e_2 taking composer and changed flags) under this name; run when the scope recomposes. */
    public kb.e_2 updateScope;
}
