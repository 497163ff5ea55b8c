// Stand-in for the Compose runtime's remembered coroutine-scope holder (rememberCoroutineScope) under its obfuscated name.
package o1;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScopeKt;

/** Holds the scope of a composition; the scope is cancelled when the holder leaves the composition. */
public final class x_2 implements RememberObserver {
    public final zb.d_2 a;

    public x_2(zb.d_2 scope) { this.a = scope; }

    @Override public void onRemembered() {}

    @Override public void onForgotten() { CoroutineScopeKt.cancel(a, null); }

    @Override public void onAbandoned() { CoroutineScopeKt.cancel(a, null); }
}
