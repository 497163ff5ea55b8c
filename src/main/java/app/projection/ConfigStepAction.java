/*
 * Passes an upgrade outcome to showUpgradeStatus when invoked with a composer.
 */
package app.projection;

import app.arttext.ArtTextKt;

public final class ConfigStepAction implements kb.e_2 {
    public final int mode;
    public final app.device.UpgradeOutcome settingsRepository;

    public ConfigStepAction(app.device.UpgradeOutcome upgradeOutcome, int i, int i2) {
        this.mode = i2;
        this.settingsRepository = upgradeOutcome;
    }

    @Override // kb.e_2
    public final Object h(Object obj, Object obj2) {
        xa.m_2 unit;
        int changedFlags;
        switch (this.mode) {
            case 0:
                o1.p_2 composer = (o1.p_2) obj;
                changedFlags = o1.d_2.X(1);
                ArtTextKt.showUpgradeStatus(this.settingsRepository, composer, changedFlags);
                unit = xa.m_2.a;
                break;
            case 1:
                o1.p_2 composer2 = (o1.p_2) obj;
                changedFlags = o1.d_2.X(1);
                ArtTextKt.showUpgradeStatus(this.settingsRepository, composer2, changedFlags);
                unit = xa.m_2.a;
                break;
            default:
                o1.p_2 composer3 = (o1.p_2) obj;
                changedFlags = o1.d_2.X(1);
                ArtTextKt.showUpgradeStatus(this.settingsRepository, composer3, changedFlags);
                unit = xa.m_2.a;
                break;
        }
        return unit;
    }
}
