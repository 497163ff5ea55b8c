// Stands in for kotlinx.coroutines.CoroutineScope under its obfuscated name (i = coroutineContext); of() shows a real scope under this type.
package ub;

import kotlin.coroutines.CoroutineContext;

public interface w extends CoroutineScope, scope.CoroutineScope {
    default bb.i i() { return bb.i.of(getCoroutineContext()); }

    static w of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof w) return (w) scope;
        return new w() {
            @Override
            public CoroutineContext getCoroutineContext() { return scope.getCoroutineContext(); }

            @Override
            public String toString() { return scope.toString(); }
        };
    }
}
