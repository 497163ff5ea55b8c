// Stand-in for the Compose runtime's restart scope (ScopeUpdateScope) under its obfuscated name.
package o1;

/** What endRestartGroup (p_2.u()) returns: the composable stores its restart lambda in d. */
public final class n1_2 {
    /** The restart lambda (kb.e_2 taking composer and changed flags); run when the scope recomposes. */
    public kb.e_2 d;
}
