/*
 * Calls DeviceDialogs.showFileList with the fifteen values it was built with and the composer it
 * is given. The Integer argument is only type-checked: its value is dropped and replaced by
 * updateChangedFlags(221185). The int passed to the constructor is not stored. A non-Integer
 * second argument throws ClassCastException, and a null one throws NullPointerException.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final /* synthetic */ class ScreenContent implements kb.Function2 {
    public final /* synthetic */ List items;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ boolean checked;
    public final /* synthetic */ String label;
    public final /* synthetic */ kb.Function1 onSelect;
    public final /* synthetic */ kb.ClickAction onDismiss;
    public final /* synthetic */ kb.Function1 onChange;
    public final /* synthetic */ kb.Function1 onConfirm;
    public final /* synthetic */ kb.ClickAction onCancel;
    public final /* synthetic */ Map options;
    public final /* synthetic */ kb.Function1 onOptionChange;
    public final /* synthetic */ boolean expanded;
    public final /* synthetic */ boolean visible;
    public final /* synthetic */ List extras;
    public final /* synthetic */ kb.ClickAction onAction;

    public /* synthetic */ ScreenContent(List list, boolean z, boolean z2, String str, kb.Function1 function1, kb.ClickAction clickAction, kb.Function1 function12, kb.Function1 function13, kb.ClickAction clickAction2, Map map, kb.Function1 function14, boolean z3, boolean z4, List list2, kb.ClickAction clickAction3, int i) {
        this.items = list;
        this.enabled = z;
        this.checked = z2;
        this.label = str;
        this.onSelect = function1;
        this.onDismiss = clickAction;
        this.onChange = function12;
        this.onConfirm = function13;
        this.onCancel = clickAction2;
        this.options = map;
        this.onOptionChange = function14;
        this.expanded = z3;
        this.visible = z4;
        this.extras = list2;
        this.onAction = clickAction3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o1.Composer composer = (o1.Composer) obj;
        ((Integer) obj2).getClass();
        // The arguments follow the constructor's order exactly, so reordering fields or parameters
        // here changes which value reaches showFileList.
        DeviceDialogs.showFileList(this.items, this.enabled, this.checked, this.label, this.onSelect, this.onDismiss, this.onChange, this.onConfirm, this.onCancel, this.options, this.onOptionChange, this.expanded, this.visible, this.extras, this.onAction, composer, o1.ComposeUtils.updateChangedFlags(221185));
        return xa.Unit.INSTANCE;
    }
}
