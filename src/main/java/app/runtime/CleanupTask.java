/*
 * Bundles a kind code with a target and an argument so that one disposable object can carry
 * fifteen different teardown branches. Dispose switches on the kind and casts target and argument
 * to the types that branch expects. Most branches remove a listener, observer, animation or child
 * from the owner it was added to. Others restore state: they set the orientation, finish a pending
 * press, close a USB connection or launch a coroutine. The caller must pair each kind with
 * matching target and argument types, or the casts throw ClassCastException.
 */
package app.runtime;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import app.animation.ConnectivityState;
import app.animation.DeferredAnimation;
import app.animation.DeferredAnimationData;
import app.animation.StateEntry;
import app.animation.Transition;
import app.animation.TransitionAnimation;
import app.async.AbstractCoroutine;
import app.async.CoroutineJob;
import app.async.CoroutineLauncher;
import app.async.CoroutineStart;
import app.async.Dispatchers;
import app.async.LazyCoroutine;
import app.context.ContinuationInterceptor;
import app.context.CoroutineContext;
import app.context.EmptyCoroutineContext;
import app.coroutines.ListenerRegistry;
import app.device.UsbConnection;
import app.function.Function1;
import app.function.Function2;
import app.insets.InsetsHolder;
import app.interaction.InteractionSource;
import app.interaction.PressEvent;
import app.interaction.ReleaseEvent;
import kotlin.jvm.internal.Intrinsics;
import app.observer.LifecycleWatcher;
import app.platform.ConfigurationCallbacks;
import app.platform.ResourceCallbacks;
import app.projection.CapturePauseObserver;
import app.scheduling.CoroutineDispatcher;
import app.state.DisposableResult;
import app.state.MutableState;
import app.ui.KsExitSaver;
import app.viewcompat.InsetsCompat;
import app.viewcompat.InsetsCompatImpl;
import app.viewcompat.ViewInsetsCompat;

public final class CleanupTask implements DisposableResult {

    /**
     * Selects the dispose branch: values 0 to 13 have their own cases, and any other value falls
     * to the default, which unregisters ResourceCallbacks.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CleanupTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;

        Object target = this.target;
        Object argument = this.argument;
        switch(kind) {
            // Unregisters through target's application context, not through target itself.
            case 13:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ConfigurationCallbacks) argument);
                break;
            case 12:
                InsetsHolder insetsHolder = (InsetsHolder) target;
                View view = (View) argument;
                // The access count is shared, and only the disposal that takes it from 1 to 0
                // detaches the insets listener, the animation callback and the attach-state
                // listener from the view. For example, with a count of 2 the first dispose leaves
                // 1 and changes nothing on the view.
                if (--insetsHolder.accessCount == 0) {
                    InsetsCompatImpl impl = InsetsCompat.IMPL;
                    ViewInsetsCompat.setApplyInsetsListener(view, null);
                    InsetsCompat.setAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.insetsListener);
                }
                break;
            case 11:
                androidx.lifecycle.r_2 owner = (androidx.lifecycle.r_2) target;

                owner.c().f((LifecycleWatcher) argument);
                break;
            case 10:
                CoroutineContext context = Dispatchers.IO;

                // The block is built from target as a String and argument as a Function2.
                KsExitSaver block = new KsExitSaver((String) target, (Function2) this.argument, null, 0);

                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // Default-argument mask: the context stays IO and the start mode is DEFAULT
                if ((2 & 1) != 0) {
                    context = empty;
                }

                CoroutineStart start = null;
                if ((2 & 2) != 0) {
                    start = CoroutineStart.DEFAULT;
                } else {
                    start = CoroutineStart.UNDISPATCHED;
                }

                // Merges the empty context with the chosen one, and adds Dispatchers.Default when
                // the result is neither Default itself nor holds a ContinuationInterceptor, so the
                // coroutine always ends up with an interceptor.
                CoroutineContext cm = CoroutineLauncher.newCoroutineContext(empty, context, true);
                CoroutineDispatcher dm = Dispatchers.Default;
                if (cm != dm && cm.get(ContinuationInterceptor.KEY) == null) {
                    cm = cm.plus(dm);
                }

                AbstractCoroutine coroutine;
                // With the mask above, start is DEFAULT, so this branch never builds a
                // LazyCoroutine. A CoroutineJob is created and started at once.
                if (start == CoroutineStart.LAZY) {
                    coroutine = new LazyCoroutine(cm, block);
                } else {
                    coroutine = new CoroutineJob(cm, true);
                }

                // The coroutine serves both as the receiver and as the completion for the block.
                coroutine.start(start, coroutine, block);
                break;
            case 9:
                Activity activity = (Activity) target;
                // A null activity makes this a no-op. A null orientation falls back to 1, the
                // platform's portrait value.
                if (activity != null) {
                    Integer or = (Integer) argument;
                    activity.setRequestedOrientation(or != null ? or.intValue() : 1);
                }
                break;
            case 8:
                Transition transition = (Transition) target;

                transition.animations.remove((TransitionAnimation) argument);
                break;
            case 7:
                Transition parentTransition = (Transition) target;
                // The deferred animation's data is read at dispose time, so removal targets
                // whatever animation it holds then. Null data leaves the transition untouched.
                Object data = ((DeferredAnimation) argument).data.getValue();

                DeferredAnimationData animationData = (DeferredAnimationData) data;
                if (animationData != null) {
                    TransitionAnimation animation = animationData.animation;

                    parentTransition.animations.remove(animation);
                }
                break;
            case 6:
                Transition owningTransition = (Transition) target;

                owningTransition.children.remove((Transition) argument);
                break;
            case 5:
                ConnectivityState state = (ConnectivityState) target;

                state.entries.remove((StateEntry) argument);
                break;
            case 4:
                androidx.lifecycle.r_2 lifecycleOwner = (androidx.lifecycle.r_2) target;

                lifecycleOwner.c().f((CapturePauseObserver) argument);
                break;
            case 3:
                // The connection type is read from the state at dispose time. The connection is
                // closed only if the type is still "usb" then; any other value, or null, leaves it
                // open.
                String type = (String) ((MutableState) this.argument).getValue();

                if (Intrinsics.areEqual(type, "usb")) {
                    ((UsbConnection) target).close();
                }
                break;
            case 2:
                Function1 listener = (Function1) argument;
                ((ListenerRegistry) target).listeners.remove(listener);
                break;
            case 1:
                MutableState pressState = (MutableState) target;
                PressEvent press = (PressEvent) pressState.getValue();
                // Only an unreleased press is finished. A ReleaseEvent wrapping it is emitted when
                // there is a source, and the state is cleared either way, so a second dispose
                // finds null and does nothing.
                if (press != null) {
                    ReleaseEvent release = new ReleaseEvent(press);

                    InteractionSource source = (InteractionSource) argument;
                    if (source != null) {
                        source.tryEmit(release);
                    }

                    pressState.setValue(null);
                }
                break;
            case 0:
                // Unlike the other branches, this one records argument as a key in the holder.
                // MapEntryCleanup later unregisters each recorded key from the parent registry.
                SaveableHolder holder = (SaveableHolder) target;
                holder.keys.add(argument);
                break;
            default:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ResourceCallbacks) argument);
                break;
        }
    }
}
