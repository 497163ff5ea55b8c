/*
 * Calls DeviceDialogs.MediaTypeChip with its six stored values and the given composer. It discards
 * the incoming Integer after a type check and passes updateChangedFlags(1) instead. The
 * constructor's int parameter is not kept.
 */
package app.ui;

public final /* synthetic */ class SimpleScreenContent implements kb.Function2 {
    public final /* synthetic */ String title;
    public final /* synthetic */ String message;
    public final /* synthetic */ MediaKind state;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ boolean visible;
    public final /* synthetic */ kb.ClickAction onClick;

    public /* synthetic */ SimpleScreenContent(String str, String str2, MediaKind mediaKind, boolean z, boolean z2, kb.ClickAction clickAction, int i) {
        this.title = str;
        this.message = str2;
        this.state = mediaKind;
        this.enabled = z;
        this.visible = z2;
        this.onClick = clickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o1.Composer composer = (o1.Composer) obj;
        ((Integer) obj2).getClass();
        DeviceDialogs.MediaTypeChip(this.title, this.message, this.state, this.enabled, this.visible, this.onClick, composer, o1.ComposeUtils.updateChangedFlags(1));
        return xa.Unit.INSTANCE;
    }
}
