package app.ui;

import java.util.Map;

/**
 * The material picker's detail panel for the selected file: its name and remark, and the actions on
 * it (play, stop playback, edit the remark, delete).
 */
public final class AnimatedPanelContent implements kb.e_2 {
    public final String title;
    public final Map items;
    public final kb.c_2 onItemClick;
    public final kb.c_2 onItemChange;
    public final kb.a_2 onClose;
    public final kb.c_2 onValueChange;

    public AnimatedPanelContent(String title, Map items, kb.c_2 onItemClick, kb.c_2 onItemChange, kb.a_2 onClose, kb.c_2 onValueChange) {
        this.title = title;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemChange = onItemChange;
        this.onClose = onClose;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        DeviceFileListDialogKt.FileDetailPanel(this.title, this.items, this.onItemClick, this.onItemChange, this.onClose, this.onValueChange,
                (o1.p_2) composer, 0);
        return xa.m_2.a;
    }
}
