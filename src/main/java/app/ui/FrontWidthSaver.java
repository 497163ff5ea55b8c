/*
 * Handles one edit of the front show-width settings. The incoming value replaces one slot of the
 * ShowWidthParams held in settingsState, chosen by mode, and the updated record is written to the
 * "show_width_params" shared preferences under its four front_ keys. Each branch follows the same
 * steps: update the state, read it back, persist. Modes 0, 1 and 2 take a Float; any other mode
 * takes a Boolean for the one Boolean slot of copy.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final /* synthetic */ class FrontWidthSaver implements kb.Function1 {
    /**
     * Fixed at construction and selects the invoke branch: 0 writes the fourth copy slot, 1 the
     * first, 2 the second, and any other value the third.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ Context context;
    /**
     * Shared with whatever composes the settings UI. Each call reads it, replaces it with an
     * edited copy, then reads it again for saving.
     */
    public final /* synthetic */ o1.MutableState settingsState;

    public /* synthetic */ FrontWidthSaver(Context context, o1.MutableState mutableState, int i) {
        this.mode = i;
        this.context = context;
        this.settingsState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type it expects, so passing a Boolean to mode 0, 1 or 2, or
        // a Float to the default branch, throws ClassCastException.
        switch (this.mode) {
            case 0:
                float fFloatValue = ((Float) obj).floatValue();
                // In copy, each set mask bit keeps the current value for that slot, and
                // the zero passed in that slot is ignored. Example: 7 is 0b0111, which keeps the
                // first three and replaces only the fourth. 14 replaces the first, 13 the second,
                // and 11 the third.
                this.settingsState.setValue(ShowWidthParams.copy((ShowWidthParams) this.settingsState.getValue(), 0.0f, 0.0f, false, fFloatValue, 7));
                // Reads the state again after setValue so that the record saved below is the one
                // holding the new value, not the one from before the edit.
                final ShowWidthParams showWidthParams = (ShowWidthParams) this.settingsState.getValue();
                final Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(showWidthParams, "p");
                // All four front_ keys are rewritten on every edit, so the stored set always
                // matches the in-memory record as a whole. apply() commits in the background, and
                // mode 0 opens the file as private.
                context.getSharedPreferences("show_width_params", 0).edit().putFloat("front_bodyWidth", showWidthParams.bodyWidth).putFloat("front_safetyMargin", showWidthParams.safetyMargin).putBoolean("front_sideBoxEnabled", showWidthParams.sideBoxEnabled).putFloat("front_sideBoxWidth", showWidthParams.sideBoxWidth).apply();
                return xa.Unit.INSTANCE;
            case 1:
                float fFloatValue2 = ((Float) obj).floatValue();
                // Mask 14 is 0b1110, which keeps slots two to four, so only the first slot takes
                // fFloatValue2. The zeros and false passed alongside are ignored.
                this.settingsState.setValue(ShowWidthParams.copy((ShowWidthParams) this.settingsState.getValue(), fFloatValue2, 0.0f, false, 0.0f, 14));
                final ShowWidthParams showWidthParams2 = (ShowWidthParams) this.settingsState.getValue();
                final Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(showWidthParams2, "p");
                context2.getSharedPreferences("show_width_params", 0).edit().putFloat("front_bodyWidth", showWidthParams2.bodyWidth).putFloat("front_safetyMargin", showWidthParams2.safetyMargin).putBoolean("front_sideBoxEnabled", showWidthParams2.sideBoxEnabled).putFloat("front_sideBoxWidth", showWidthParams2.sideBoxWidth).apply();
                return xa.Unit.INSTANCE;
            case 2:
                float fFloatValue3 = ((Float) obj).floatValue();
                // Mask 13 is 0b1101, which keeps slots one, three and four, so only the second
                // slot takes fFloatValue3.
                this.settingsState.setValue(ShowWidthParams.copy((ShowWidthParams) this.settingsState.getValue(), 0.0f, fFloatValue3, false, 0.0f, 13));
                final ShowWidthParams showWidthParams3 = (ShowWidthParams) this.settingsState.getValue();
                final Context context3 = this.context;
                Intrinsics.checkNotNullParameter(context3, "context");
                Intrinsics.checkNotNullParameter(showWidthParams3, "p");
                context3.getSharedPreferences("show_width_params", 0).edit().putFloat("front_bodyWidth", showWidthParams3.bodyWidth).putFloat("front_safetyMargin", showWidthParams3.safetyMargin).putBoolean("front_sideBoxEnabled", showWidthParams3.sideBoxEnabled).putFloat("front_sideBoxWidth", showWidthParams3.sideBoxWidth).apply();
                return xa.Unit.INSTANCE;
            // Reached for every mode other than 0, 1 and 2, and it is the only branch that expects
            // a Boolean argument.
            default:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                // Mask 11 is 0b1011, which keeps slots one, two and four, so only the third,
                // Boolean slot takes zBooleanValue.
                this.settingsState.setValue(ShowWidthParams.copy((ShowWidthParams) this.settingsState.getValue(), 0.0f, 0.0f, zBooleanValue, 0.0f, 11));
                final ShowWidthParams showWidthParams4 = (ShowWidthParams) this.settingsState.getValue();
                final Context context4 = this.context;
                Intrinsics.checkNotNullParameter(context4, "context");
                Intrinsics.checkNotNullParameter(showWidthParams4, "p");
                context4.getSharedPreferences("show_width_params", 0).edit().putFloat("front_bodyWidth", showWidthParams4.bodyWidth).putFloat("front_safetyMargin", showWidthParams4.safetyMargin).putBoolean("front_sideBoxEnabled", showWidthParams4.sideBoxEnabled).putFloat("front_sideBoxWidth", showWidthParams4.sideBoxWidth).apply();
                return xa.Unit.INSTANCE;
        }
    }
}
