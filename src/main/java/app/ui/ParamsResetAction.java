/*
 * Runs one of three parameter actions on click, chosen by mode. Mode 0 resets the width settings
 * to ShowWidthParams.DEFAULT and empties the "show_width_params" preferences. Mode 1 saves the
 * current CarpetParams into "carpet_params" and shows a toast. Any other mode empties
 * "carpet_params", restores CarpetParams.DEFAULT and shows a toast. The value type held in
 * paramsState must match the mode in use, because mode 1 casts it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.Toast;

public final /* synthetic */ class ParamsResetAction implements kb.ClickAction {
    public final /* synthetic */ int mode;
    public final /* synthetic */ Context context;
    public final /* synthetic */ o1.MutableState paramsState;

    public /* synthetic */ ParamsResetAction(Context context, o1.MutableState mutableState, int i) {
        this.mode = i;
        this.context = context;
        this.paramsState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Only the in-memory state is reset here. Keys stored under the front_ names are
                // removed by the clear below, so a later load finds no saved values.
                this.paramsState.setValue(ShowWidthParams.DEFAULT);
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                // clear() removes every key in the file, including any keys not written by this
                // code.
                context.getSharedPreferences("show_width_params", 0).edit().clear().apply();
                return xa.Unit.INSTANCE;
            case 1:
                final CarpetParams carpetParamsP = (CarpetParams) this.paramsState.getValue();
                final Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(carpetParamsP, "p");
                // Five fields (brightness, lineWidth, dashLength, gapLength and lineBrightness)
                // are stored with putInt and the rest with putFloat. Readers must use the matching
                // getter, because SharedPreferences throws ClassCastException on a type mismatch.
                context2.getSharedPreferences("carpet_params", 0).edit()
                        .putFloat("maxCurvature", carpetParamsP.maxCurvature)
                        .putFloat("bottomWidth", carpetParamsP.bottomWidth)
                        .putFloat("topWidth", carpetParamsP.topWidth)
                        .putFloat("startY", carpetParamsP.startY)
                        .putFloat("endY", carpetParamsP.endY)
                        .putInt("brightness", carpetParamsP.brightness)
                        .putFloat("edgeSoft", carpetParamsP.edgeSoft)
                        .putFloat("bgBrightness", carpetParamsP.bgBrightness)
                        .putInt("lineWidth", carpetParamsP.lineWidth)
                        .putInt("dashLength", carpetParamsP.dashLength)
                        .putInt("gapLength", carpetParamsP.gapLength)
                        .putInt("lineBrightness", carpetParamsP.lineBrightness)
                        .putFloat("steerSpeed", carpetParamsP.steerSpeed)
                        .putFloat("rollDeg", carpetParamsP.rollDeg)
                        .putFloat("borderMargin", carpetParamsP.borderMargin)
                        .putFloat("borderFade", carpetParamsP.borderFade)
                        .apply();
                android.widget.Toast.makeText(context2, "参数已保存", android.widget.Toast.LENGTH_SHORT).show();
                return xa.Unit.INSTANCE;
            default:
                Context context3 = this.context;
                Intrinsics.checkNotNullParameter(context3, "context");
                // Clears the stored values before setting the default state, so the toast below is
                // shown only after both steps have been issued.
                context3.getSharedPreferences("carpet_params", 0).edit().clear().apply();
                this.paramsState.setValue(CarpetParams.DEFAULT);
                android.widget.Toast.makeText(context3, "已恢复出厂设置", android.widget.Toast.LENGTH_SHORT).show();
                return xa.Unit.INSTANCE;
        }
    }
}
