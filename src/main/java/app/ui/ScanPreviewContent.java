/*
 * Holds what one of two dialog contents needs and draws it when h is called. The four-argument
 * constructor sets kind 0 and stores an icon and a text. The five-argument one sets kind 1 and
 * stores a second action and a callback in the same two Object fields. h picks the DeviceDialogs
 * call by kind and passes value, action and the composer.
 */
package app.ui;

public final class ScanPreviewContent implements kb.e_2 {
    public final int kind;
    public final long value;
    public final kb.a_2 action;
    public final Object first;
    public final Object second;

    public ScanPreviewContent(long value, kb.a_2 action, kb.a_2 first, kb.c_2 second, int mask) {
        this.kind = 1;
        this.value = value;
        this.action = action;
        this.first = first;
        this.second = second;
    }

    public ScanPreviewContent(m2.f_2 first, String second, long value, kb.a_2 action, int mask) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.value = value;
        this.action = action;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                m2.f_2 icon = (m2.f_2) this.first;
                String text = (String) this.second;
                o1.p_2 composer = (o1.p_2) composerObj;
                int flags = o1.d_2.X(49);
                DeviceDialogs.ItemCard(icon, text, this.value, this.action, composer, flags);
                break;
            }
            // Any kind other than 0 lands here. The casts of first and second match only what the
            // kind-1 constructor stored, so a new constructor must set kind to agree with the
            // types it stores.
            default: {
                kb.a_2 secondAction = (kb.a_2) this.first;
                kb.c_2 callback = (kb.c_2) this.second;
                o1.p_2 composer = (o1.p_2) composerObj;
                int flags = o1.d_2.X(55);
                DeviceDialogs.AnimationSaveDialog(this.value, this.action, secondAction, callback, composer, flags);
                break;
            }
        }
        return xa.m_2.a;
    }
}
