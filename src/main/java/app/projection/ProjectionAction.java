/*
 * Bundles five zero-argument actions into one kb.a_2 implementation chosen by variant. Each
 * constructor fixes the variant and stores its inputs in the shared scope, second, third, fourth,
 * flag and state fields, whose runtime types differ per variant, and b() casts them back before
 * acting. Depending on variant, b() starts overlay playback from one of two URL states, requests
 * projection through ArtTextKt.requestProjection, binds an OtaUpdater and starts a state lambda,
 * saves four keystone corners to shared preferences, or forwards trimmed text and three floats to
 * a submit callback.
 */
package app.projection;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.SharedPreferences;
import app.arttext.ArtTextKt;
import app.client.StateSuspendLambda;
import app.device.DeviceTransport;
import app.device.OtaUpdater;
import app.ui.CallbackAction;
import app.ui.KsExitSaver;
import app.video.overlay.OverlaySuspendLambda;
import java.util.List;

public final class ProjectionAction implements kb.a_2 {
    /**
     * Constructors fix this at 1, 2, 3 or 4; the seven-argument one takes it from the caller, so 0
     * reaches case 0 and anything above 4 reaches the default branch.
     */
    public final int variant;
    /**
     * Holds the coroutine scope for variants 0 to 4 but the kb.g_2 submit callback in the default
     * branch; a mismatched type fails only at the cast in b().
     */
    public final Object scope;
    public final o1.x0_2 flag;
    public final o1.x0_2 state;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ProjectionAction(o1.x0_2 flag, d.f_2 second, ub.w scope, DeviceTransport third, Context fourth, o1.x0_2 state) {
        this.variant = 2;
        this.flag = flag;
        this.second = second;
        this.scope = scope;
        this.third = third;
        this.fourth = fourth;
        this.state = state;
    }

    public ProjectionAction(ub.w scope, Context fourth, String second, kb.e_2 third, o1.x0_2 flag, o1.x0_2 state) {
        this.variant = 4;
        this.scope = scope;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.state = state;
    }

    public ProjectionAction(ub.w scope, OtaUpdater fourth, o1.x0_2 flag, o1.x0_2 state, o1.x0_2 second, o1.x0_2 third) {
        this.variant = 3;
        this.scope = scope;
        this.fourth = fourth;
        this.flag = flag;
        this.state = state;
        this.second = second;
        this.third = third;
    }

    /**
     * General constructor for variant 0 and the default branch: variant 0 reads second and third
     * as fallback URL and busy states and fourth as a Context, while the default expects scope to
     * be kb.g_2 and fourth a numeric state.
     */
    public ProjectionAction(Object scope, o1.x0_2 flag, o1.x0_2 state, o1.x0_2 second, o1.x0_2 third, Object fourth, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.flag = flag;
        this.state = state;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ProjectionAction(kb.a_2 second, o1.x0_2 flag, o1.x0_2 state, o1.x0_2 extraState, ub.w scope, DeviceTransport third, Context fourth) {
        this.variant = 1;
        this.second = second;
        this.flag = flag;
        this.state = state;
        this.scope = scope;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0: {
                ub.w coroutineScope = (ub.w) this.scope;
                o1.k2_2 fallbackUrlState = (o1.x0_2) this.second;
                o1.x0_2 busyState = (o1.x0_2) this.third;
                Context context = (Context) this.fourth;
                o1.k2_2 flagState = this.flag;
                // Reads the URL from state when flag holds true, otherwise from second; for
                // example flag false with second holding a URL uses that URL whatever state holds.
                String videoUrl = ((Boolean) flagState.getValue()).booleanValue() ? (String) state.getValue() : (String) fallbackUrlState.getValue();
                // Nothing happens when the chosen URL is null or busy is already true, so repeated
                // calls are ignored while busy stays set.
                if (videoUrl != null && !(Boolean) busyState.getValue()) {
                    // Busy is set before the lambda is handed to ub.y_2.q with the scope, so any
                    // call that follows finds it true and returns early.
                    busyState.setValue(Boolean.TRUE);
                    ub.y_2.q(coroutineScope, null, new OverlaySuspendLambda(videoUrl, context, flagState, busyState, null, 4), 3);
                }
                return xa.m_2.a;
            }
            case 1: {
                kb.a_2 callback = (kb.a_2) this.second;
                ub.w coroutineScope = (ub.w) this.scope;
                DeviceTransport transport = (DeviceTransport) this.third;
                Context context = (Context) this.fourth;
                o1.x0_2 flagState = this.flag;
                // With flag already true the callback runs at once; otherwise projection is
                // requested with the callback wrapped in CallbackAction variant 2 and flagState
                // passed along.
                if ((Boolean) flagState.getValue()) {
                    callback.b();
                } else {
                    ((Number) state.getValue()).intValue();
                    ArtTextKt.requestProjection(context, new CallbackAction(callback, 2), flagState, transport, coroutineScope);
                }
                return xa.m_2.a;
            }
            case 2: {
                d.f_2 launcher = (d.f_2) this.second;
                ub.w coroutineScope = (ub.w) this.scope;
                DeviceTransport transport = (DeviceTransport) this.third;
                Context context = (Context) this.fourth;
                // Requests projection only while flag is false; unlike variant 1 it hands state
                // rather than flag to requestProjection and wraps the launcher in PickerAction
                // variant 1.
                if (!(Boolean) this.flag.getValue()) {
                    ArtTextKt.requestProjection(context, new PickerAction(launcher, 1), state, transport, coroutineScope);
                }
                return xa.m_2.a;
            }
            case 3: {
                ub.w coroutineScope = (ub.w) this.scope;
                OtaUpdater updater = (OtaUpdater) this.fourth;
                o1.x0_2 secondState = (o1.x0_2) this.second;
                o1.x0_2 thirdState = (o1.x0_2) this.third;
                // The updater is bound to flag before StateSuspendLambda, built from state, second
                // and third, is passed to ub.y_2.q.
                ArtTextKt.bindUpdater(updater, this.flag);
                ub.y_2.q(coroutineScope, null, new StateSuspendLambda(state, secondState, thirdState, null, 7), 3);
                break;
            }
            case 4: {
                ub.w coroutineScope = (ub.w) this.scope;
                Context context = (Context) this.fourth;
                String name = (String) this.second;
                kb.e_2 onResult = (kb.e_2) this.third;
                ub.y_2.q(coroutineScope, null, new KsExitSaver(name, onResult, null, 1), 3);
                // The list needs at least four points, read as top-left, top-right, bottom-right
                // and bottom-left to match the keys; fewer throws IndexOutOfBoundsException after
                // KsExitSaver has already been handed off.
                List points = (List) this.flag.getValue();
                // Persists the four keystone corner points
                SharedPreferences prefs = context.getSharedPreferences("keystone", 0);
                SharedPreferences.Editor edit = prefs.edit();
                edit.putFloat("tlx", g2.c_2.d(((g2.c_2) points.get(0)).a));
                edit.putFloat("tly", g2.c_2.e(((g2.c_2) points.get(0)).a));
                edit.putFloat("trx", g2.c_2.d(((g2.c_2) points.get(1)).a));
                edit.putFloat("try", g2.c_2.e(((g2.c_2) points.get(1)).a));
                edit.putFloat("brx", g2.c_2.d(((g2.c_2) points.get(2)).a));
                edit.putFloat("bry", g2.c_2.e(((g2.c_2) points.get(2)).a));
                edit.putFloat("blx", g2.c_2.d(((g2.c_2) points.get(3)).a));
                edit.putFloat("bly", g2.c_2.e(((g2.c_2) points.get(3)).a));
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background; state turns true only after the write is queued.
                edit.apply();
                state.setValue(Boolean.TRUE);
                break;
            }
            default: {
                // Second, third and fourth must hold Number values, read as floats.
                kb.g_2 onSubmit = (kb.g_2) this.scope;
                o1.k2_2 secondState = (o1.x0_2) this.second;
                o1.k2_2 thirdState = (o1.x0_2) this.third;
                o1.k2_2 fourthState = (o1.x0_2) this.fourth;
                o1.k2_2 textState = this.flag;
                // onSubmit is called only when StringsKt.isBlank rejects the text and state is true. It
                // receives the StringsKt.trim form of the text plus the three float states.
                if (!StringsKt.isBlank((String) textState.getValue()) && (Boolean) state.getValue()) {
                    onSubmit.i(StringsKt.trim((String) textState.getValue()).toString(), ((Number) secondState.getValue()).floatValue(),
                            ((Number) thirdState.getValue()).floatValue(), ((Number) fourthState.getValue()).floatValue());
                }
                return xa.m_2.a;
            }
        }
        return xa.m_2.a;
    }
}
