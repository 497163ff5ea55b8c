/*
 * Suspending block with three jobs chosen by kind, each writing its result into state. Kind 0 sets
 * the activity's screen orientation from a Boolean state, kind 1 loads display-width parameters
 * from "show_width_params", and kind 2 loads carpet parameters from "carpet_params". invoke makes
 * a fresh copy through n bound to the given continuation and runs its p body with Unit at once;
 * the bodies have no suspension point, so all work finishes in that call. Any kind other than 0
 * and 1 behaves as 2.
 */
package app.projection;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.ui.CarpetParams;
import app.ui.ShowWidthParams;
import app.ui.WidthPanels;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * SettingsLoader —— 按 kind 设置屏幕方向，或从 SharedPreferences 读取显示宽度、地毯参数。
 */
public final class SettingsLoader extends db.i implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;
    public final MutableState state;

    public SettingsLoader(Context context, MutableState state, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // All three kind cases are identical: a copy tied to the wrapped continuation is made and
        // run synchronously, and Unit is returned whatever p gives back.
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) p1;
        bb.d_2 continuation = bb.d_2.of((Continuation) p2);
        switch (kind) {
            case 0: {
                SettingsLoader loader = (SettingsLoader) this.n(continuation, scope);
                Unit unit = Unit.INSTANCE;
                loader.p(unit);
                return unit;
            }
            case 1: {
                SettingsLoader loader = (SettingsLoader) this.n(continuation, scope);
                Unit unit = Unit.INSTANCE;
                loader.p(unit);
                return unit;
            }
            default: {
                SettingsLoader loader = (SettingsLoader) this.n(continuation, scope);
                Unit unit = Unit.INSTANCE;
                loader.p(unit);
                return unit;
            }
        }
    }

    @Override
    public final bb.d_2 n(bb.d_2 continuation, Object obj) {
        switch (this.kind) {
            case 0: {
                return new SettingsLoader(this.context, this.state, continuation, 0);
            }
            case 1: {
                return new SettingsLoader(this.context, this.state, continuation, 1);
            }
            default: {
                return new SettingsLoader(this.context, this.state, continuation, 2);
            }
        }
    }

    @Override
    public final Object p(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        MutableState state = this.state;
        switch (kind) {
            case 0: {
                // throwOnFailure rethrows if obj is a failed Result; apart from that check, the
                // value is not used.
                ResultKt.throwOnFailure(obj);

                Activity activity;
                // Non-Activity contexts, such as an application context, leave the orientation
                // unchanged; state must hold a Boolean, with true giving 0 and false giving 1.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    // 1 为竖屏，0 为横屏
                    activity.setRequestedOrientation(!((Boolean) state.getValue()) ? 1 : 0);
                }

                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);

                Intrinsics.checkNotNullParameter(context, "context");
                // The presence of "front_bodyWidth" alone decides between ShowWidthParams.DEFAULT
                // and stored values. When that key exists, each other missing key falls back on
                // its own default: a stored body width of 0.5 with no other keys gives (0.5, 0.1,
                // false, 0.5).
                SharedPreferences sharedPreferences = context.getSharedPreferences("show_width_params", 0);

                ShowWidthParams showWidthParams = !sharedPreferences.contains("front_bodyWidth") ? ShowWidthParams.DEFAULT : new ShowWidthParams(
                        sharedPreferences.getFloat("front_bodyWidth", 0.4f),
                        sharedPreferences.getFloat("front_safetyMargin", 0.1f),
                        sharedPreferences.getBoolean("front_sideBoxEnabled", false),
                        sharedPreferences.getFloat("front_sideBoxWidth", 0.5f)
                );

                int defaultFlag = WidthPanels.defaultFlag;
                state.setValue(showWidthParams);

                return unit;
            }
            default: {
                ResultKt.throwOnFailure(obj);

                Intrinsics.checkNotNullParameter(context, "context");
                // As with kind 1, a missing "maxCurvature" alone selects CarpetParams.DEFAULT. The
                // five int keys (brightness, lineWidth, dashLength, gapLength, lineBrightness)
                // must have been written as ints and the rest as floats, since SharedPreferences
                // throws ClassCastException when a stored value has another type.
                SharedPreferences sharedPreferences = context.getSharedPreferences("carpet_params", 0);

                state.setValue(
                        !sharedPreferences.contains("maxCurvature") ? CarpetParams.DEFAULT : new CarpetParams(
                                sharedPreferences.getFloat("maxCurvature", 0.045f),
                                sharedPreferences.getFloat("bottomWidth", 0.28f),
                                sharedPreferences.getFloat("topWidth", 0.135f),
                                sharedPreferences.getFloat("startY", 0.88f),
                                sharedPreferences.getFloat("endY", 0.28f),
                                sharedPreferences.getInt("brightness", 255),
                                sharedPreferences.getFloat("edgeSoft", 6.0f),
                                sharedPreferences.getFloat("bgBrightness", 1.0f),
                                sharedPreferences.getInt("lineWidth", 8),
                                sharedPreferences.getInt("dashLength", 8),
                                sharedPreferences.getInt("gapLength", 7),
                                sharedPreferences.getInt("lineBrightness", 0),
                                sharedPreferences.getFloat("steerSpeed", 3.0f),
                                sharedPreferences.getFloat("rollDeg", 0.0f),
                                sharedPreferences.getFloat("borderMargin", 8.0f),
                                sharedPreferences.getFloat("borderFade", 4.0f)
                        )
                );

                return unit;
            }
        }
    }
}
