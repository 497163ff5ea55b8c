/*
 * Implements a one-argument function object that takes the DisposableEffect scope, starts a
 * coroutine running a DeviceCommandRunner built over the stored transport, and returns a
 * CoroutineStarter built over that same transport. variant is fixed at construction and only
 * chooses the pair of integer codes, while every branch performs the same launch steps in the same
 * order. The runner and the returned starter share the one DeviceTransport instance held in scope.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Disposable-effect body: launches a coroutine for the player and returns its dispose action.
 */
public final class CoroutineEffect implements kb.c_2 {
    /**
     * variant picks the codes passed to DeviceCommandRunner and CoroutineStarter: 0 gives 1 and 0, 1 gives 3 and
     * 1, 2 gives 5 and 2, 3 gives 8 and 3, and any other value gives 13 and 6.
     */
    public final int variant;
    /**
     * Transport handed to every DeviceCommandRunner this object launches and to each
     * CoroutineStarter it returns.
     */
    public final app.device.DeviceTransport scope;

    /**
     * Neither argument is checked here; variant is read only when a runs, so an out-of-range value
     * reaches the default branch instead of failing.
     */
    public CoroutineEffect(app.device.DeviceTransport scope, int variant) {
        this.variant = variant;
        this.scope = scope;
    }

    /**
     * Each branch launches one coroutine over this.scope and returns a CoroutineStarter bound to that
     * same scope object.
     */
    @Override
    public final Object a(Object o) {
        int variant = this.variant;
        // The cast runs before any check: a non-null argument of another type throws
        // ClassCastException, while null passes the cast and is rejected by the check below.
        o1.g0_2 effectScope = (o1.g0_2) o;
        // Any variant other than 0 to 3, negatives included, takes the default branch.
        switch (variant) {
            case 0:
                {
                    // Throws when the scope is null, before the runner or any coroutine is built,
                    // so nothing is launched for a null argument.
                    Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                    // Starting value for context; the mask test below decides whether it is
                    // replaced.
                    bb.i context = ub.e0_2.b;
                    app.device.DeviceTransport target;
                    // The assignment inside the argument list also stores this.scope in target,
                    // which the return statement reuses, so runner and starter receive the same
                    // object.
                    app.projection.DeviceCommandRunner block = new app.projection.DeviceCommandRunner(target = this.scope, null, 1);
                    bb.j_2 emptyContext = bb.j_2.a;
                    // 2 & 1 is 0, so this test is false and context keeps ub.e0_2.b.
                    if ((2 & 1) != 0) {
                        context = emptyContext;
                    }
                    ub.x_2 start;
                    // 2 & 2 is 2, so start is DEFAULT.
                    if ((2 & 2) != 0) {
                        start = ub.x_2.DEFAULT;
                    } else {
                        start = ub.x_2.UNDISPATCHED;
                    }
                    bb.i newContext = ub.y_2.h(emptyContext, context, true);
                    bc.e_2 defaultDispatcher = ub.e0_2.a;
                    // The comparison with defaultDispatcher is by reference; ub.e0_2.a is added
                    // through w only when newContext is a different object and the lookup with key
                    // bb.e_2.a yields null.
                    if (newContext != defaultDispatcher && newContext.u(bb.e_2.a) == null) {
                        newContext = newContext.w(defaultDispatcher);
                    }
                    ub.a_2 coroutine;
                    // With start fixed at DEFAULT, the ub.l1_2 branch is the one taken here.
                    if (start == ub.x_2.LAZY) {
                        coroutine = new ub.f1_2(newContext, block);
                    } else {
                        coroutine = new ub.l1_2(newContext, true);
                    }
                    // g0 receives start, the coroutine itself and block; this is the only call
                    // that hands block on after it is built.
                    coroutine.g0(start, coroutine, block);
                    // Built after the launch call, with the same target and code 0.
                    return new CoroutineStarter(target, 0);
                }
            case 1:
                {
                    // Same steps as case 0; only the two codes differ.
                    Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                    bb.i context = ub.e0_2.b;
                    app.device.DeviceTransport target;
                    app.projection.DeviceCommandRunner block = new app.projection.DeviceCommandRunner(target = this.scope, null, 3);
                    bb.j_2 emptyContext = bb.j_2.a;
                    if ((2 & 1) != 0) {
                        context = emptyContext;
                    }
                    ub.x_2 start;
                    if ((2 & 2) != 0) {
                        start = ub.x_2.DEFAULT;
                    } else {
                        start = ub.x_2.UNDISPATCHED;
                    }
                    bb.i newContext = ub.y_2.h(emptyContext, context, true);
                    bc.e_2 defaultDispatcher = ub.e0_2.a;
                    if (newContext != defaultDispatcher && newContext.u(bb.e_2.a) == null) {
                        newContext = newContext.w(defaultDispatcher);
                    }
                    ub.a_2 coroutine;
                    if (start == ub.x_2.LAZY) {
                        coroutine = new ub.f1_2(newContext, block);
                    } else {
                        coroutine = new ub.l1_2(newContext, true);
                    }
                    coroutine.g0(start, coroutine, block);
                    return new CoroutineStarter(target, 1);
                }
            case 2:
                {
                    // Same launch sequence as case 0, with this branch's pair of codes.
                    Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                    bb.i context = ub.e0_2.b;
                    app.device.DeviceTransport target;
                    app.projection.DeviceCommandRunner block = new app.projection.DeviceCommandRunner(target = this.scope, null, 5);
                    bb.j_2 emptyContext = bb.j_2.a;
                    if ((2 & 1) != 0) {
                        context = emptyContext;
                    }
                    ub.x_2 start;
                    if ((2 & 2) != 0) {
                        start = ub.x_2.DEFAULT;
                    } else {
                        start = ub.x_2.UNDISPATCHED;
                    }
                    bb.i newContext = ub.y_2.h(emptyContext, context, true);
                    bc.e_2 defaultDispatcher = ub.e0_2.a;
                    if (newContext != defaultDispatcher && newContext.u(bb.e_2.a) == null) {
                        newContext = newContext.w(defaultDispatcher);
                    }
                    ub.a_2 coroutine;
                    if (start == ub.x_2.LAZY) {
                        coroutine = new ub.f1_2(newContext, block);
                    } else {
                        coroutine = new ub.l1_2(newContext, true);
                    }
                    coroutine.g0(start, coroutine, block);
                    return new CoroutineStarter(target, 2);
                }
            case 3:
                {
                    // Same launch sequence as case 0, with this branch's pair of codes.
                    Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                    bb.i context = ub.e0_2.b;
                    app.device.DeviceTransport target;
                    app.projection.DeviceCommandRunner block = new app.projection.DeviceCommandRunner(target = this.scope, null, 8);
                    bb.j_2 emptyContext = bb.j_2.a;
                    if ((2 & 1) != 0) {
                        context = emptyContext;
                    }
                    ub.x_2 start;
                    if ((2 & 2) != 0) {
                        start = ub.x_2.DEFAULT;
                    } else {
                        start = ub.x_2.UNDISPATCHED;
                    }
                    bb.i newContext = ub.y_2.h(emptyContext, context, true);
                    bc.e_2 defaultDispatcher = ub.e0_2.a;
                    if (newContext != defaultDispatcher && newContext.u(bb.e_2.a) == null) {
                        newContext = newContext.w(defaultDispatcher);
                    }
                    ub.a_2 coroutine;
                    if (start == ub.x_2.LAZY) {
                        coroutine = new ub.f1_2(newContext, block);
                    } else {
                        coroutine = new ub.l1_2(newContext, true);
                    }
                    coroutine.g0(start, coroutine, block);
                    return new CoroutineStarter(target, 3);
                }
            default:
                {
                    // Reached by every variant outside 0 to 3; the steps match case 0.
                    Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                    bb.i context = ub.e0_2.b;
                    app.device.DeviceTransport target;
                    app.projection.DeviceCommandRunner block = new app.projection.DeviceCommandRunner(target = this.scope, null, 13);
                    bb.j_2 emptyContext = bb.j_2.a;
                    if ((2 & 1) != 0) {
                        context = emptyContext;
                    }
                    ub.x_2 start;
                    if ((2 & 2) != 0) {
                        start = ub.x_2.DEFAULT;
                    } else {
                        start = ub.x_2.UNDISPATCHED;
                    }
                    bb.i newContext = ub.y_2.h(emptyContext, context, true);
                    bc.e_2 defaultDispatcher = ub.e0_2.a;
                    if (newContext != defaultDispatcher && newContext.u(bb.e_2.a) == null) {
                        newContext = newContext.w(defaultDispatcher);
                    }
                    ub.a_2 coroutine;
                    if (start == ub.x_2.LAZY) {
                        coroutine = new ub.f1_2(newContext, block);
                    } else {
                        coroutine = new ub.l1_2(newContext, true);
                    }
                    coroutine.g0(start, coroutine, block);
                    return new CoroutineStarter(target, 6);
                }
        }
    }
}
