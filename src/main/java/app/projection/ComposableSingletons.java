package app.projection;

import app.ui.ButtonLabelContent;

/** The fixed button labels of UploadPanel: cancel, and the button that uploads and projects. */
public final class ComposableSingletons {
    public static final w1.c_2 cancelContent = new w1.c_2(-1238590425, ButtonLabelContent.CANCEL, false);
    public static final w1.c_2 stopContent = new w1.c_2(1655303906, ButtonLabelContent.PROJECT, false);
}
