/*
 * Hosts the settings screen inside a glow. On each pass that is not skipped, it builds a
 * SettingsPanel from the stored callbacks, states, view model, device name and content slots,
 * wraps it in a composable lambda and passes that to GlowUtils.drawGlow. The fields are only held
 * and forwarded; no state is read or written here. When the composer can skip, the whole group is
 * jumped over instead.
 */
package app.ui;

import app.core.Unit;
import app.device.BleClient;
import app.functions.ClickAction;
import app.functions.Function2;
import app.glow.GlowUtils;
import app.lambdas.ComposableLambdaFactory;
import app.runtime.BooleanState;
import app.runtime.Composer;
import app.runtime.MutableState;

public final class SettingsHost implements Function2 {
    public final ClickAction onBack;
    public final MutableState modelState;
    public final MutableState connectionState;
    public final MutableState calibrationState;
    public final MutableState statusState;
    /**
     * Passed as SettingsPanel's last argument, which that class keeps and hands on to
     * CalibrationScreen.
     */
    public final MutableState selectedMode;
    public final BleClient viewModel;
    public final BooleanState titleState;
    public final BooleanState subtitleState;
    public final BooleanState selectedState;
    public final String deviceName;
    public final Function2 headerContent;
    public final ClickAction onPrimary;
    public final ClickAction onSecondary;
    public final ClickAction onTertiary;
    public final ClickAction onQuaternary;
    public final ClickAction onQuinary;
    public final ClickAction onSenary;
    public final zb.d_2 palette;
    public final Function2 footerContent;
    public final MutableState pageState;

    public SettingsHost(ClickAction onBack, MutableState modelState, MutableState connectionState, MutableState calibrationState, MutableState statusState, MutableState selectedMode, BleClient viewModel, MutableState titleState, MutableState subtitleState, MutableState selectedState, String deviceName, Function2 headerContent, ClickAction onPrimary, ClickAction onSecondary, ClickAction onTertiary, ClickAction onQuaternary, ClickAction onQuinary, ClickAction onSenary, zb.d_2 palette, Function2 footerContent, MutableState pageState) {
        this.onBack = onBack;
        this.modelState = modelState;
        this.connectionState = connectionState;
        this.calibrationState = calibrationState;
        this.statusState = statusState;
        this.selectedMode = selectedMode;
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.selectedState = selectedState;
        this.deviceName = deviceName;
        this.headerContent = headerContent;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
        this.onQuinary = onQuinary;
        this.onSenary = onSenary;
        this.palette = palette;
        this.footerContent = footerContent;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The content is skipped only when the low two bits of the changed flags equal 2 and the
        // composer reports that it may skip; any other flag value, or a composer that is not
        // skipping, emits the panel. For example, flags 6 (binary 110) have low bits 2 and can
        // skip, while 7 has low bits 3 and always runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            // SettingsPanel's constructor takes a third parameter that it does not store (the page
            // state goes there) and the selected mode last. A new SettingsPanel is built on every
            // pass that does not skip.
            GlowUtils.drawGlow(null, ComposableLambdaFactory.composableLambda(981035169, new SettingsPanel(this.onBack, this.modelState, this.pageState, this.connectionState, this.calibrationState, this.statusState, this.viewModel, this.titleState, this.subtitleState, this.selectedState, this.deviceName, this.headerContent, this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, this.onQuinary, this.onSenary, this.palette, this.footerContent, this.selectedMode), composer), composer, 48);
        } else {
            // Moves the composer past the slots this group recorded on its last pass, so later
            // groups still line up by position.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
